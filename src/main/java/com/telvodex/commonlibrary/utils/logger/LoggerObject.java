/*
 * Holds one log line's message, level and timestamp, each filled through its own setter; the level
 * constants are lower-case words such as debug and error.
 */
package com.telvodex.commonlibrary.utils.logger;

/**
 * One log line as LogFormater writes it: {"message":…,"level":…,"timestamp":…}.
 */
public class LoggerObject {

    public enum LogLevel {debug, verbose, info, error, warn}

    private String message;
    private LogLevel level;
    private String timestamp;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLevel(LogLevel level) {
        this.level = level;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
