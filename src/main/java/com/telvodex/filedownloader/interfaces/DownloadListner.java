package com.telvodex.filedownloader.interfaces;

/**
 * Hears how a download ends, on the main thread.
 */
public interface DownloadListner {
    /**
     * downloadFilePath is the downloaded file's absolute path, downloadFileName the name the caller
     * gave and downloadedUrl the URL the caller gave.
     */
    void OnSuccess(String downloadFilePath, String downloadFileName, String downloadedUrl);

    void OnFailed(String error);

    void OnPaused(String saveFilePath);

    void OnPending(String pausedUrl);

    void onNetworkChange(String networkState);
}
