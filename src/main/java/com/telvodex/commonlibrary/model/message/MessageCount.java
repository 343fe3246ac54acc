/*
 * Holds a single message count read from the "MessagesCount" key; there are no accessors, so only
 * reflection, such as Gson's, reaches the field.
 */
package com.telvodex.commonlibrary.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageCount {
    @SerializedName("MessagesCount")
    @Expose
    private Integer MessagesCount;
}
