/*
 * Room converter for an RCFAnswerData column: Gson turns the object into JSON on write and builds
 * a new RCFAnswerData from that JSON on read. Malformed stored text makes fromString throw Gson's
 * JsonSyntaxException.
 */
package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodex.commonlibrary.database.entity.RCFAnswerData;

import java.lang.reflect.Type;

public class RCFAnswerDataConverter {
    @TypeConverter
    public static RCFAnswerData fromString(String value) {
        Type type = new TypeToken<RCFAnswerData>() {}.getType();
        return new Gson().fromJson(value, type);
    }

    @TypeConverter
    public static String fromArrayList(RCFAnswerData value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
