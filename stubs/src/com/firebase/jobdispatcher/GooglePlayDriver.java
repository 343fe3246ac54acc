/*
 * Stand-in for the job dispatcher library com.firebase.jobdispatcher, which no reachable registry
 * serves. Its Play-services driver is a device service, so this plain stand-in runs a job that
 * has no trigger at once: its service's onStartJob gets the job, with its tag.
 */
package com.firebase.jobdispatcher;

import android.content.Context;

/**
 * The driver the app names; it holds the context the jobs' services run in.
 */
public class GooglePlayDriver {
    final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }
}
