/*
 * Holds a user's preferences in two forms, a String and an Object, along with meeUSerID. There are
 * no Gson annotations, and neither setter touches the other field, so setting one form leaves the
 * other unchanged.
 */
package com.telvodex.commonlibrary.database.entity;

public class UserPreferences {
    private String meeUSerID;
    private String userPreferences;
    private Object userPreferencesObject;

    public String getMeeUSerID() {
        return meeUSerID;
    }

    public void setMeeUSerID(String meeUSerID) {
        this.meeUSerID = meeUSerID;
    }

    public String getUserPreferences() {
        return userPreferences;
    }

    public void setUserPreferences(String userPreferences) {
        this.userPreferences = userPreferences;
    }



    public Object getUserPreferencesObject() {
        return userPreferencesObject;
    }

    public void setUserPreferencesObject(Object userPreferencesObject) {
        this.userPreferencesObject = userPreferencesObject;
    }

}
