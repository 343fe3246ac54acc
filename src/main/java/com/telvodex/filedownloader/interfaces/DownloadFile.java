/*
 * Set the directory before start, since the shown download reads it when start builds the target
 * path.
 */
package com.telvodex.filedownloader.interfaces;

/**
 * One download, started once.
 */
public interface DownloadFile {
    void setExternalDownloadDirectoryPath(String directory);

    void start(DownloadListner downloadListner, ProgressListner progressListner);
}
