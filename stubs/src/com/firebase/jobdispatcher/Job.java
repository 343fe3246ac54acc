/*
 * Stand-in for the job dispatcher library com.firebase.jobdispatcher, which no reachable registry
 * serves. Its Play-services driver is a device service, so this plain stand-in runs a job that
 * has no trigger at once: its service's onStartJob gets the job, with its tag.
 */
package com.firebase.jobdispatcher;

/**
 * A job: the service that runs it and its tag.
 */
public class Job implements JobParameters {
    final Class<? extends JobService> service;
    private final String tag;

    private Job(Class<? extends JobService> service, String tag) {
        this.service = service;
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

    public static class Builder {
        private Class<? extends JobService> service;
        private String tag;

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Job build() {
            return new Job(service, tag);
        }
    }
}
