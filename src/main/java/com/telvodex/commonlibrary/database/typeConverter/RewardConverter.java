/*
 * Saves a Reward in Room as Gson JSON text and restores it by parsing that text. Both methods
 * build a new Gson on each call, so they keep no shared state.
 */
package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodex.commonlibrary.database.entity.Reward;

import java.lang.reflect.Type;

public class RewardConverter {
    @TypeConverter
    public static Reward fromString(String reward) {
        Type type = new TypeToken<Reward>() {}.getType();
        return new Gson().fromJson(reward, type);
    }

    @TypeConverter
    public static String fromArrayList(Reward value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
