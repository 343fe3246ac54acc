/*
 * Response wrapper whose "homework" JSON array Gson deserializes directly into HomeworkListObject
 * items from the database entity package.
 */
package com.telvodex.commonlibrary.model.homework_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodex.commonlibrary.database.entity.HomeworkListObject;

import java.util.List;

public class HomeworkResponse {
    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("homework")
    @Expose
    private List<HomeworkListObject> homework = null;

    public List<HomeworkListObject> getHomework() {
        return homework;
    }

    public void setHomework(List<HomeworkListObject> homework) {
        this.homework = homework;
    }

}
