/*
 * Gson-mapped triple of course name, course level and content unit id. equals compares all three
 * case-insensitively. hashCode uses only the lower-cased content unit id. Equal contexts always
 * share that id, so they hash alike. Contexts that differ only in name or level share a bucket but
 * stay distinct.
 */
package com.telvodex.commonlibrary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EncryptionContext {
    @SerializedName("courseName")
    @Expose
    private String courseName;

    @SerializedName("courseLevel")
    @Expose
    private String courseLevel;

    @SerializedName("contentUnitId")
    @Expose
    private String contentUnitId;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseLevel() {
        return courseLevel;
    }

    public void setCourseLevel(String courseLevel) {
        this.courseLevel = courseLevel;
    }

    public String getContentUnitId() {
        return contentUnitId;
    }

    public void setContentUnitId(String contentUnitId) {
        this.contentUnitId = contentUnitId;
    }

    @Override
    public String toString() {
        return "EncryptionContext{" +
                "courseName='" + courseName + '\'' +
                ", courseLevel='" + courseLevel + '\'' +
                ", contentUnitId='" + contentUnitId + '\'' +
                '}';
    }

    // Two contexts are equal when level, name and content unit id all match, ignoring case
    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof, so equals(null) returns false without touching any
        // field.
        if (obj instanceof EncryptionContext) {
            EncryptionContext encryptionContext = (EncryptionContext) obj;
            // The argument's fields are the receivers of equalsIgnoreCase, so all three must be
            // non-null there. Example: ids "CU1" and "cu1", with matching name and level, give
            // true.
            return (encryptionContext.courseLevel.equalsIgnoreCase(this.courseLevel) &&
                    encryptionContext.courseName.equalsIgnoreCase(this.courseName) &&
                    encryptionContext.contentUnitId.equalsIgnoreCase(this.contentUnitId));
        }
        return false;
    }

    /**
     * Only contentUnitId feeds the hash, so it must be non-null. toLowerCase() here uses the
     * default locale.
     */
    @Override
    public int hashCode() {
        // Lower-cased, as equals ignores case.
        return this.contentUnitId.toLowerCase().hashCode();
    }
}
