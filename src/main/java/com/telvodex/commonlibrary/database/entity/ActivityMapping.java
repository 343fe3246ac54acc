/*
 * Room entity for the ActivityMapping table: each row links six string ids, read and written
 * through plain getters and setters, and carries a generated numeric key.
 */
package com.telvodex.commonlibrary.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "ActivityMapping")
public class ActivityMapping {

    /**
     * Room turns these package-private fields into columns named exactly after the fields, so the
     * DAO's insert statement uses these capitalised names; renaming a field changes its column.
     */
    String ContentUnitId,UnitId,LessonId,SectionId,ActivitySetId,ActivityId;
    /**
     * A new object leaves this null so that the insert binds NULL and SQLite assigns the value; a
     * set id replaces the row with that key.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private Long id;

    public String getContentUnitId() {
        return ContentUnitId;
    }

    public void setContentUnitId(String contentUnitId) {
        ContentUnitId = contentUnitId;
    }

    public String getUnitId() {
        return UnitId;
    }

    public void setUnitId(String unitId) {
        UnitId = unitId;
    }

    public String getLessonId() {
        return LessonId;
    }

    public void setLessonId(String lessonId) {
        LessonId = lessonId;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public String getActivitySetId() {
        return ActivitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        ActivitySetId = activitySetId;
    }

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
