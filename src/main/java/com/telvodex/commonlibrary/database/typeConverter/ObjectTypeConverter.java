package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ObjectTypeConverter {
    @TypeConverter
    public static Object fromString(String value) {
        Type type = new TypeToken<Object>() {}.getType();
        return new Gson().fromJson(value, type);
    }

    @TypeConverter
    public static String fromArrayList(Object value) {
        Gson gson = new Gson();
        // Removes a ".0" that ends a number, so a whole number Gson writes as 3.0 is stored as 3.
        return gson.toJson(value).replaceAll("(?<=\\d)\\.0(?=[,}\\]]|$)", "");
    }
}
