package com.telvodex.commonlibrary.parser;

import android.app.Activity;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.telvodex.commonlibrary.model.rcf_manifest.ActivitySet;
import com.telvodex.commonlibrary.model.rcf_manifest.AssetBundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//This class is used for parsing the download response.
public class DownloadResponseParser {
    private String response;
    private JSONObject responseObject;
    private Gson gson;
    private Activity activity;

    public DownloadResponseParser(Activity activity, String response) {
        this.response = response;

        gson = new Gson();

        // If the response is not valid JSON, the stack trace is printed and both getters answer an
        // empty list.
        try {
            responseObject = new JSONObject(response);

        } catch (JSONException e) {
            e.printStackTrace();
            responseObject = new JSONObject();
        }

    }


    /**
     * This methods returns the rcf versions from the download response, parsed as activity sets
     */
    public List<ActivitySet> getRCFVersion() {
        List<ActivitySet> rcfVersionList = new ArrayList<>();
        try {
            JSONObject rcfVersionsJson = responseObject.getJSONObject("rcfVersions");
            // Each value under rcfVersions is an object keyed by its id. The key itself is dropped
            // and only the object is mapped to an ActivitySet.
            List<String> rcfVersionIds = Lists.newArrayList(rcfVersionsJson.keys());
            for (String id : rcfVersionIds) {
                ActivitySet activitySet = gson.fromJson(rcfVersionsJson.getJSONObject(id).toString(), ActivitySet.class);
                rcfVersionList.add(activitySet);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rcfVersionList;
    }

    /**
     * This methods returns the list of activity sets from the download response
     */
    public List<ActivitySet> getActivitySet() {
        List<ActivitySet> activitySetList = new ArrayList<>();
        try {
            JSONObject activitySetJson = responseObject.getJSONObject("activitySets");
            List<String> activitySetIds = Lists.newArrayList(activitySetJson.keys());
            for (String id : activitySetIds) {
                ActivitySet activitySet = gson.fromJson(activitySetJson.getJSONObject(id).toString(), ActivitySet.class);
                activitySetList.add(activitySet);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return activitySetList;
    }

    /**
     * This methods return the total file size of the asset bundles, divided by 1024.
     */
    public double calculateSize(List<ActivitySet> activitySets) {
        double totalSize = 0;
        for (ActivitySet activitySet : activitySets) {
            for (AssetBundle assetBundle : activitySet.getAssetBundles()) {
                totalSize += Double.parseDouble(assetBundle.getFileSize());
            }
        }
        return totalSize / 1024;
    }
}
