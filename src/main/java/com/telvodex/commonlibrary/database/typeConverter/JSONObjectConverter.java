package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * Room converter for a JSONObject column; the value goes to and from text through Gson, not
 * org.json.
 */
public class JSONObjectConverter {
    @TypeConverter
    public static JSONObject fromString(String value) {
        Type listType = new TypeToken<JSONObject>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }
    @TypeConverter
    public static String fromArrayList(JSONObject list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
