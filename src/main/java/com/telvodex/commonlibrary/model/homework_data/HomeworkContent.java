/*
 * Top of a homework content tree: a list of content units, each of which holds its own list of
 * lessons.
 */
package com.telvodex.commonlibrary.model.homework_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkContent {

    /**
     * Null, not an empty list, when the "contentUnits" key is missing.
     */
    @SerializedName("contentUnits")
    @Expose
    private List<HomeworkContentUnit> contentUnits = null;

    public List<HomeworkContentUnit> getContentUnits() {
        return contentUnits;
    }

    public void setContentUnits(List<HomeworkContentUnit> contentUnits) {
        this.contentUnits = contentUnits;
    }

}
