/*
 * Request body naming an activity set, student, previous attempt, content unit and homework, all
 * as strings. Gson maps them under keys equal to their field names. The five annotated fields
 * carry @Expose. lastSyncedTimeStamp has no annotation, so a Gson set to require @Expose leaves it
 * out of the JSON, while a default Gson writes it under its own name.
 */
package com.telvodex.commonlibrary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetActivitySetAnswersRequestObject {

    @Expose
    @SerializedName("activitySetId")
    private String activitySetId;
    @Expose
    @SerializedName("student")
    private String student;
    /**
     * The attempt is held as a string, and this class checks neither its format nor its content.
     */
    @Expose
    @SerializedName("previousAttempt")
    private String previousAttempt;

    @Expose
    @SerializedName("contentUnitId")
    private String contentUnitId;
    @Expose
    @SerializedName("homeworkId")
    private String homeworkId;

    private String lastSyncedTimeStamp;


    public String getActivitySetId() {
        return activitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.activitySetId = activitySetId;
    }

    public String getStudent() {
        return student;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    public String getPreviousAttempt() {
        return previousAttempt;
    }

    public void setPreviousAttempt(String previousAttempt) {
        this.previousAttempt = previousAttempt;
    }

    public String getContentUnitId() {
        return contentUnitId;
    }

    public void setContentUnitId(String contentUnitId) {
        this.contentUnitId = contentUnitId;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getLastSyncedTimeStamp() {
        return lastSyncedTimeStamp;
    }

    public void setLastSyncedTimeStamp(String lastSyncedTimeStamp) {
        this.lastSyncedTimeStamp = lastSyncedTimeStamp;
    }

    @Override
    public String toString() {
        return "GetActivitySetAnswersRequestObject{" +
                "activitySetId='" + activitySetId + '\'' +
                ", student='" + student + '\'' +
                ", previousAttempt='" + previousAttempt + '\'' +
                ", contentUnitId='" + contentUnitId + '\'' +
                ", homeworkId='" + homeworkId + '\'' +
                ", lastSyncedTimeStamp='" + lastSyncedTimeStamp + '\'' +
                '}';
    }
}
