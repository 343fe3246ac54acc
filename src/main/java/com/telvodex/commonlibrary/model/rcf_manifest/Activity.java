/*
 * Maps one activity entry of a JSON manifest onto a Gson-bound object, with every scalar value,
 * including point totals and widths, kept as the raw String from the document, so callers parse
 * numbers themselves. Gson fills the fields by their @SerializedName keys through the no-args
 * constructor, and a static helper picks one activity out of an already parsed list by its id.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Activity {

    @SerializedName("gradableType")
    @Expose
    private String gradableType;
    @SerializedName("pointsAvailable")
    @Expose
    private String pointsAvailable;
    @SerializedName("teacherPointsAvailable")
    @Expose
    private String teacherPointsAvailable;
    @SerializedName("minWidthMobile")
    @Expose
    private String minWidthMobile;
    @SerializedName("rcfVersion")
    @Expose
    private String rcfVersion;
    @SerializedName("rootPath")
    @Expose
    private String rootPath;
    /**
     * Stays null, not empty, when the JSON has no "css" key, so callers must check before
     * iterating.
     */
    @SerializedName("css")
    @Expose
    private List<CSS> css = null;
    @SerializedName("html")
    @Expose
    private String html;
    @SerializedName("json")
    @Expose
    private String json;
    @SerializedName("activityId")
    @Expose
    private String activityId;

    /**
     * Scans the list in order and returns the first activity whose id equals fileId, or null when
     * none matches, for an empty list too; with two entries sharing an id the earlier one wins.
     * Each element visited before the match must have a non-null activityId, because equals is
     * called on that id, while a null fileId simply matches nothing.
     */
    public static Activity getActivityById(List<Activity> allActivities, String fileId) {
        Optional<Activity> currentActivity = FluentIterable.from(allActivities).firstMatch(xActivity -> xActivity.getActivityId().equals(fileId));
        // Converts Guava's Optional into a plain null result.
        return (currentActivity.isPresent()) ? currentActivity.get() : null;
    }

    /**
     * No args constructor for use in serialization
     */
    public Activity() {
    }

    public String getGradableType() {
        return gradableType;
    }

    public void setGradableType(String gradableType) {
        this.gradableType = gradableType;
    }

    public String getPointsAvailable() {
        return pointsAvailable;
    }

    public void setPointsAvailable(String pointsAvailable) {
        this.pointsAvailable = pointsAvailable;
    }

    public String getTeacherPointsAvailable() {
        return teacherPointsAvailable;
    }

    public void setTeacherPointsAvailable(String teacherPointsAvailable) {
        this.teacherPointsAvailable = teacherPointsAvailable;
    }

    public String getMinWidthMobile() {
        return minWidthMobile;
    }

    public void setMinWidthMobile(String minWidthMobile) {
        this.minWidthMobile = minWidthMobile;
    }

    public String getRcfVersion() {
        return rcfVersion;
    }

    public void setRcfVersion(String rcfVersion) {
        this.rcfVersion = rcfVersion;
    }

    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public List<CSS> getCss() {
        return css;
    }

    public void setCss(List<CSS> css) {
        this.css = css;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

}
