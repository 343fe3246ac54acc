/*
 * Serves both as a Gson model for a homework item and as a Room entity in the Homework table. JSON
 * keys map to fields through @SerializedName, while Room turns each non-static field into a
 * column. Room needs converters for the types SQLite cannot hold directly, such as the lists, the
 * Object fields, the UgcContent and the nested Homework, and looks them up in JSONConvertor,
 * declared at class level. meeUserID and id carry no JSON annotations, and id is the generated row
 * key.
 */
package com.telvodex.commonlibrary.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodex.commonlibrary.model.homework_data.UgcContent;

import java.util.List;

import org.json.JSONObject;

@Entity(tableName = "Homework")
@TypeConverters(JSONConvertor.class)
public class Homework {
    /**
     * Status labels exposed as public text constants. Room skips static fields, so they add no
     * columns, and nothing in this class assigns them.
     */
    public static final String NOT_FINISHED = "Not Finished";
    public static final String COMPLETED = "Completed";
    public static final String IN_PROGRESS = "In Progress";
    public static final String NOT_STARTED = "Not Started";
    /**
     * Set to null explicitly. The elements are untyped Object, so Gson fills them with the generic
     * structures it builds for Object.
     */
    @SerializedName("homeworkContent")
    @Expose
    private List<Object> homeworkContent = null;
    @SerializedName("challengeContent")
    @Expose
    private List<Object> challengeContent = null;
    @SerializedName("homeworkId")
    @Expose
    private String homeworkId;
    /**
     * Read from the all-lower-case key homeworktype, so the JSON must use that exact spelling.
     */
    @Expose
    @SerializedName("homeworktype")
    private Integer homeworktype;
    @SerializedName("homeworkTitle")
    @Expose
    private String homeworkTitle;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("overrideEndDate")
    @Expose
    private Boolean overrideEndDate;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    @SerializedName("screenName")
    @Expose
    private String screenName;
    @SerializedName("homeworkStatus")
    @Expose
    private String homeworkStatus;
    /**
     * challengeStatus and activityStatus are untyped. They can hold whatever Gson produced, or a
     * JSONObject passed to setActivityStatus, so readers must check the runtime type before
     * casting.
     */
    @SerializedName("challengeStatus")
    @Expose
    private Object challengeStatus;
    @SerializedName("activityStatus")
    @Expose
    private Object activityStatus;
    @SerializedName("activitiesCompleted")
    @Expose
    private Integer activitiesCompleted;
    @SerializedName("activitiesToDo")
    @Expose
    private Integer activitiesToDo;
    @SerializedName("ugcContent")
    private UgcContent ugcContent;
    @TypeConverters(JSONConvertor.class)
    private Homework homeworkJSON;
    @SerializedName("ugchomeworkStatus")
    @Expose
    private String ugchomeworkStatus;
    /**
     * Null on a new object so SQLite assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private Long id;

    /**
     * Integer flag read from the key isSync; it is boxed, so an absent key stays null.
     */
    @SerializedName("isSync")
    @Expose
    private Integer isSync;

    private String meeUserID;

    /**
     * The no-argument constructor lets both Room and Gson create an instance before filling its
     * fields.
     */
    public Homework() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsSync() {
        return isSync;
    }

    public void setIsSync(Integer isSync) {
        this.isSync = isSync;
    }

    public UgcContent getUgcContent() {
        return ugcContent;
    }

    public void setUgcContent(UgcContent ugcContent) {
        this.ugcContent = ugcContent;
    }

    public String getMeeUserID() {
        return meeUserID;
    }

    public void setMeeUserID(String meeUserID) {
        this.meeUserID = meeUserID;
    }


    /**
     * There are two setActivityStatus overloads, taking Object and JSONObject. Java picks the
     * JSONObject one for a JSONObject argument and the Object one for anything else, and both
     * store into the same field.
     */
    public void setActivityStatus(Object activityStatus) {
        this.activityStatus = activityStatus;
    }

    /**
     * Returns the nested object itself, so changes made through it show up in this instance.
     */
    public Homework getHomeworkJSON() {
        return homeworkJSON;
    }

    public void setHomeworkJSON(Homework homeworkJSON) {
        this.homeworkJSON = homeworkJSON;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getHomeworkTitle() {
        return homeworkTitle;
    }

    public void setHomeworkTitle(String homeworkTitle) {
        this.homeworkTitle = homeworkTitle;
    }

    public List<Object> getHomeworkContent() {
        return homeworkContent;
    }

    public void setHomeworkContent(List<Object> homeworkContent) {
        this.homeworkContent = homeworkContent;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getHomeworkStatus() {
        return homeworkStatus;
    }

    public void setHomeworkStatus(String homeworkStatus) {
        this.homeworkStatus = homeworkStatus;
    }

    public Object getChallengeStatus() {
        return challengeStatus;
    }

    public void setChallengeStatus(Object challengeStatus) {
        this.challengeStatus = challengeStatus;
    }

    public Object getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(JSONObject activityStatus) {
        this.activityStatus = activityStatus;
    }

    public Integer getActivitiesCompleted() {
        return activitiesCompleted;
    }

    public void setActivitiesCompleted(Integer activitiesCompleted) {
        this.activitiesCompleted = activitiesCompleted;
    }

    public Integer getActivitiesToDo() {
        return activitiesToDo;
    }

    public void setActivitiesToDo(Integer activitiesToDo) {
        this.activitiesToDo = activitiesToDo;
    }

    public List<Object> getChallengeContent() {
        return challengeContent;
    }

    public void setChallengeContent(List<Object> challengeContent) {
        this.challengeContent = challengeContent;
    }

    public Integer getHomeworktype() {
        return homeworktype;
    }

    public void setHomeworktype(Integer homeworktype) {
        this.homeworktype = homeworktype;
    }

    public String getUgchomeworkStatus() {
        return ugchomeworkStatus;
    }

    public void setUgchomeworkStatus(String ugchomeworkStatus) {
        this.ugchomeworkStatus = ugchomeworkStatus;
    }
}
