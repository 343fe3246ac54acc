/*
 * Wraps the DownloadAsset found under the JSON key "data", so a reply shaped {"data": {...}}
 * deserializes into one object that holds it.
 */
package com.telvodex.commonlibrary.model.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadAssetResponse {

    @SerializedName("data")
    @Expose
    private DownloadAsset downloadAsset;

    public DownloadAsset getDownloadAsset() {
        return downloadAsset;
    }

    public void setDownloadAsset(DownloadAsset downloadAsset) {
        this.downloadAsset = downloadAsset;
    }

}
