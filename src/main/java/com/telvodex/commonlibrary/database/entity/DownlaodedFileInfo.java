/*
 * Room entity for the DownlaodedFileInfo table. Each row records a download path and an integer
 * download flag for a content unit and activity set, plus a generated key.
 */
package com.telvodex.commonlibrary.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "DownlaodedFileInfo")
public class DownlaodedFileInfo {
    /**
     * Boxed, so a new object can leave it null and SQLite assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String contentUnitId;
    private String activitySetId;
    private String activitySetIdDownloadPath;
    /**
     * A primitive int, so a new object starts at 0 and Room stores the column as NOT NULL.
     */
    private int isDownloaded;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContentUnitId() {
        return contentUnitId;
    }

    public void setContentUnitId(String contentUnitId) {
        this.contentUnitId = contentUnitId;
    }

    public String getActivitySetId() {
        return activitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.activitySetId = activitySetId;
    }

    public String getActivitySetIdDownloadPath() {
        return activitySetIdDownloadPath;
    }

    public void setActivitySetIdDownloadPath(String activitySetIdDownloadPath) {
        this.activitySetIdDownloadPath = activitySetIdDownloadPath;
    }

    public int getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(int isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    /**
     * Builds text for logging. isDownloaded is not included, so two objects that print the same
     * can still differ in that flag.
     */
    @Override
    public String toString() {
        return "DownlaodedFileInfo{" +
                "id=" + id +
                ", contentUnitId='" + contentUnitId + '\'' +
                ", activitySetId='" + activitySetId + '\'' +
                ", activitySetIdDownloadPath='" + activitySetIdDownloadPath + '\'' +
                '}';
    }
}
