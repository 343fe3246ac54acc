/*
 * Request body with a node id, a node type, an integer source code and an activity mode, each
 * under a capitalized JSON key such as "NodeId".
 */
package com.telvodex.commonlibrary.model.homework_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetHomeworkStep2Input {

    @SerializedName("NodeId")
    @Expose
    private String NodeId;
    @SerializedName("NodeType")
    @Expose
    private String NodeType;
    /**
     * A primitive int, so it is 0 when never set and Gson always writes it, whereas under Gson's
     * default settings the String fields are left out of the output while they are null.
     */
    @SerializedName("SourceRequest")
    @Expose
    private int SourceRequest;
    @SerializedName("ActivityMode")
    @Expose
    private String ActivityMode;

    public String getNodeId() {
        return NodeId;
    }

    public void setNodeId(String nodeId) {
        NodeId = nodeId;
    }

    public String getNodeType() {
        return NodeType;
    }

    public void setNodeType(String nodeType) {
        NodeType = nodeType;
    }

    public int getSourceRequest() {
        return SourceRequest;
    }

    public void setSourceRequest(int sourceRequest) {
        SourceRequest = sourceRequest;
    }

    public String getActivityMode() {
        return ActivityMode;
    }

    public void setActivityMode(String activityMode) {
        ActivityMode = activityMode;
    }
}
