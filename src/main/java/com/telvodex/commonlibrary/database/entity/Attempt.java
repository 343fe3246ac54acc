/*
 * Gson model for the results of one attempt. Each JSON key maps to a field through
 * @SerializedName, and each field is marked @Expose, so even a Gson built to require that
 * annotation reads and writes it.
 */
package com.telvodex.commonlibrary.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attempt {

    /**
     * All fields use boxed types, so a key absent from the JSON leaves null rather than 0 or
     * false; callers must check before unboxing.
     */
    @SerializedName("answerIndex")
    @Expose
    private Integer answerIndex;
    @SerializedName("attemptNo")
    @Expose
    private Integer attemptNo;
    @SerializedName("score")
    @Expose
    private Integer score;
    /**
     * Gson maps the key isCompleted straight to this field; the accessor names play no part in
     * serialisation.
     */
    @SerializedName("isCompleted")
    @Expose
    private Boolean isCompleted;
    @SerializedName("timeSpent")
    @Expose
    private Integer timeSpent;
    /**
     * Kept as the JSON string; nothing in this class parses it into a date.
     */
    @SerializedName("attemptedOn")
    @Expose
    private String attemptedOn;
    @SerializedName("attemptsInActivity")
    @Expose
    private Integer attemptsInActivity;


    public Integer getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswerIndex(Integer answerIndex) {
        this.answerIndex = answerIndex;
    }

    public Integer getAttemptNo() {
        return attemptNo;
    }

    public void setAttemptNo(Integer attemptNo) {
        this.attemptNo = attemptNo;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Boolean getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public Integer getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(Integer timeSpent) {
        this.timeSpent = timeSpent;
    }

    public String getAttemptedOn() {
        return attemptedOn;
    }

    public void setAttemptedOn(String attemptedOn) {
        this.attemptedOn = attemptedOn;
    }

    public Integer getAttemptsInActivity() {
        return attemptsInActivity;
    }

    public void setAttemptsInActivity(Integer attemptsInActivity) {
        this.attemptsInActivity = attemptsInActivity;
    }

}
