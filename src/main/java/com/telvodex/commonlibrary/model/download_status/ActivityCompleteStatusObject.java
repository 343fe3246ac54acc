/*
 * Carries one activity set id, read from and written to the JSON key "ActivitySetId" with a
 * capital A, unlike the "activitySetId" key in DownloadStatusObject.
 */
package com.telvodex.commonlibrary.model.download_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityCompleteStatusObject {
    @SerializedName("ActivitySetId")
    @Expose
    private String ActivitySetId;

    public String getActivitySetId() {
        return ActivitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        ActivitySetId = activitySetId;
    }
}
