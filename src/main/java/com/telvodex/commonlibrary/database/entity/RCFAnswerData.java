/*
 * Holds one answer attempt record as Gson maps it: scores, attempt numbers, sync state, timing and
 * the submitted answers. Many fields have capitalized Java names, but their @SerializedName keys
 * start lowercase, so the JSON uses keys such as maxScore and homeworkId. Primitive int fields
 * read as 0 when their key is missing, while Integer, Boolean and Long fields stay null. No method
 * checks or derives a value; each accessor only reads or writes one field.
 */
package com.telvodex.commonlibrary.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RCFAnswerData {

    @Expose
    @SerializedName("maxScore")
    private int MaxScore;
    /**
     * Stored apart from AttemptNo, which maps to the key attemptNo. The two counts are set
     * independently, and no code here relates them.
     */
    @SerializedName("localAttemptNo")
    @Expose
    private int localAttemptNo;
    @Expose
    @SerializedName("homeworkId")
    private String HomeworkId;
    /**
     * An int rather than a Boolean, so sync state is a number that starts at 0 before anything
     * sets it.
     */
    @Expose
    @SerializedName("isSynced")
    private int isSynced;
    @Expose
    @SerializedName("student")
    private String student;
    /**
     * An Integer, unlike the int MaxScore, so a missing userScore stays null and can be told apart
     * from a real score of 0.
     */
    @Expose
    @SerializedName("userScore")
    private Integer UserScore;
    @Expose
    @SerializedName("contentUnitId")
    private String ContentUnitId;
    @Expose
    @SerializedName("createdDate")
    private String createdDate;
    /**
     * A plain String, so any structure inside it stays unparsed until a caller decodes it.
     */
    @Expose
    @SerializedName("reward")
    private String reward;
    @Expose
    @SerializedName("attemptNo")
    private int AttemptNo;
    @Expose
    @SerializedName("isOpenGradable")
    private Integer isOpenGradable;
    @Expose
    @SerializedName("meeClassId")
    private String MeeClassId;
    /**
     * The field answersText maps to the key answerText, which is separate from the answers key
     * below. Both are plain Strings.
     */
    @Expose
    @SerializedName("answerText")
    private String answersText;
    @Expose
    @SerializedName("instructorId")
    private int InstructorId;
    @Expose
    @SerializedName("attemptsInActivity")
    private Integer attemptsInActivity;
    /**
     * Package-private and unannotated, holding another instance of the same type. An expose-only
     * Gson skips it, while a default Gson writes it as a nested object under rcfAnswerData.
     */
    RCFAnswerData rcfAnswerData;
    /**
     * No annotations, so under an expose-only Gson id stays null until setId is called. A default
     * Gson would fill it from an id key.
     */
    private Long id;
    @Expose
    @SerializedName("isCompleted")
    private Boolean isCompleted;
    @Expose
    @SerializedName("answers")
    private String answers;
    @Expose
    @SerializedName("lastSyncedTimeStamp")
    private String lastSyncedTimeStamp;
    @Expose
    @SerializedName("durationInSeconds")
    private int DurationInSeconds;
    @Expose
    @SerializedName("submitType")
    private String SubmitType;
    @Expose
    @SerializedName("activitySetId")
    private String ActivitySetId;

    public RCFAnswerData getRcfAnswerData() {
        return rcfAnswerData;
    }

    public void setRcfAnswerData(RCFAnswerData rcfAnswerData) {
        this.rcfAnswerData = rcfAnswerData;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public Integer getIsOpenGradable() {
        return isOpenGradable;
    }

    public void setIsOpenGradable(Integer isOpenGradable) {
        this.isOpenGradable = isOpenGradable;
    }

    /**
     * Returns the stored Boolean as is, so it is null when isCompleted was absent, and unboxing it
     * then throws.
     */
    public Boolean getCompleted() {
        return isCompleted;
    }

    public void setCompleted(Boolean completed) {
        isCompleted = completed;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStudent() {
        return student;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    /**
     * The value is a count of seconds held in an int, so it tops out at 2147483647 seconds, about
     * 68 years.
     */
    public int getDurationInSeconds() {
        return DurationInSeconds;
    }

    public void setDurationInSeconds(int durationInSeconds) {
        DurationInSeconds = durationInSeconds;
    }

    public String getActivitySetId() {
        return ActivitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        ActivitySetId = activitySetId;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public int getMaxScore() {
        return MaxScore;
    }

    public void setMaxScore(int maxScore) {
        MaxScore = maxScore;
    }

    public Integer getUserScore() {
        return UserScore;
    }

    public void setUserScore(Integer userScore) {
        UserScore = userScore;
    }

    public String getSubmitType() {
        return SubmitType;
    }

    public void setSubmitType(String submitType) {
        SubmitType = submitType;
    }

    public String getHomeworkId() {
        return HomeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        HomeworkId = homeworkId;
    }

    public String getContentUnitId() {
        return ContentUnitId;
    }

    public void setContentUnitId(String contentUnitId) {
        ContentUnitId = contentUnitId;
    }

    public String getMeeClassId() {
        return MeeClassId;
    }

    public void setMeeClassId(String meeClassId) {
        MeeClassId = meeClassId;
    }

    public int getInstructorId() {
        return InstructorId;
    }

    public void setInstructorId(int instructorId) {
        InstructorId = instructorId;
    }

    public int getAttemptNo() {
        return AttemptNo;
    }

    public void setAttemptNo(int attemptNo) {
        AttemptNo = attemptNo;
    }

    public int getLocalAttemptNo() {
        return localAttemptNo;
    }

    public void setLocalAttemptNo(int localAttemptNo) {
        this.localAttemptNo = localAttemptNo;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public int getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(int isSynced) {
        this.isSynced = isSynced;
    }

    public String getAnswersText() {
        return answersText;
    }

    public void setAnswersText(String answersText) {
        this.answersText = answersText;
    }

    public String getLastSyncedTimeStamp() {
        return lastSyncedTimeStamp;
    }

    public void setLastSyncedTimeStamp(String lastSyncedTimeStamp) {
        this.lastSyncedTimeStamp = lastSyncedTimeStamp;
    }

    public Integer getAttemptsInActivity() {
        return attemptsInActivity;
    }

    public void setAttemptsInActivity(Integer attemptsInActivity) {
        this.attemptsInActivity = attemptsInActivity;
    }
}
