/*
 * Has only setters: it is filled in code and then written out by Gson, whose output is the JSON
 * the page gets.
 */
package com.telvodex.commonlibrary.model.download;

import java.util.List;

/**
 * Summary sent to the page after the last image of downloadImagesCallback.
 */
public class DownloadImages {
    private String message;
    /**
     * Gson uses these field names as the JSON keys, so renaming a field changes what the page
     * receives.
     */
    private List<String> response;
    private boolean institutionLogoDownloaded;
    private boolean coverImageDownloaded;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<String> response) {
        this.response = response;
    }

    public void setInstitutionLogoDownloaded(boolean institutionLogoDownloaded) {
        this.institutionLogoDownloaded = institutionLogoDownloaded;
    }

    public void setCoverImageDownloaded(boolean coverImageDownloaded) {
        this.coverImageDownloaded = coverImageDownloaded;
    }
}
