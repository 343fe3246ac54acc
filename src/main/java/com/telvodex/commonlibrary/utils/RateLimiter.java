package com.telvodex.commonlibrary.utils;

import android.util.ArrayMap;

import java.util.concurrent.TimeUnit;

/**
 * Remembers when each key was last fetched, within a time window; reset forgets a key.
 */
public class RateLimiter<KEY> {
    private final ArrayMap<KEY, Long> timestamps = new ArrayMap<>();
    private final long timeout;

    public RateLimiter(int timeout, TimeUnit timeUnit) {
        this.timeout = timeUnit.toMillis(timeout);
    }

    public synchronized void reset(KEY key) {
        timestamps.remove(key);
    }
}
