package com.telvodex.commonlibrary.model.download;

/**
 * The state of one downloaded or deleted file, sent to the page by setDownloadStatus and
 * setDeletedStatus.
 */
public class DownlaodStatus {

    public enum Status {Success, Failed}

    private String return_Url;
    private Status status;

    public void setReturn_Url(String return_Url) {
        this.return_Url = return_Url;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
