package com.telvodex.filedownloader;

/**
 * The kinds of file the app downloads.
 */
public enum FileType {
    MP3, IMAGE, ZIP
}
