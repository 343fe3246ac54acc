package com.valrodor.student;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the stand-in and the app under Robolectric and plays the page's part from standard input,
 * one line at a time: ["functionName", "param1", "param2"] is a bridge call, a URL or "#/route" a
 * navigation, "back" the back key. After each line it prints the javascript: URLs the app loaded
 * and the text of a dialog it showed. The stand-in's content folder is -Dstudent.content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class Launcher {
    private static final String HOME = "http://localhost:8080/android_asset/dist/student-app/index.html";

    public static void main(String[] args) {
        for (Failure failure : new JUnitCore().run(Launcher.class).getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(0);
    }

    @Test
    public void run() throws Throwable {
        StudentAppRule app = new StudentAppRule();
        app.contentFolder = new File(System.getProperty("student.content", "stubs/content"));
        app.before();
        System.out.println("started: " + HOME + " (stand-in " + app.server.baseUrl() + ")");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        Dialog shown = ShadowDialog.getLatestDialog();
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            List<String> scripts = new ArrayList<>();
            if (line.startsWith("[")) {
                String[] call = new Gson().fromJson(line, String[].class);
                scripts.addAll(app.call(call[0], call.length > 1 ? call[1] : null, call.length > 2 ? call[2] : null));
            } else if (line.equals("back")) {
                app.activity.onBackPressed();
            } else if (!line.isEmpty()) {
                scripts.addAll(app.navigate(line.startsWith("#") ? HOME + line : line));
            }
            scripts.addAll(app.scripts());
            for (String script : scripts) {
                System.out.println(script);
            }
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest != shown && latest.isShowing()) {
                TextView message = latest.findViewById(android.R.id.message);
                System.out.println("dialog: " + (message != null ? message.getText() : latest.getClass().getSimpleName()));
                shown = latest;
            }
            System.out.flush();
        }
        app.after();
    }
}
