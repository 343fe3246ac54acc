/*
 * Room entity that ties one extracted file's path on disk to its source URL, and links it back to
 * its download through fileDownloadPathId.
 */
package com.telvodex.commonlibrary.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One file extracted from a downloaded bundle. isShared is 0 while the file is still encrypted on disk.
 */
@Entity(tableName = "UnzipPathMaster")
public class UnzipPathMaster {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String filePath;
    private String fileURL;
    /**
     * Id of the download row this file came from; being boxed, it can be null.
     */
    private Long fileDownloadPathId;
    /**
     * A primitive int that defaults to 0, so a new row counts as still encrypted until the flag is
     * set otherwise.
     */
    private int isShared;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public Long getFileDownloadPathId() {
        return fileDownloadPathId;
    }

    public void setFileDownloadPathId(Long fileDownloadPathId) {
        this.fileDownloadPathId = fileDownloadPathId;
    }

    public int getIsShared() {
        return isShared;
    }

    public void setIsShared(int isShared) {
        this.isShared = isShared;
    }
}
