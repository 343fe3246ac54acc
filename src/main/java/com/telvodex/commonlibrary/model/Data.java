/*
 * Gson-mapped holder for the list read from the JSON key zipFileDetails; the list is null until a
 * setter call or deserialization fills it.
 */
package com.telvodex.commonlibrary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("zipFileDetails")
    @Expose
    private List<ZipFileDetail> zipFileDetails = null;

    public List<ZipFileDetail> getZipFileDetails() {
        return zipFileDetails;
    }

    public void setZipFileDetails(List<ZipFileDetail> zipFileDetails) {
        this.zipFileDetails = zipFileDetails;
    }

}
