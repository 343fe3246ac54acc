/*
 * Converts an AttemptType column to and from JSON text with Gson for Room. A null column comes
 * back as null, since Gson returns null when given null text.
 */
package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodex.commonlibrary.database.entity.AttemptType;

import java.lang.reflect.Type;

public class AnswerTypeConverter {
    @TypeConverter
    public static AttemptType fromString(String value) {
        Type type = new TypeToken<AttemptType>() {
        }.getType();
        return new Gson().fromJson(value, type);
    }
    @TypeConverter
    public static String fromArrayList(AttemptType value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
