/*
 * Describes one level of a content unit: its content unit id, level and display name, a nested
 * progress-tracker root that Gson builds from the matching JSON object, and a list of unit
 * strings.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Level {

    @SerializedName("contentUnitID")
    @Expose
    private String contentUnitID;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("level")
    @Expose
    private String level;
    /**
     * Stays null when the JSON has no "levelProgressTrackerRoot" object, so its getter can return
     * null.
     */
    @SerializedName("levelProgressTrackerRoot")
    @Expose
    private LevelProgressTrackerRoot levelProgressTrackerRoot;
    /**
     * Strings only, null rather than empty when the key is missing.
     */
    @SerializedName("units")
    @Expose
    private List<String> units = null;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public LevelProgressTrackerRoot getLevelProgressTrackerRoot() {
        return levelProgressTrackerRoot;
    }

    public void setLevelProgressTrackerRoot(LevelProgressTrackerRoot levelProgressTrackerRoot) {
        this.levelProgressTrackerRoot = levelProgressTrackerRoot;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getContentUnitID() {
        return contentUnitID;
    }

    public void setContentUnitID(String contentUnitID) {
        this.contentUnitID = contentUnitID;
    }

    public List<String> getUnits() {
        return units;
    }

    public void setUnits(List<String> units) {
        this.units = units;
    }

}
