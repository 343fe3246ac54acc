/*
 * Schedules a background job for MyJobService through Firebase JobDispatcher with the Google Play
 * driver, under a fixed tag. Each scheduleJob call builds a new dispatcher from the stored
 * context.
 */
package com.telvodex.commonlibrary.utils;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;

public class SyncUtility {

    public Context context;

    public SyncUtility(Context context) {
        this.context = context;
    }

    public void scheduleJob() {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        Job myJob = dispatcher.newJobBuilder()
                .setService(MyJobService.class)
                .setTag("my-job-tag")
                .build();

        dispatcher.schedule(myJob);
    }
}
