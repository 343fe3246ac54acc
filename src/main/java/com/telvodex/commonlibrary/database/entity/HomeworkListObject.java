/*
 * Room entity that holds the homework list one row per user. The unique index on assignmentId plus
 * meeUserID lets the same assignment be stored once for each user, and a second row with both
 * values equal breaks that index. Dates and status are kept as the text the server sends. The
 * numeric ids are boxed, so a value the server leaves out stays null.
 */
package com.telvodex.commonlibrary.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * A homework of the list from assignment/gethomeworklist; field names are the server's JSON keys and the column names.
 */
@Entity(tableName = "HomeworkListObject", indices = {@Index(value = {"assignmentId", "meeUserID"}, unique = true)})
public class HomeworkListObject {
    // Local row key that Room generates when it is left null. The server identifies a homework by
    // assignmentId together with meeUserID, not by this key.
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String assignmentId;
    // Together with assignmentId this is the unique key, so each user can hold their own row for
    // the same assignment.
    private String meeUserID;
    private String assignmentName;
    // startDate and endDate stay as the server's text; nothing here parses them.
    private String startDate;
    private String endDate;
    // Boxed, so an absent value stays null and is kept apart from false; Room stores it as an
    // integer column, or NULL.
    private Boolean overrideEndDate;
    private String status;
    // Boxed ids stay null when missing, and Room writes them as NULL rather than 0.
    private Integer userId;
    private Integer instructorId;
    private Integer productFrameworkTypeId;
    private Integer organisationAccountId;
    private Integer homeworkType;
    private String ugcStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getMeeUserID() {
        return meeUserID;
    }

    public void setMeeUserID(String meeUserID) {
        this.meeUserID = meeUserID;
    }

    public String getAssignmentName() {
        return assignmentName;
    }

    public void setAssignmentName(String assignmentName) {
        this.assignmentName = assignmentName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Boolean getOverrideEndDate() {
        return overrideEndDate;
    }

    public void setOverrideEndDate(Boolean overrideEndDate) {
        this.overrideEndDate = overrideEndDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getInstructorId() {
        return instructorId;
    }

    public void setInstructorId(Integer instructorId) {
        this.instructorId = instructorId;
    }

    public Integer getProductFrameworkTypeId() {
        return productFrameworkTypeId;
    }

    public void setProductFrameworkTypeId(Integer productFrameworkTypeId) {
        this.productFrameworkTypeId = productFrameworkTypeId;
    }

    public Integer getOrganisationAccountId() {
        return organisationAccountId;
    }

    public void setOrganisationAccountId(Integer organisationAccountId) {
        this.organisationAccountId = organisationAccountId;
    }

    public Integer getHomeworkType() {
        return homeworkType;
    }

    public void setHomeworkType(Integer homeworkType) {
        this.homeworkType = homeworkType;
    }

    public String getUgcStatus() {
        return ugcStatus;
    }

    public void setUgcStatus(String ugcStatus) {
        this.ugcStatus = ugcStatus;
    }
}
