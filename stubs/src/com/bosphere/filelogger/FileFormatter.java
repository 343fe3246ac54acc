/*
 * Stand-in for the file logger library com.bosphere.filelogger, which no reachable registry
 * serves: only what the app calls, written from its callers.
 */
package com.bosphere.filelogger;

/**
 * Turns one log call into the line written, and names the file it goes to.
 */
public interface FileFormatter {
    String formatLine(long timestamp, String level, String tag, String msg);

    String formatFileName(long timestamp);
}
