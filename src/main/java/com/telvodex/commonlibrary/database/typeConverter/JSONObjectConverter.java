package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Room converter for a JSONObject column; the value goes to and from text through org.json, so
 * nested objects and arrays come back as they were.
 */
public class JSONObjectConverter {
    @TypeConverter
    public static JSONObject fromString(String value) {
        try {
            return value == null ? null : new JSONObject(value);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
    @TypeConverter
    public static String fromArrayList(JSONObject value) {
        return value == null ? null : value.toString();
    }
}
