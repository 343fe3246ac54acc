/*
 * Room entity stored in the Activities table, holding three string ids, a JSON text payload and a
 * generated numeric key, each exposed through a getter and setter.
 */
package com.telvodex.commonlibrary.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "Activities")
public class ActivtyTable {

    /**
     * The field names are the column names the insert statement uses; ActivityJSON is kept as raw
     * text and nothing here parses it.
     */
    String ActivityId, GradableTypeId, RcfVersionId, ActivityJSON;
    /**
     * Null on a new object; because autoGenerate is set, SQLite fills it when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    public String getGradableTypeId() {
        return GradableTypeId;
    }

    public void setGradableTypeId(String gradableTypeId) {
        GradableTypeId = gradableTypeId;
    }

    public String getRcfVersionId() {
        return RcfVersionId;
    }

    public void setRcfVersionId(String rcfVersionId) {
        RcfVersionId = rcfVersionId;
    }

    public String getActivityJSON() {
        return ActivityJSON;
    }

    public void setActivityJSON(String activityJSON) {
        ActivityJSON = activityJSON;
    }
}
