/*
 * Round-trips a Message through Gson JSON text so Room can keep it in one column. fromArrayList
 * writes the text, and fromString parses it, with null text giving a null Message.
 */
package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodex.commonlibrary.model.message.Message;

import java.lang.reflect.Type;

public class MessageConverter {
    @TypeConverter
    public static Message fromString(String value) {
        Type type = new TypeToken<Message>() {
        }.getType();
        return new Gson().fromJson(value, type);
    }
    @TypeConverter
    public static String fromArrayList(Message value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
