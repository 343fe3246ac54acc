/*
 * Holds the two executors shared through injection. Background work runs in turn on a single disk
 * thread, and results are handed back by posting to the main looper.
 */
package com.telvodex.commonlibrary.executors;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's executors: one disk thread and the main thread.
 */
@Singleton
public class AppExecutors {

    private final Executor diskIO;
    private final Executor mainThread;

    @Inject
    public AppExecutors() {
        // With one thread, queued disk tasks run one at a time in the order they were submitted.
        this.diskIO = Executors.newSingleThreadExecutor();
        this.mainThread = new MainThreadExecutor();
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // post queues the command, so it runs later even when execute is called on the main
            // thread.
            mainThreadHandler.post(command);
        }
    }
}
