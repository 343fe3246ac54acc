/*
 * Turns each log line from the file logger into one JSON object followed by a comma, holding the
 * message, a mapped level and a GMT timestamp, and gives every timestamp the same log file name.
 * One formatter instance reuses its date format, calendar, Gson and last level across calls.
 */
package com.telvodex.commonlibrary.utils.logger;

import com.bosphere.filelogger.FileFormatter;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class LogFormater implements FileFormatter {

    private final SimpleDateFormat sdf;
    private final Calendar calendar;
    private final String fileName;
    private final Gson gson;
    private LoggerObject.LogLevel logLevel;

    public LogFormater(String fileName) {
        this.fileName = fileName;
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        this.calendar = Calendar.getInstance();
        this.gson = new Gson();
    }

    @Override
    public String formatLine(long timestamp, String level, String tag, String msg) {
        // Single-letter levels map to enum values, e.g. "W" gives warn; any other letter matches
        // no case, so the level from the previous call is kept, or it stays null on the first
        // call.
        switch (level) {
            case "D":
                logLevel = LoggerObject.LogLevel.debug;
                break;
            case "V":
                logLevel = LoggerObject.LogLevel.verbose;
                break;
            case "I":
                logLevel = LoggerObject.LogLevel.info;
                break;
            case "E":
                logLevel = LoggerObject.LogLevel.error;
                break;
            case "W":
                logLevel = LoggerObject.LogLevel.warn;
                break;
        }
        LoggerObject loggerObject = new LoggerObject();

        loggerObject.setMessage(msg);
        loggerObject.setLevel(logLevel);
        // The shared calendar is set to the event time and formatted in GMT, so the literal Z in
        // the pattern matches the zone actually used.
        calendar.setTimeInMillis(timestamp);
        loggerObject.setTimestamp(sdf.format(calendar.getTime()));

        String json = gson.toJson(loggerObject);
        // The trailing comma lets the lines be joined into a JSON array by wrapping them in
        // brackets and dropping the last comma, as sendMail does.
        return json + ",";
    }

    @Override
    public String formatFileName(long timestamp) {
        // The timestamp is ignored, so every line goes to the file name given to the constructor.
        return fileName;
    }
}
