package com.telvodex.filedownloader;

import java.util.List;

/**
 * What an unzip gave: whether it finished, and the absolute paths of the files it wrote.
 */
public class UnzipFileMetadata {
    private final boolean inUnzipped;
    private final List<String> unzipFilesList;

    UnzipFileMetadata(boolean inUnzipped, List<String> unzipFilesList) {
        this.inUnzipped = inUnzipped;
        this.unzipFilesList = unzipFilesList;
    }

    public boolean isInUnzipped() {
        return inUnzipped;
    }

    public List<String> getUnzipFilesList() {
        return unzipFilesList;
    }
}
