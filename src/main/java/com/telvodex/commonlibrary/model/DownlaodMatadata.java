/*
 * Mutable record of one download: the content unit and download ids, the activity ids and activity
 * sets it covers, a callback method name kept as text, a kind from DownloadType and two int
 * counters. No method links the fields, so any relation between them is left to callers, such as
 * the count reaching the total number of files. None of the fields carry Gson annotations.
 */
package com.telvodex.commonlibrary.model;

import com.telvodex.commonlibrary.model.rcf_manifest.ActivitySet;

import java.util.List;

public class DownlaodMatadata {
    private String contentUnitId;
    private String downloadId;
    private List<String> activityIds;
    /**
     * Stored only as a string; nothing in this class resolves or invokes a method by this name.
     */
    private String callbackMethodName;
    /**
     * Both int counters start at 0, and their setters accept any value, including negatives,
     * without checking one against the other.
     */
    private int totalNumberOfFiles;
    private int numberOFDownloadCounter;
    private DownloadType downloadType;
    private List<ActivitySet> rcfList;


    public List<ActivitySet> getRcfList() {
        return rcfList;
    }

    public void setRcfList(List<ActivitySet> rcfList) {
        this.rcfList = rcfList;
    }

    public List<String> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(List<String> activityIds) {
        this.activityIds = activityIds;
    }

    public int getNumberOFDownloadCounter() {
        return numberOFDownloadCounter;
    }

    public void setNumberOFDownloadCounter(int numberOFDownloadCounter) {
        this.numberOFDownloadCounter = numberOFDownloadCounter;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getCallbackMethodName() {
        return callbackMethodName;
    }

    public void setCallbackMethodName(String callbackMethodName) {
        this.callbackMethodName = callbackMethodName;
    }

    public int getTotalNumberOfFiles() {
        return totalNumberOfFiles;
    }

    public void setTotalNumberOfFiles(int totalNumberOfFiles) {
        this.totalNumberOfFiles = totalNumberOfFiles;
    }

    public DownloadType getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(DownloadType downloadType) {
        this.downloadType = downloadType;
    }

    public String getContentUnitId() {
        return contentUnitId;
    }

    public void setContentUnitId(String contentUnitId) {
        this.contentUnitId = contentUnitId;
    }

    /**
     * The constants keep their mixed capitalization, and name() and valueOf() use these exact
     * spellings. Renaming one changes every string form that is produced or parsed from it.
     */
    public enum DownloadType{
        Homework,Challenge, Course
    }
}
