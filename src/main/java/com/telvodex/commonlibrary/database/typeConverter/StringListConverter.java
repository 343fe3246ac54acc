/*
 * Stores an ArrayList of String in one Room column as a JSON array, for example ["a","b"], and
 * parses it back.
 */
package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class StringListConverter {
    @TypeConverter
    public static ArrayList<String> fromString(String value) {

        Type listType = new TypeToken<ArrayList<String>>() {}.getType();
        // Returned when parsing throws, as on null input at trim or on malformed JSON, so those
        // cases yield an empty list.
        ArrayList<String> classList = new ArrayList<>();
        try
        {
            classList = new Gson().fromJson(value.trim(), listType);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return classList;
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<String> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
