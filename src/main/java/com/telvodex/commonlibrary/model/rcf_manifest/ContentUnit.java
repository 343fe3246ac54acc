/*
 * Describes a content unit: series name and display name, a project type, and its levels as nested
 * Level objects that Gson builds from the "levels" array, with no lookup or checks of its own.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentUnit {

    @SerializedName("series")
    @Expose
    private String series;
    @SerializedName("seriesDisplayName")
    @Expose
    private String seriesDisplayName;
    @SerializedName("projectType")
    @Expose
    private String projectType;
    /**
     * Null when the JSON omits "levels"; Gson creates one Level per array element, in array order.
     */
    @SerializedName("levels")
    @Expose
    private List<Level> levels = null;

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeriesDisplayName() {
        return seriesDisplayName;
    }

    public void setSeriesDisplayName(String seriesDisplayName) {
        this.seriesDisplayName = seriesDisplayName;
    }

    public List<Level> getLevels() {
        return levels;
    }

    public void setLevels(List<Level> levels) {
        this.levels = levels;
    }

}
