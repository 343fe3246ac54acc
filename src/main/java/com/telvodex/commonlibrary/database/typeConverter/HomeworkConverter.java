/*
 * Keeps a Homework object in a Room text column as Gson JSON. Reading parses the stored text into
 * a fresh Homework instance filled from the JSON fields.
 */
package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodex.commonlibrary.database.entity.Homework;

import java.lang.reflect.Type;

public class HomeworkConverter {
    @TypeConverter
    public static Homework fromString(String homework) {
        Type type = new TypeToken<Homework>() {}.getType();
        return new Gson().fromJson(homework, type);
    }

    @TypeConverter
    public static String fromArrayList(Homework value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
