/*
 * Holds a user's sign-in state: token strings and token objects, login flags, an issue date, two
 * key strings and an int message flag. Gson maps only meeTokenString, aceTokenString,
 * isUserLoggedIn, meeUSerID and keepMeLogin by their keys. The other fields have no annotations
 * and are dropped when Gson runs in expose-only mode. Accessors are plain reads and writes.
 */
package com.telvodex.commonlibrary.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @Expose
    @SerializedName("meeTokenString")
    private String meeTokenString;
    @Expose
    @SerializedName("aceTokenString")
    private String aceTokenString;
    /**
     * Primitive boolean, so it defaults to false, and it is read through isExpired rather than a
     * get method.
     */
    private boolean isExpired;
    /**
     * A Boolean wrapper, so it is null when the key is missing. getUserLoggedIn returns it
     * unchanged, and unboxing a null throws.
     */
    @Expose
    @SerializedName("isUserLoggedIn")
    private Boolean isUserLoggedIn;
    @Expose
    @SerializedName("meeUSerID")
    private String meeUSerID;
    private String encryptedMasterkey;
    private String childMasterKey;
    @Expose
    @SerializedName("keepMeLogin")
    private Boolean keepMeLogin;
    /**
     * Typed as Object alongside the String form meeTokenString. The setters for the two are
     * independent, so setting one leaves the other as it was.
     */
    private Object meeToken;
    private String issuedDate;

    private Object aceToken;
    /**
     * An int with an explicit start of 0. Gson builds the object through the implicit no-arg
     * constructor, so this value holds until something sets it.
     */
    private int isDigitalBookMessageShowed=0;

    public int getIsDigitalBookMessageShowed() {
        return isDigitalBookMessageShowed;
    }

    public void setIsDigitalBookMessageShowed(int isDigitalBookMessageShowed) {
        this.isDigitalBookMessageShowed = isDigitalBookMessageShowed;
    }


    public String getMeeTokenString() {
        return meeTokenString;
    }

    public void setMeeTokenString(String meeTokenString) {
        this.meeTokenString = meeTokenString;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public String getAceTokenString() {
        return aceTokenString;
    }

    public void setAceTokenString(String aceTokenString) {
        this.aceTokenString = aceTokenString;
    }

    public String getMeeUSerID() {
        return meeUSerID;
    }

    public void setMeeUSerID(String meeUSerID) {
        this.meeUSerID = meeUSerID;
    }

    public Boolean getKeepMeLogin() {
        return keepMeLogin;
    }

    public void setKeepMeLogin(Boolean keepMeLogin) {
        this.keepMeLogin = keepMeLogin;
    }

    public Boolean getUserLoggedIn() {
        return isUserLoggedIn;
    }

    public void setUserLoggedIn(Boolean userLoggedIn) {
        isUserLoggedIn = userLoggedIn;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public String getEncryptedMasterkey() {
        return encryptedMasterkey;
    }

    public void setEncryptedMasterkey(String encryptedMasterkey) {
        this.encryptedMasterkey = encryptedMasterkey;
    }

    public String getChildMasterKey() {
        return childMasterKey;
    }

    public void setChildMasterKey(String childMasterKey) {
        this.childMasterKey = childMasterKey;
    }

    public Object getAceToken() {
        return aceToken;
    }

    public void setAceToken(Object aceToken) {
        this.aceToken = aceToken;
    }

    public Object getMeeToken() {
        return meeToken;
    }

    public void setMeeToken(Object meeToken) {
        this.meeToken = meeToken;
    }
}
