/*
 * Pairs a component type with a content unit id, both kept as Strings read from the JSON keys
 * "componentType" and "contentUnitID"; it carries no logic beyond plain accessors.
 */
package com.telvodex.commonlibrary.model.rcf_manifest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentUnitID {

    @SerializedName("componentType")
    @Expose
    private String componentType;
    @SerializedName("contentUnitID")
    @Expose
    private String contentUnitID;

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getContentUnitID() {
        return contentUnitID;
    }

    public void setContentUnitID(String contentUnitID) {
        this.contentUnitID = contentUnitID;
    }

}
