/*
 * Holds one Gson-mapped answers string; it has no accessors, so only reflection-based tools such
 * as Gson reach it.
 */
package com.telvodex.commonlibrary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAssessments {

    @SerializedName("answers")
    @Expose
    private String answers;

}
