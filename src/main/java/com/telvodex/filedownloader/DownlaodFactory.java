/*
 * Downloads one URL to a file on a background thread, using one OkHttp client shared by all
 * downloads, and reports the outcome through listeners posted to the main looper. downloadFile
 * returns an HttpDownload that reads the factory's activity, URL and file name. The caller sets
 * the directory and then calls start, which streams the body to disk and reports progress followed
 * by success, or a failure message.
 */
package com.telvodex.filedownloader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.telvodex.commonlibrary.utils.ExampleIntercepter;
import com.telvodex.filedownloader.interfaces.DownloadFile;
import com.telvodex.filedownloader.interfaces.DownloadListner;
import com.telvodex.filedownloader.interfaces.ProgressListner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Makes the download of one URL into the app's external files folder, under the directory set on
 * it and the file name given. The URL goes through the app's host setting (ExampleIntercepter
 * .redirect); the listener is told on the main thread and gets the URL as it was given.
 */
public class DownlaodFactory {

    /**
     * Static, so every download reuses one client with its connection pool and threads instead of
     * building a new client each time.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Activity activity;
    private final String url;
    private final String fileName;

    public DownlaodFactory(Activity activity, String url, String fileName) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
    }

    public DownloadFile downloadFile(FileType fileType) {
        return new HttpDownload();
    }

    private class HttpDownload implements DownloadFile {
        /**
         * An empty directory leaves the file directly in the external files folder, because new
         * File(parent, "") resolves to the parent itself.
         */
        private String directory = "";

        @Override
        public void setExternalDownloadDirectoryPath(String directory) {
            this.directory = directory;
        }

        @Override
        public void start(DownloadListner downloadListner, ProgressListner progressListner) {
            // The target path is fixed on the calling thread from the directory set so far, so a
            // later setExternalDownloadDirectoryPath call does not move a download that has
            // already started.
            File target = new File(new File(activity.getExternalFilesDir(null), directory), fileName);
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                // try-with-resources closes the response on every path. Only the request uses the
                // redirected URL; the listeners still receive the url field.
                try (Response response = CLIENT.newCall(new Request.Builder().url(ExampleIntercepter.redirect(url)).build()).execute()) {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body is reported as a failure; for example, a
                    // 404 gives "HTTP 404 for " followed by the URL.
                    if (!response.isSuccessful() || body == null) {
                        main.post(() -> downloadListner.OnFailed("HTTP " + response.code() + " for " + url));
                        return;
                    }
                    // Creates the whole directory chain; it returns false when the chain already
                    // exists, which is harmless here.
                    target.getParentFile().mkdirs();
                    // contentLength is -1 when the server sends no length, and the progress
                    // formula below maps that case to 100.
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                        }
                    }
                    // Multiplying the long before dividing keeps precision: 1,048,576 of 1,048,576
                    // bytes gives 100, and 524,288 would give 50.
                    int progress = total > 0 ? (int) (done * 100 / total) : 100;
                    // Both callbacks run in one posted task, so the listener always sees progress
                    // before success.
                    main.post(() -> {
                        progressListner.onProgress(progress);
                        downloadListner.OnSuccess(target.getAbsolutePath(), fileName, url);
                    });
                } catch (IOException e) {
                    // Covers both network and file-write errors; getMessage may be null when the
                    // exception has no message.
                    main.post(() -> downloadListner.OnFailed(e.getMessage()));
                }
            }).start();
        }
    }
}
