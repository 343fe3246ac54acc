/*
 * Pairs an activity set id with a download flag, mapped to the JSON keys "activitySetId" and
 * "DownloadStatus".
 */
package com.telvodex.commonlibrary.model.download_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadStatusObject {

    @SerializedName("activitySetId")
    @Expose
    private String activitySetId;
    /**
     * A boxed Boolean, so it reads as null when the key is absent, and unboxing the getter's
     * result then throws NullPointerException.
     */
    @SerializedName("DownloadStatus")
    @Expose
    private Boolean DownloadStatus;

    public String getActivitySetId() {
        return activitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.activitySetId = activitySetId;
    }

    public Boolean getDownloadStatus() {
        return DownloadStatus;
    }

    public void setDownloadStatus(Boolean downloadStatus) {
        DownloadStatus = downloadStatus;
    }

}
