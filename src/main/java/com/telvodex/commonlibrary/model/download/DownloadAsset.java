/*
 * Holds one download description that Gson reads from JSON: a list of asset bundles, a root path,
 * a type string and a PDF name, each bound to the key named in its annotation.
 */
package com.telvodex.commonlibrary.model.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodex.commonlibrary.model.rcf_manifest.AssetBundle;

import java.util.List;

public class DownloadAsset {
    /**
     * Stays null, not empty, when the payload has no "assetBundles" key, so callers must check it
     * before iterating.
     */
    @SerializedName("assetBundles")
    @Expose
    private List<AssetBundle> assetBundles = null;
    @SerializedName("rootPath")
    @Expose
    private String rootPath;
    /**
     * Kept as a plain string, and DownloadType.valueOf turns it into the enum only on an exact
     * lowercase match: "pdf" gives DownloadType.pdf, while "PDF" throws IllegalArgumentException.
     */
    @SerializedName("downloadType")
    @Expose
    private String downloadType;
    @SerializedName("pdfName")
    @Expose
    private String pdfName;


    public List<AssetBundle> getAssetBundles() {
        return assetBundles;
    }

    public void setAssetBundles(List<AssetBundle> assetBundles) {
        this.assetBundles = assetBundles;
    }

    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public String getPdfName() {
        return pdfName;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public enum DownloadType {
        pdf, rcf, asset, epub
    }
}
