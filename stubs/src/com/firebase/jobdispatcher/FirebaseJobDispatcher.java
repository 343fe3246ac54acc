/*
 * Stand-in for the job dispatcher library com.firebase.jobdispatcher, which no reachable registry
 * serves. Its Play-services driver is a device service, so this plain stand-in runs a job that
 * has no trigger at once: its service's onStartJob gets the job, with its tag.
 */
package com.firebase.jobdispatcher;

/**
 * Schedules jobs; with no trigger a job runs at once.
 */
public class FirebaseJobDispatcher {
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void schedule(Job job) {
        try {
            JobService service = job.service.getDeclaredConstructor().newInstance();
            service.onStartJob(job);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot run " + job.service, e);
        }
    }
}
