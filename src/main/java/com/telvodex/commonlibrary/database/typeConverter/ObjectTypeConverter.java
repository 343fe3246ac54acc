package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ObjectTypeConverter {
    @TypeConverter
    public static Object fromString(String value) {
        Type listType = new TypeToken<Object>() {}.getType();
        return new Gson().fromJson(value.replace(".0",""), listType);
    }

    @TypeConverter
    public static String fromArrayList(Object list) {
        Gson gson = new Gson();
        // Removes every ".0" substring, so a whole number Gson writes as 3.0 is stored as 3.
        return gson.toJson(list).replace(".0","");
    }
}
