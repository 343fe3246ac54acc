package com.telvodex.commonlibrary.utils;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {

    @Override
    public boolean onStopJob(JobParameters jobParameters) {

        // Returning true asks the dispatcher to reschedule the job after it is stopped.
        Log.i("TAG", "onStopJob");
        return true;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Returning true marks the work as still running. This class never calls jobFinished.
        return true;
    }
}
