/*
 * Wrapper for a two-level map, string to string to ProgressAnswer, held in a public field that the
 * getter and setter also read and replace.
 */
package com.telvodex.commonlibrary.model;

import com.telvodex.commonlibrary.database.entity.ProgressAnswer;

import java.util.Map;

public class ProgressTrackerResponse {
    public Map<String, Map<String, ProgressAnswer>> response;

    public Map<String, Map<String, ProgressAnswer>> getResponse() {
        return response;
    }

    public void setResponse(Map<String, Map<String, ProgressAnswer>> response) {
        this.response = response;
    }
}
