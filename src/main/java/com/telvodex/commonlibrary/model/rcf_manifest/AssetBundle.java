/*
 * Gson model of one bundle entry; fileSize has no setter, while path, rootPath and tag can be
 * changed after parsing.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

/**
 * A downloadable bundle: path under rootPath, tag naming its kind, fileSize in MB.
 */
public class AssetBundle {
    private String path;
    private String rootPath;
    private String tag;
    /**
     * Kept as a string, so it must be parsed before any arithmetic, and it is null when the key is
     * missing.
     */
    private String fileSize;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFileSize() {
        return fileSize;
    }
}
