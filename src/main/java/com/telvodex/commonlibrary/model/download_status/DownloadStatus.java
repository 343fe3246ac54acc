/*
 * Groups a list of per-activity-set download states; the field has no annotation, so Gson keys it
 * by its own name "activitySetIds", not by the accessor names.
 */
package com.telvodex.commonlibrary.model.download_status;

import java.util.List;

public class DownloadStatus {

    List<DownloadStatusObject> activitySetIds;


    public List<DownloadStatusObject> getDownloadStatusObjects() {
        return activitySetIds;
    }

    public void setDownloadStatusObjects(List<DownloadStatusObject> activitySetIds) {
        this.activitySetIds = activitySetIds;
    }
}
