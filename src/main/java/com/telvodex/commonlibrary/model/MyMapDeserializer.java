/*
 * Gson deserializer that turns a JSON object into a MyMap. It reads each member as an
 * AnswerByActivity, keyed by the member name.
 */
package com.telvodex.commonlibrary.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

public class MyMapDeserializer implements JsonDeserializer<MyMap> {
    @Override
    public MyMap deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A new Gson with default settings is built on each call. Adapters registered on the
        // calling Gson, and the passed context, do not affect how values are parsed.
        Gson gson=new Gson();
        // getAsJsonObject throws IllegalStateException when the input is not a JSON object, such
        // as an array.
        JsonObject jsonObject = json.getAsJsonObject();
        MyMap myMap = new MyMap();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            // Each value is written back to text and parsed again. A JSON null value yields a null
            // map entry under its key.
            myMap.put(entry.getKey(), gson.fromJson(entry.getValue().toString(),AnswerByActivity.class));
        }
        return myMap;
    }
}
