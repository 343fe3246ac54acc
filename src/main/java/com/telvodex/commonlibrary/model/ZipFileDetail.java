/*
 * Gson-mapped pair of a download path and a download tag. The JSON keys are downlaodPath and
 * downlaodTag, spelled exactly as in the source, so changing that spelling stops incoming JSON
 * from matching. Public static strings list tag values such as rcf, epub and pdf. Nothing in the
 * class checks the tag against them.
 */
package com.telvodex.commonlibrary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZipFileDetail {

    @SerializedName("downlaodPath")
    @Expose
    private String downlaodPath;

    @SerializedName("downlaodTag")
    @Expose
    private String downlaodTag;

    /**
     * These statics are not final, so any code can reassign them at runtime.
     */
    public static String DOWNLOAD_TYPE_RCF="rcf";
    public static String DOWNLOAD_TYPE_ACTIVITY_CONTENT="activitySetContent";
    public static String DOWNLOAD_TYPE_SHARED_ASSETS="sharedAssets";
    public static String DOWNLOAD_TYPE_LEVEL_STYLE="levelStyle";
    public static String DOWNLOAD_TYPE_EPUB="epub";
    public static String DOWNLOAD_TYPE_PDF="pdf";
    public static String GLOSSARY="glossary";

    public String getDownlaodPath() {
        return downlaodPath;
    }

    public void setDownlaodPath(String downlaodPath) {
        this.downlaodPath = downlaodPath;
    }

    public String getDownlaodTag() {
        return downlaodTag;
    }

    public void setDownlaodTag(String downlaodTag) {
        this.downlaodTag = downlaodTag;
    }

}
