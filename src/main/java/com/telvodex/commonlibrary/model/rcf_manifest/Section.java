/*
 * Describes one section: its id, title, label, a list of activity set strings and typed print page
 * references, with a static lookup that returns a section from a parsed list by id.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Section {

    @SerializedName("sectionId")
    @Expose
    private String sectionId;
    @SerializedName("activitySets")
    @Expose
    private List<String> activitySets = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * Unlike Lesson, whose printPageReference holds untyped objects, this list is typed, so Gson
     * builds a PrintPageReference from each array element.
     */
    @SerializedName("printPageReference")
    @Expose
    private List<PrintPageReference> printPageReference = null;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public List<String> getActivitySets() {
        return activitySets;
    }

    public void setActivitySets(List<String> activitySets) {
        this.activitySets = activitySets;
    }

    public List<PrintPageReference> getPrintPageReference() {
        return printPageReference;
    }

    public void setPrintPageReference(List<PrintPageReference> printPageReference) {
        this.printPageReference = printPageReference;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the first section in list order whose sectionId equals fileId, or null when none
     * matches or the list is empty; sections checked before a match need a non-null sectionId.
     */
    public static Section getSectionById(List<Section> allSections, String fileId) {
        Optional<Section> currentSection = FluentIterable.from(allSections).firstMatch(xSection -> xSection.getSectionId().equals(fileId));
        return (currentSection.isPresent()) ? currentSection.get() : null;
    }
}
