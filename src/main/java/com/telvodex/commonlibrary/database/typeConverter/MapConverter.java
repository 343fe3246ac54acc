/*
 * Stores a map from String keys to AnswerByActivity values in one Room column as a JSON object,
 * with each key becoming a property name.
 */
package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodex.commonlibrary.model.AnswerByActivity;

import java.lang.reflect.Type;
import java.util.Map;

public class MapConverter {
    @TypeConverter
    public static Map<String,AnswerByActivity> fromString(String value) {
        // The full generic type is given so Gson builds AnswerByActivity values rather than plain
        // maps.
        Type mapType = new TypeToken<Map <String,AnswerByActivity> >() {}.getType();
        return new Gson().fromJson(value, mapType);
    }

    @TypeConverter
    public static String fromArrayList(Map<String,AnswerByActivity> map) {
        Gson gson = new Gson();
        return gson.toJson(map);
    }
}
