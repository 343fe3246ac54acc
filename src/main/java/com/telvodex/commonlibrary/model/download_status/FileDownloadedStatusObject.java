/*
 * Has only setters; Gson reads the fields directly when the list entry is written out.
 */
package com.telvodex.commonlibrary.model.download_status;

/**
 * Whether one file URL is downloaded.
 */
public class FileDownloadedStatusObject {
    private String sourceUrl;
    private boolean downloaded;

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
