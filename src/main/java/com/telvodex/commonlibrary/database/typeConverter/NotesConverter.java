/*
 * Maps a Notes value to Gson JSON text for storage in Room and back again. Writing a null value
 * yields the JSON text null, which reads back as null.
 */
package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodex.commonlibrary.database.entity.Notes;

import java.lang.reflect.Type;

public class NotesConverter {
    @TypeConverter
    public static Notes fromString(String value) {
        Type type = new TypeToken<Notes>() {
        }.getType();
        return new Gson().fromJson(value, type);
    }

    @TypeConverter
    public static String fromArrayList(Notes value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
