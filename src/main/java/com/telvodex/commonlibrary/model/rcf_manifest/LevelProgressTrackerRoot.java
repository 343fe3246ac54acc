/*
 * Holds the two strings of a level's progress-tracker root, a URI and a language; the JSON key is
 * upper-case "URI" while the Java field is uRI.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LevelProgressTrackerRoot {

    @SerializedName("URI")
    @Expose
    private String uRI;
    @SerializedName("lang")
    @Expose
    private String lang;

    public String getURI() {
        return uRI;
    }

    public void setURI(String uRI) {
        this.uRI = uRI;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

}
