package com.valrodor.student;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the WebView engine's part for the page: javascript: URLs are recorded in order and leave
 * the page URL as it is; other URLs load into the history, and the page-loading callbacks run.
 */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    public static final List<String> SCRIPTS = new ArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
        if (url.startsWith("javascript:")) {
            synchronized (SCRIPTS) {
                SCRIPTS.add(url);
            }
        } else {
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url);
            pushEntryToHistory(url);
        }
    }
}
