package com.telvodex.filedownloader.interfaces;

/**
 * Hears a download's progress in percent, on the main thread.
 */
public interface ProgressListner {
    void onProgress(int progress);
}
