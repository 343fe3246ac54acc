/*
 * Stand-in for the job dispatcher library com.firebase.jobdispatcher, which no reachable registry
 * serves. Its Play-services driver is a device service, so this plain stand-in runs a job that
 * has no trigger at once: its service's onStartJob gets the job, with its tag.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that runs jobs.
 */
public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
