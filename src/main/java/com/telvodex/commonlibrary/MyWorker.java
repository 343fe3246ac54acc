/*
 * Defines a WorkManager task that does no real work and always finishes successfully, reporting a
 * fixed string under the MY_KEY_DATA_FROM_WORKER key.
 */
package com.telvodex.commonlibrary;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {
    public static final String MY_KEY_DATA_FROM_WORKER = "MY_KEY_DATA_FROM_WORKER";

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        // This output Data is what observers of this work's info read after it completes.
        return Result.success(new Data.Builder()
                .putString(MY_KEY_DATA_FROM_WORKER, "my needed result")
                .build());
    }
}
