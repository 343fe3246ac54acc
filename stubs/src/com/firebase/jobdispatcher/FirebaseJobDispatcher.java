/*
 * Stand-in for the job dispatcher library com.firebase.jobdispatcher, which no reachable registry
 * serves. Its Play-services driver is a device service, so this plain stand-in runs a job that
 * has no trigger at once: its service's onStartJob gets the job, with its tag.
 */
package com.firebase.jobdispatcher;

import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Schedules jobs; with no trigger a job runs at once, in a service that the app's manifest
 * declares for ACTION_EXECUTE.
 */
public class FirebaseJobDispatcher {
    private static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void schedule(Job job) {
        Intent execute = new Intent(ACTION_EXECUTE).setPackage(driver.context.getPackageName());
        for (ResolveInfo declared : driver.context.getPackageManager().queryIntentServices(execute, 0)) {
            if (declared.serviceInfo.name.equals(job.service.getName())) {
                try {
                    job.service.getDeclaredConstructor().newInstance().onStartJob(job);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("cannot run " + job.service, e);
                }
            }
        }
        throw new IllegalArgumentException(job.service.getName() + " is not declared for " + ACTION_EXECUTE);
    }
}
