/*
 * Holds one activity set from the manifest: its id, title, source type and root path, plus a list
 * of activity strings rather than Activity objects, which a caller can match against activityId
 * with Activity.getActivityById. Gson fills each field from the JSON key named in its
 * @SerializedName, and a static lookup finds a set by id within a parsed list.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitySet {

    @SerializedName("activitySetId")
    @Expose
    private String activitySetId;
    @SerializedName("activities")
    @Expose
    private List<String> activities = null;
    @SerializedName("sourceType")
    @Expose
    private String sourceType;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as a String, not a boolean, so nothing here interprets its text.
     */
    @SerializedName("noInheritance")
    @Expose
    private String noInheritance;
    /**
     * Like the other list fields, null rather than empty when the key is absent from the JSON.
     */
    @SerializedName("printPageReference")
    @Expose
    private List<String> printPageReference = null;
    @SerializedName("printActivityNumber")
    @Expose
    private List<String> printActivityNumber = null;
    @SerializedName("lexicalSet")
    @Expose
    private List<LexicalSet> lexicalSet = null;
    @SerializedName("rootPath")
    @Expose
    private String rootPath;
    @SerializedName("assetBundles")
    @Expose
    private List<AssetBundle> assetBundles = null;

    /**
     * Returns the first set in list order whose activitySetId equals fileId, or null if none does
     * or the list is empty. Every set checked before a match needs a non-null activitySetId, since
     * equals is invoked on it; a null fileId just finds nothing.
     */
    public static ActivitySet getActivitySetById(List<ActivitySet> allActivitySet, String fileId) {
        Optional<ActivitySet> currentSet = FluentIterable.from(allActivitySet).firstMatch(xActivitySet -> xActivitySet.getActivitySetId().equals(fileId));
        return (currentSet.isPresent()) ? currentSet.get() : null;
    }

    public String getActivitySetId() {
        return activitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.activitySetId = activitySetId;
    }

    public List<String> getActivities() {
        return activities;
    }

    public void setActivities(List<String> activities) {
        this.activities = activities;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNoInheritance() {
        return noInheritance;
    }

    public void setNoInheritance(String noInheritance) {
        this.noInheritance = noInheritance;
    }

    public List<String> getPrintPageReference() {
        return printPageReference;
    }

    public void setPrintPageReference(List<String> printPageReference) {
        this.printPageReference = printPageReference;
    }

    public List<String> getPrintActivityNumber() {
        return printActivityNumber;
    }

    public void setPrintActivityNumber(List<String> printActivityNumber) {
        this.printActivityNumber = printActivityNumber;
    }

    public List<LexicalSet> getLexicalSet() {
        return lexicalSet;
    }

    public void setLexicalSet(List<LexicalSet> lexicalSet) {
        this.lexicalSet = lexicalSet;
    }

    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public List<AssetBundle> getAssetBundles() {
        return assetBundles;
    }

    public void setAssetBundles(List<AssetBundle> assetBundles) {
        this.assetBundles = assetBundles;
    }

}
