package com.telvodex.commonlibrary.model.rcf_manifest;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a unit of a course manifest: its title and the ids of its lessons.
 */
public class Unit {

    @SerializedName("unitId")
    @Expose
    private String unitId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("lessons")
    @Expose
    private List<String> lessons = null;

    public String getUnitId() {
        return unitId;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getLessons() {
        return lessons;
    }

    /**
     * Returns the first unit whose unitId equals fileId, or null.
     */
    public static Unit getUnitById(List<Unit> allUnits, String fileId) {
        Optional<Unit> currentUnit = FluentIterable.from(allUnits).firstMatch(xunit -> xunit.getUnitId().equals(fileId));
        return (currentUnit.isPresent()) ? currentUnit.get() : null;
    }
}
