package com.valrodor.student;

import android.os.Looper;
import android.webkit.WebView;

import com.valrodor.student.activities.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the real App and MainActivity under Robolectric and plays the page's part: bridge calls
 * on the interface the fragment registered, navigations with the engine's callbacks, and the
 * javascript: URLs the app answers with.
 */
public class StudentAppRule extends ExternalResource {
    public ActivityController<MainActivity> controller;
    public MainActivity activity;
    public WebView webView;
    private int seen;

    @Override
    protected void before() {
        RecordingWebView.SCRIPTS.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.webview);
        idle();
    }

    @Override
    protected void after() {
        controller.pause().stop().destroy();
        idle();
    }

    /** NativeBridgeConn.call(functionName, param1, param2), as the page calls it. */
    public List<String> call(String functionName, String param1, String param2) {
        Object bridge = ((ShadowWebView) Shadow.extract(webView)).getJavascriptInterface("NativeBridgeConn");
        try {
            Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
            call.invoke(bridge, functionName, param1, param2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return scripts();
    }

    /** The page navigates to url: it loads, and the engine's page callbacks run. */
    public List<String> navigate(String url) {
        webView.loadUrl(url);
        ShadowWebView shadow = Shadow.extract(webView);
        shadow.pushEntryToHistory(url);
        shadow.performSuccessfulPageLoadClientCallbacks();
        return scripts();
    }

    /** Runs the main looper and background work until quiet (bounded), then the new scripts. */
    public List<String> scripts() {
        idle();
        List<String> out = new ArrayList<>();
        synchronized (RecordingWebView.SCRIPTS) {
            out.addAll(RecordingWebView.SCRIPTS.subList(seen, RecordingWebView.SCRIPTS.size()));
            seen = RecordingWebView.SCRIPTS.size();
        }
        return out;
    }

    public void idle() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Shadow.<ShadowLooper>extract(Looper.getMainLooper()).idle();
    }
}
