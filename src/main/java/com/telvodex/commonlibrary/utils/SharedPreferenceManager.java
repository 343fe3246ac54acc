/*
 * Stores and reads app state in one private preferences file: a push token, the raw login response
 * JSON, a Gson-serialised list of manifest details, and caller-keyed booleans and strings. One
 * instance is created lazily by getInstance and reused afterwards, so every caller shares the same
 * underlying SharedPreferences. Writes use apply(), which updates the in-memory values at once and
 * writes to disk in the background, so a read right after a save already sees the new value.
 */
package com.telvodex.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodex.commonlibrary.model.LoginResponse;
import com.telvodex.commonlibrary.model.manifest_details_models.ManifestDetails;

import java.lang.reflect.Type;
import java.util.List;

public class SharedPreferenceManager {
    private SharedPreferences sharedPreferences;
    public static SharedPreferenceManager sharedPreferenceManager;
    private Activity activity;
    private String FIREBASE_TOKEN = "firebase_token";
    private String LOGIN_RESPONSE = "login_response";
    private String MANIFEST_DETAILS = "manifest_details";
    private final Gson gson;


    private SharedPreferenceManager(Activity activity) {
        this.activity = activity;
        sharedPreferences = activity.getSharedPreferences("snt_preferences", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    /**
     * The activity argument is used only when no instance exists yet. Every later call returns
     * that first instance, which stays bound to the first activity's preferences.
     */
    public static SharedPreferenceManager getInstance(Activity activity) {
        if (sharedPreferenceManager == null) {
            sharedPreferenceManager = new SharedPreferenceManager(activity);
        }
        return sharedPreferenceManager;
    }

    public void saveToken(String firebaseToken) {
        sharedPreferences.edit().putString(FIREBASE_TOKEN, firebaseToken).apply();
    }

    public String getToken() {
        return sharedPreferences.getString(FIREBASE_TOKEN, "");
    }

    public void saveLoginResponse(String loginResponse) {
        sharedPreferences.edit().putString(LOGIN_RESPONSE, loginResponse).apply();

    }

    public LoginResponse getLoginResponse() {
        LoginResponse loginResponse = null;
        try {
            // With nothing stored, the empty default goes to Gson, which yields null. Malformed
            // JSON throws and is caught, so callers get null in both cases and must check for it.
            loginResponse = gson.fromJson(sharedPreferences.getString(LOGIN_RESPONSE, ""), LoginResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loginResponse;
    }

    public void saveManifestList(List<ManifestDetails> manifestDetailsList) {
        String manifestDetails = gson.toJson(manifestDetailsList);
        sharedPreferences.edit().putString(MANIFEST_DETAILS, manifestDetails).apply();

    }

    public List<ManifestDetails> getManifestDetails() {
        // The anonymous TypeToken subclass captures the generic List<ManifestDetails> type, which
        // a class literal cannot express. Unlike getLoginResponse, parse errors here reach the
        // caller, and an empty store yields null.
        Type type = new TypeToken<List<ManifestDetails>>() {
        }.getType();

        List<ManifestDetails> manifestDetailsList = gson.fromJson(sharedPreferences.getString(MANIFEST_DETAILS, ""), type);
        return manifestDetailsList;


    }


    /**
     * The caller's key is used as it is, so it shares the key space with every other entry in this
     * store.
     */
    public boolean getIsDigitalBookMessageShowed(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setIsDigitalBookMessageShowed(String key, boolean isDigitalBookMessageShowed) {
        sharedPreferences.edit().putBoolean(key, isDigitalBookMessageShowed).apply();
    }

    public String getUserPreferences(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void saveUSerPreferences(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();

    }
}
