/*
 * Routes app messages to the file logger and optionally to logcat, reports exceptions to ACRA
 * without crashing the app, and packages the temporary log for email. sendMail reads the temporary
 * log file from the private log folder, turns its comma-terminated JSON lines into one JSON array,
 * writes that into a second file in the same folder and attaches it to a send intent through a
 * FileProvider URI. The private read and write helpers report their own failures through log
 * instead of throwing, so sendMail carries on with whatever content it got.
 */
package com.telvodex.commonlibrary.utils.logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.bosphere.filelogger.FL;
import com.telvodex.commonlibrary.BuildConfig;

import org.acra.ACRA;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Objects;

public class LoggerUtility {

    public static String TAG = LoggerUtility.class.getSimpleName();

    /**
     * Writes the exception message to the file logger on the calling thread, then posts the report
     * to the UI thread; a null e throws before anything is logged or sent.
     */
    public static void sendReport(Activity activity, Exception e) {
        FL.e(e.getLocalizedMessage());
        // The crash reporter sends the exception without stopping the app
        activity.runOnUiThread(() -> ACRA.getErrorReporter().handleSilentException(e));
    }

    /**
     * Every level writes to the file logger and, when logcatEnabled is true, also to logcat under
     * TAG with the matching priority; the default branch falls back to debug, and a null level
     * throws NullPointerException when the switch reads it.
     */
    public static void log(LoggerObject.LogLevel level, String message, boolean logcatEnabled) {
        switch (level) {
            case info:
                FL.i(message);
                if (logcatEnabled) {
                    Log.i(TAG, message);
                }
                break;
            case warn:
                FL.w(message);
                if (logcatEnabled) {
                    Log.w(TAG, message);
                }
                break;
            case debug:
                FL.d(message);
                if (logcatEnabled) {
                    Log.d(TAG, message);
                }
                break;
            case error:
                FL.e(message);
                if (logcatEnabled) {
                    Log.e(TAG, message);
                }
                break;
            case verbose:
                FL.v(message);
                if (logcatEnabled) {
                    Log.v(TAG, message);
                }
                break;
            default:
                FL.d(message);
                if (logcatEnabled) {
                    Log.d(TAG, message);
                }
                break;
        }
    }

    /**
     * Builds the send intent first, then prepares the attachment file and finally shows a chooser;
     * subject and message become the mail's subject and body text.
     */
    public static void sendMail(Context context, String subject, String message) {


        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        // EXTRA_EMAIL expects a String array, so the comma-separated recipient text is split into
        // one entry per address.
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "logs@support.example".split(","));
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);

        // A null context fails here with NullPointerException before any file is touched.
        File dir = Objects.requireNonNull(context).getDir("files", Context.MODE_PRIVATE);
        File folder = new File(dir.getAbsolutePath(), "log");
        // readFromFile joins the lines without separators and gives an empty string when the file
        // is missing or unreadable.
        String logContent = readFromFile(new File(folder.getAbsolutePath(), BuildConfig.TEMP_LOG_FILENAME));
        // drop the trailing comma left by the formatter
        if (!logContent.isEmpty()) {
            logContent = logContent.substring(0, logContent.length() - 1);
        }
        // For example, stored lines {"a":1}, and {"b":2}, are read as {"a":1},{"b":2}, and end up
        // as [{"a":1},{"b":2}]; an empty log becomes [].
        String fileContent = "[" + logContent + "]";
        File mailLog = new File(folder.getAbsolutePath(), BuildConfig.LOG_FILENAME);
        // An existing file is deleted and recreated before writing; if delete or createNewFile
        // returns false nothing is written and the existing file is still attached below.
        if (mailLog.exists()) {
            if (mailLog.delete()) {
                try {
                    if (mailLog.createNewFile()) {
                        writeToFile(fileContent, mailLog);
                        log(LoggerObject.LogLevel.info, "Log is created for sending the mail", true);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    log(LoggerObject.LogLevel.info, "Unable to create file " + e.getLocalizedMessage(), true);
                }
            }
        } else {
            // A missing file is created by the FileOutputStream inside writeToFile.
            writeToFile(fileContent, mailLog);
            log(LoggerObject.LogLevel.info, "Log is created for sending the mail", true);
        }

        // The receiving mail app needs this flag to read the content URI of a file kept in the
        // app's private storage.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared for the app and the file must lie in
        // one of its configured paths, otherwise getUriForFile throws IllegalArgumentException.
        emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.telvodex.commonlibrary", mailLog));
        emailIntent.setType("message/rfc822");
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start when context is not an Activity.
        context.startActivity(Intent.createChooser(emailIntent, "Send Email Using").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    }

    /**
     * Reads the file line by line, dropping the line breaks, and returns the joined text; on a
     * missing file or a read error it logs the cause and returns an empty string, since content is
     * only assigned after the whole read and close succeed.
     */
    private static String readFromFile(File file) {
        String content = "";
        InputStream inputStream = null;

        try {
            inputStream = new FileInputStream(file);

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();

            String receiveString;

            while ((receiveString = bufferedReader.readLine()) != null) {
                stringBuilder.append(receiveString);
            }

            inputStream.close();
            content = stringBuilder.toString();

        } catch (FileNotFoundException e) {
            log(LoggerObject.LogLevel.error, "File not found: " + e.getLocalizedMessage(), true);
        } catch (IOException e) {
            log(LoggerObject.LogLevel.error, "Can not read file: " + e.getLocalizedMessage(), true);
        }

        return content;
    }

    /**
     * Creates or truncates the file and writes data in the platform default charset;
     * try-with-resources closes the writer, and any IOException is logged at error level instead
     * of reaching the caller.
     */
    private static void writeToFile(String data, File file) {
        try {
            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file))) {
                outputStreamWriter.write(data);
            }
        } catch (IOException e) {
            LoggerUtility.log(LoggerObject.LogLevel.error, e.getLocalizedMessage(), true);
        }
    }
}
