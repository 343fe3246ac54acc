/*
 * One homework status update keyed by homework, activity set and student ids, carrying a string
 * status, two integer codes and a success flag, each bound to the lowercase JSON key its
 * annotation names.
 */
package com.telvodex.commonlibrary.model.homework_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateUGCStatus {

    @SerializedName("homeworkId")
    @Expose
    private String homeworkId;
    @SerializedName("activitySetId")
    @Expose
    private String activitySetId;
    @SerializedName("studentId")
    @Expose
    private String studentId;
    @SerializedName("homeworkStatus")
    @Expose
    private String homeworkStatus;
    /**
     * The keys "homeworktype" and "ugchomeworkstatus" are all lowercase and matched
     * case-sensitively, so a payload key spelled "homeworkType" leaves this field null.
     */
    @SerializedName("homeworktype")
    @Expose
    private Integer homeworktype;
    @SerializedName("ugchomeworkstatus")
    @Expose
    private Integer ugchomeworkstatus;
    /**
     * A primitive boolean: it is false when the key is absent or the setter is never called, and
     * it always appears in serialized output; its accessor is getIssuccess, not isIssuccess.
     */
    @SerializedName("issuccess")
    @Expose
    private boolean issuccess;


    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getActivitySetId() {
        return activitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.activitySetId = activitySetId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getHomeworkStatus() {
        return homeworkStatus;
    }

    public void setHomeworkStatus(String homeworkStatus) {
        this.homeworkStatus = homeworkStatus;
    }

    public Integer getHomeworktype() {
        return homeworktype;
    }

    public void setHomeworktype(Integer homeworktype) {
        this.homeworktype = homeworktype;
    }

    public Integer getUgchomeworkstatus() {
        return ugchomeworkstatus;
    }

    public void setUgchomeworkstatus(Integer ugchomeworkstatus) {
        this.ugchomeworkstatus = ugchomeworkstatus;
    }

    public boolean getIssuccess() {
        return issuccess;
    }

    public void setIssuccess(boolean issuccess) {
        this.issuccess = issuccess;
    }
}
