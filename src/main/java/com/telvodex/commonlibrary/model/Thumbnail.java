package com.telvodex.commonlibrary.model;

/**
 * A thumbnail the page asks to download: fileName under CDNPath + rootPath.
 */
public class Thumbnail {
    private String fileName;
    private String CDNPath;
    private String rootPath;

    public String getFileName() {
        return fileName;
    }

    public String getCDNPath() {
        return CDNPath;
    }

    public String getRootPath() {
        return rootPath;
    }
}
