/*
 * Holds one progress record. Gson maps bestScore, isCompleted, reward, attemptType, id and answers
 * to keys of the same names, while meeUSerID, contentUnitId and activitySetId have no annotations
 * and are left out by an expose-only Gson. Accessors only read and write fields.
 */
package com.telvodex.commonlibrary.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProgressAnswer {

    @Expose
    @SerializedName("bestScore")
    private Integer bestScore;
    @Expose
    @SerializedName("isCompleted")
    private Boolean isCompleted;
    /**
     * Reward and AttemptType are converted by Gson from their own fields as nested JSON objects.
     */
    @Expose
    @SerializedName("reward")
    private Reward reward;
    @Expose
    @SerializedName("attemptType")
    private AttemptType attemptType;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * With no annotations, a default Gson maps this by its field name, and an expose-only Gson
     * skips it.
     */
    private String meeUSerID;
    @Expose
    @SerializedName("answers")
    private ArrayList<String> answers;
    private String contentUnitId;
    private String activitySetId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBestScore() {
        return bestScore;
    }

    public void setBestScore(Integer bestScore) {
        this.bestScore = bestScore;
    }

    public Boolean getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public AttemptType getAttemptType() {
        return attemptType;
    }

    public void setAttemptType(AttemptType attemptType) {
        this.attemptType = attemptType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<String> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<String> answers) {
        this.answers = answers;
    }

    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    public String getMeeUSerID() {
        return meeUSerID;
    }

    public void setMeeUSerID(String meeUSerID) {
        this.meeUSerID = meeUSerID;
    }

    public String getContentUnitId() {
        return contentUnitId;
    }

    public void setContentUnitId(String contentUnitId) {
        this.contentUnitId = contentUnitId;
    }

    public String getActivitySetId() {
        return activitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.activitySetId = activitySetId;
    }
}
