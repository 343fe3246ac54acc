/*
 * Describes one version entry: its root path, script list, CSS and asset bundle lists, a version
 * string and a minimum Unity version, all filled by Gson through the empty constructor, plus a
 * readable toString.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RcfVersion {

    /**
     * Gson can call this to create the instance before setting the annotated fields; fields
     * missing from the JSON keep their initial values, null for every one.
     */
    public RcfVersion() {

    }

    @SerializedName("rootPath")
    @Expose
    private String rootPath;
    @SerializedName("scripts")
    @Expose
    private List<String> scripts = null;
    @SerializedName("css")
    @Expose
    private List<CSS> css = null;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("minUnityVersion")
    @Expose
    private String minUnityVersion;
    @SerializedName("assetBundles")
    @Expose
    private List<AssetBundle> assetBundles = null;

    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public List<String> getScripts() {
        return scripts;
    }

    public void setScripts(List<String> scripts) {
        this.scripts = scripts;
    }

    public List<CSS> getCss() {
        return css;
    }

    public void setCss(List<CSS> css) {
        this.css = css;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMinUnityVersion() {
        return minUnityVersion;
    }

    public void setMinUnityVersion(String minUnityVersion) {
        this.minUnityVersion = minUnityVersion;
    }

    public List<AssetBundle> getAssetBundles() {
        return assetBundles;
    }

    public void setAssetBundles(List<AssetBundle> assetBundles) {
        this.assetBundles = assetBundles;
    }

    /**
     * Builds the text by string concatenation, quoting the String fields and printing lists
     * through their own toString; a null field appears as null, for example version='null' when no
     * version was read.
     */
    @Override
    public String toString() {
        return "RcfVersion{" +
                "rootPath='" + rootPath + '\'' +
                ", scripts=" + scripts +
                ", css=" + css +
                ", version='" + version + '\'' +
                ", minUnityVersion='" + minUnityVersion + '\'' +
                ", assetBundles=" + assetBundles +
                '}';
    }

}
