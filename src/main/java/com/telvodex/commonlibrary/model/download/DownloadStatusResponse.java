package com.telvodex.commonlibrary.model.download;

import com.telvodex.commonlibrary.model.download_status.FileDownloadedStatusObject;

import java.util.List;

/**
 * The page's list of file URLs, answered with the downloaded state of each.
 */
public class DownloadStatusResponse {
    private List<String> fileURLs;
    private List<FileDownloadedStatusObject> downloadedStatus;

    public List<String> getFileURLs() {
        return fileURLs;
    }

    public void setDownloadedStatus(List<FileDownloadedStatusObject> downloadedStatus) {
        this.downloadedStatus = downloadedStatus;
    }
}
