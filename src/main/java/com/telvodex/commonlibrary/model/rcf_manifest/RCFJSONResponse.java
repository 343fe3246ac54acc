/*
 * Gson model in which each top-level array of the manifest maps to a list of its element type. The
 * getters hand out the lists as Gson built them.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A whole course manifest as RCFDataManager parses it.
 */
public class RCFJSONResponse {

    /**
     * A key that is present replaces the null initializer. A missing key leaves the list null, so
     * callers must check each list before iterating it.
     */
    @SerializedName("contentUnits")
    @Expose
    private List<ContentUnit> contentUnits = null;
    @SerializedName("units")
    @Expose
    private List<Unit> units = null;
    @SerializedName("lessons")
    @Expose
    private List<Lesson> lessons = null;
    @SerializedName("sections")
    @Expose
    private List<Section> sections = null;
    @SerializedName("activitySets")
    @Expose
    private List<ActivitySet> activitySets = null;
    @SerializedName("activities")
    @Expose
    private List<Activity> activities = null;
    @SerializedName("rcfVersions")
    @Expose
    private List<RcfVersion> rcfVersions = null;

    /**
     * Returns the field itself, so changes a caller makes to the list are seen here too.
     */
    public List<ContentUnit> getContentUnits() {
        return contentUnits;
    }

    public List<Unit> getUnits() {
        return units;
    }

    public List<Lesson> getLessons() {
        return lessons;
    }

    public List<Section> getSections() {
        return sections;
    }

    public List<ActivitySet> getActivitySets() {
        return activitySets;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public List<RcfVersion> getRcfVersions() {
        return rcfVersions;
    }
}
