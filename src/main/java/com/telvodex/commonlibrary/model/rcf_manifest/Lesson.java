/*
 * Describes one lesson of the manifest: its id, title and label, a list of section strings, and
 * two untyped lists, with a static lookup that finds a lesson by id in a parsed list.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Lesson {

    @SerializedName("lessonId")
    @Expose
    private String lessonId;
    /**
     * Typed as List<Object>, so Gson picks each element's Java type from the JSON itself: a string
     * stays a String, a number becomes a Double and an object becomes a map, and callers must
     * check the type before casting.
     */
    @SerializedName("activitySets")
    @Expose
    private List<Object> activitySets = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("sections")
    @Expose
    private List<String> sections = null;
    @SerializedName("printPageReference")
    @Expose
    private List<Object> printPageReference = null;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public List<Object> getActivitySets() {
        return activitySets;
    }

    public void setActivitySets(List<Object> activitySets) {
        this.activitySets = activitySets;
    }

    public List<String> getSections() {
        return sections;
    }

    public void setSections(List<String> sections) {
        this.sections = sections;
    }

    public List<Object> getPrintPageReference() {
        return printPageReference;
    }

    public void setPrintPageReference(List<Object> printPageReference) {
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
     * Returns the first lesson whose lessonId equals fileId, or null when nothing matches; lessons
     * checked before a match need a non-null lessonId, since equals is called on it.
     */
    public static Lesson getLessonById(List<Lesson> allLessons, String fileId) {
        Optional<Lesson> currentLesson = FluentIterable.from(allLessons).firstMatch(xlesson -> xlesson.getLessonId().equals(fileId));
        return (currentLesson.isPresent()) ? currentLesson.get() : null;
    }
}
