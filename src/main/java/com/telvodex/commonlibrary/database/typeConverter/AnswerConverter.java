/*
 * Room type converter pair that stores an Answer as JSON text through Gson and reads it back: Room
 * calls fromString when loading the column and fromArrayList when writing it.
 */
package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodex.commonlibrary.model.Answer;

import java.lang.reflect.Type;

public class AnswerConverter {
    @TypeConverter
    public static Answer fromString(String value) {
        Type type = new TypeToken<Answer>() {
        }.getType();
        return new Gson().fromJson(value, type);
    }
    @TypeConverter
    public static String fromArrayList(Answer value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
