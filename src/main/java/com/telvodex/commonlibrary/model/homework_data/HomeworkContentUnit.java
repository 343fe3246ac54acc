/*
 * One unit in the homework content tree, identified by "contentUnitId" and holding the entries
 * under "lessons" as HomeworkLessons objects.
 */
package com.telvodex.commonlibrary.model.homework_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkContentUnit {

    @SerializedName("contentUnitId")
    @Expose
    private String contentUnitId;
    /**
     * Left null when the JSON has no "lessons" key, so iterating it needs a null check first.
     */
    @SerializedName("lessons")
    @Expose
    private List<HomeworkLessons> lessons = null;

    public String getContentUnitId() {
        return contentUnitId;
    }

    public void setContentUnitId(String contentUnitId) {
        this.contentUnitId = contentUnitId;
    }

    public List<HomeworkLessons> getLessons() {
        return lessons;
    }

    public void setLessons(List<HomeworkLessons> lessons) {
        this.lessons = lessons;
    }
}
