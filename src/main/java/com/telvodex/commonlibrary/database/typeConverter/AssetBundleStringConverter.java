/*
 * Stores a List of AssetBundle in one Room column as a Gson JSON array and rebuilds the list from
 * that array on read.
 */
package com.telvodex.commonlibrary.database.typeConverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodex.commonlibrary.model.rcf_manifest.AssetBundle;

import java.lang.reflect.Type;
import java.util.List;

public class AssetBundleStringConverter {
    @TypeConverter
    public static List<AssetBundle> fromString(String value) {
        // The TypeToken carries the element type past erasure, so entries deserialize as
        // AssetBundle objects.
        Type listType = new TypeToken<List<AssetBundle>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(List<AssetBundle> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
