/*
 * Launches the activity through the rule and checks that a WebviewFragment sits in the container
 * and that the web view was pointed at the local index page. It then fetches that same URL over a
 * plain HTTP connection, so the test proves that a server on port 8080 actually answers with an
 * HTML document, not just that the URL was recorded.
 */
package com.valrodor.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valrodor.student.fragments.WebviewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class AppStartTest {
    @Rule
    public StudentAppRule app = new StudentAppRule();

    @Test
    public void startShowsTheFragmentServesTheStartPageAndLoadsIt() throws Exception {
        WebviewFragment fragment = (WebviewFragment) app.activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment);
        assertEquals("http://localhost:8080/android_asset/dist/student-app/index.html", app.webView.getUrl());
        HttpURLConnection connection = (HttpURLConnection) new URL(app.webView.getUrl()).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType().startsWith("text/html"));
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes the Scanner return the whole body as one token. An empty body
            // would make next() throw, which fails the test.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<html"));
        }
    }
}
