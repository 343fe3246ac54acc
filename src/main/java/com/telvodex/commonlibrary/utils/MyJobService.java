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
        // No work runs in the background here, so returning false tells the dispatcher the job is done.
        return false;
    }
}
