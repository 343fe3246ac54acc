/*
 * Exercises MainActivity's shell around the page. It covers orientation per route and online
 * probing, the back key, the pop-up player window the page opens, notification intents, native
 * dialogs, activity recreation and the text-selection menu. StudentAppRule runs the real activity
 * with RecordingWebView, whose script list is static, so answers from any WebView, including a
 * second activity's, show up through scripts(), navigate() or call(). The pop-up player is made by
 * handing the page's WebChromeClient a WebViewTransport message, as the engine does when a page
 * opens a window. The player's own clients are then called directly.
 */
package com.valrodor.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;
import com.telvodex.commonlibrary.utils.Constants;
import com.valrodor.student.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The shell: routes, back key, pop-up player, notifications, dialogs and the online status. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class ShellJobsTest {
    /**
     * Base URL of the bundled page; routes are added as hash fragments.
     */
    private static final String HOME = "http://localhost:8080/android_asset/dist/student-app/index.html";

    /**
     * Even an empty notes file makes before() write users.json and start the test server for every
     * test here.
     */
    @Rule
    public StudentAppRule app = new StudentAppRule().with("data/notes.json", "[]");

    /**
     * Extras of a homework notification. homeworkId reaches the page on the intent paths but is
     * absent from the answer to the getNotificationDetails bridge call.
     */
    private static Intent notification() {
        return new Intent().putExtra("title", "New homework").putExtra("message", "Unit 2").putExtra("homeworkId", "h2");
    }

    /** The page opens a window: the pop-up player's WebView. */
    private WebView popUp() {
        // WebViewTransport is an inner class, so it is created on the page's WebView.
        WebView.WebViewTransport transport = app.webView.new WebViewTransport();
        Message message = Message.obtain(new Handler(), 0, transport);
        // The call asks for a normal window (isDialog false) opened by a user gesture. The app is
        // expected to put its player WebView into the transport and send the message; idle() runs
        // that work, and the player is then read back from the transport.
        shadowOf(app.webView).getWebChromeClient().onCreateWindow(app.webView, false, true, message);
        app.idle();
        return transport.getWebView();
    }

    /**
     * A main-frame GET made by a gesture and not a redirect, with null headers, for the request
     * form of shouldOverrideUrlLoading.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void routesSetOrientationAndTheStartRouteProbesTheServer() {
        // The book-reader route asks for landscape.
        app.navigate(HOME + "#/book-reader");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.activity.getRequestedOrientation());
        // Going to the start route asks for portrait and probes the server. Since navigate()
        // returns only new scripts, the online result must be the single answer.
        assertEquals("[javascript:setIsUSerOnline({\"isUserOnline\":true})]", app.navigate(HOME + "#/").toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.activity.getRequestedOrientation());
        // With the server address unreachable, the same probe reports false.
        app.offline();
        assertEquals("[javascript:setIsUSerOnline({\"isUserOnline\":false})]", app.navigate(HOME + "#/").toString());
    }

    @Test
    public void connectivityChangeProbesTheServer() {
        app.offline();
        // A connectivity broadcast triggers the probe again. contains is used so other scripts in
        // the same batch do not matter.
        app.activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(app.scripts().contains("javascript:setIsUSerOnline({\"isUserOnline\":false})"));
        app.online();
        app.activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(app.scripts().contains("javascript:setIsUSerOnline({\"isUserOnline\":true})"));
    }

    @Test
    public void backGoesThroughHistoryThenClosesTheApp() {
        app.navigate(HOME + "#/library");
        // The first back step returns through the WebView history to the page loaded at start, and
        // the activity keeps running.
        app.activity.onBackPressed();
        assertEquals(HOME, app.webView.getUrl());
        assertFalse(app.activity.isFinishing());
        // With no history left, back finishes the activity.
        app.activity.onBackPressed();
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void popUpPlayerOpensLeavesForExternalLinksAndClosesTheRcf() throws Exception {
        // A decrypted file in the cache; the player is expected to delete it when it closes on an
        // external link.
        File cached = new File(app.activity.getCacheDir(), "decrypted.mp3");
        assertTrue(cached.createNewFile());
        WebView player = popUp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A link to the player page on the local server stays inside the player, so the dialog
        // remains shown.
        shadowOf(player).getWebViewClient().shouldOverrideUrlLoading(player, request("http://localhost:8080/rcf-player.html#a"));
        assertTrue(dialog.isShowing());
        // An external link closes the player dialog, opens the URL with ACTION_VIEW, tells the
        // page closeRCF() and removes the cached file.
        shadowOf(player).getWebViewClient().shouldOverrideUrlLoading(player, request("https://www.example.org/help"));
        app.idle();
        assertFalse(dialog.isShowing());
        Intent external = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://www.example.org/help", external.getDataString());
        assertTrue(app.scripts().contains("javascript:closeRCF()"));
        assertFalse(cached.exists());
    }

    @Test
    public void fullScreenVideoIsLeftWithBack() {
        WebView player = popUp();
        View video = new View(app.activity);
        boolean[] hidden = {false};
        // Full-screen video hides the player dialog while the custom view shows; the callback
        // records when the app asks to hide it.
        shadowOf(player).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Back first leaves full screen: the custom view callback runs, the dialog returns and the
        // activity does not finish.
        app.activity.onBackPressed();
        assertTrue(hidden[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(app.activity.isFinishing());
    }

    @Test
    public void microphoneIsGrantedToThePlayerOnlyWhenTheUserAllows() {
        WebView player = popUp();
        List<String> answers = new ArrayList<>();
        PermissionRequest request = new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(HOME); }
            public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}; }
            public void grant(String[] resources) { answers.add("granted"); }
            public void deny() { answers.add("denied"); }
        };
        // The permission is denied first, so the app's request goes through the Dexter activity it
        // starts.
        shadowOf(app.activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(player).getWebChromeClient().onPermissionRequest(request);
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app.activity).getNextStartedActivity()).setup().get();
        // The denied result (-1, PackageManager.PERMISSION_DENIED) leads to deny() on the page's
        // request and a toast starting with Microphone.
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{-1});
        app.idle();
        assertEquals("[denied]", answers.toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Microphone"));
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(player).getWebChromeClient().onPermissionRequest(request);
        // With the permission already granted, building the Dexter activity is enough for grant()
        // to follow.
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app.activity).getNextStartedActivity()).setup();
        app.idle();
        assertEquals("[denied, granted]", answers.toString());
        answers.clear();
        // A request from the page's own WebView is granted at once, with no idle and no Dexter
        // step.
        shadowOf(app.webView).getWebChromeClient().onPermissionRequest(request);
        assertEquals("[granted]", answers.toString());
    }

    @Test
    public void closingThePlayerWindowSyncs() {
        app.login(0);
        app.offline();
        // This note is stored while offline, so only a sync can bring it to the server.
        app.call("JSBridge", "{\"method\":\"ManageNoteDetails\",\"requestMethod\":\"add\",\"data\":{\"id\":\"n9\",\"bookId\":\"b1\",\"text\":\"t\",\"anotationType\":3}}", "cb");
        app.online();
        WebView player = popUp();
        // Closing the player window dismisses its dialog and runs a sync that pushes the pending
        // note.
        shadowOf(player).getWebChromeClient().onCloseWindow(player);
        app.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(app.server.get("notes").toString().contains("\"id\":\"n9\""));
    }

    @Test
    public void notificationsReachThePage() {
        // A second activity launched from a notification sends the full details with
        // getSystemNotificationDetails once its page reaches the home route.
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, notification()).setup().get();
        ((WebView) launched.findViewById(R.id.webview)).loadUrl(HOME + "#/home");
        assertTrue(app.scripts().contains("javascript:getSystemNotificationDetails({\"title\":\"New homework\",\"message\":\"Unit 2\",\"homeworkId\":\"h2\"})"));
        // Finishing that activity leaves the rule's activity for the new-intent path.
        launched.finish();
        // A new intent delivered to the running activity is answered with getNotificationDetails
        // and an object argument. The bridge call of the same name answers with a quoted string
        // that lacks homeworkId.
        app.controller.newIntent(notification());
        assertEquals("[javascript:getNotificationDetails({\"title\":\"New homework\",\"message\":\"Unit 2\",\"homeworkId\":\"h2\"})]", app.scripts().toString());
        assertEquals("[javascript:getNotificationDetails('{\"title\":\"New homework\",\"message\":\"Unit 2\"}')]", app.call("getNotificationDetails", "{}", null).toString());
    }

    @Test
    public void dialogsShowThePagesTextAndUrl() throws Exception {
        Object bridge = shadowOf(app.webView).getJavascriptInterface("NativeBridgeConn");
        List<Throwable> thrown = new ArrayList<>();
        // Bridge methods are called here on a thread other than the main one, as the engine calls
        // JavaScript interfaces. getCause() unwraps an exception thrown inside showToast from the
        // reflection wrapper so the assertion below reports it.
        Thread bridgeThread = new Thread(() -> {
            try {
                bridge.getClass().getMethod("showToast", String.class).invoke(bridge, "Saved offline");
            } catch (ReflectiveOperationException e) {
                thrown.add(e.getCause());
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        assertEquals("[]", thrown.toString());
        // idle() runs the UI work posted from that thread, so the dialog carrying the toast's text
        // is shown.
        app.idle();
        assertEquals("Saved offline", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        app.call("openExternalURL", "{\"data\":{\"url\":\"https://www.example.org/terms\"}}", null);
        // openExternalURL shows the external page in a dialog fragment tagged
        // open_external_dialog, whose WebView loads the given URL.
        DialogFragment external = (DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("open_external_dialog");
        assertNotNull(external);
        WebView page = external.getView().findViewById(com.telvodex.commonlibrary.R.id.wvExternal);
        assertEquals("https://www.example.org/terms", page.getUrl());
        // Close removes the fragment once the main looper has run.
        external.getView().findViewById(com.telvodex.commonlibrary.R.id.bClose).performClick();
        app.idle();
        assertTrue(app.activity.getSupportFragmentManager().findFragmentByTag("open_external_dialog") == null);
        // With isExternal false, the callback loads the URL in the page's own WebView instead of a
        // dialog.
        app.bridge("openExternalURLCallback", "{\"url\":\"" + HOME + "#/help\",\"isExternal\":false}");
        assertEquals(HOME + "#/help", app.webView.getUrl());
    }

    @Test
    public void recreatedActivityGetsTheAnswersAndClosesTheRestoredNoteDialog() {
        app.call("JSBridge", "{\"method\":\"nativeAnnotation\",\"mode\":\"add\"}", "cb");
        // call() and scripts() read the rule's activity and webView fields, so both must be
        // replaced after recreation.
        app.activity = app.controller.recreate().get();
        app.webView = app.activity.findViewById(R.id.webview);
        app.idle();
        // The note dialog restored by recreation is removed, and the bridge on the new WebView
        // still answers; with no saved machine identifier it sends an empty object.
        assertNull(app.activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertTrue(app.call("getMachineIdentifier", "{}", null).contains("javascript:setMachineIdentifier({})"));
    }

    @Test
    public void lookupMenuOffersANoteOnTheBookPageWhenEnabled() {
        // updateLookupMenu sets the static IS_NOTE_ENABLED flag from data.
        app.call("JSBridge", "{\"method\":\"updateLookupMenu\",\"data\":true}", "cb");
        assertTrue(Constants.IS_NOTE_ENABLED);
        app.navigate(HOME + "#/book-reader");
        RoboMenu menu = new RoboMenu(app.activity);
        // On the book-reader route, starting a text selection adds Note as the first item of the
        // mode's menu.
        app.activity.onActionModeStarted(new ActionMode() {
            public void setTitle(CharSequence title) { }
            public void setTitle(int resId) { }
            public void setSubtitle(CharSequence subtitle) { }
            public void setSubtitle(int resId) { }
            public void setCustomView(View view) { }
            public void invalidate() { }
            public void finish() { }
            public Menu getMenu() { return menu; }
            public CharSequence getTitle() { return null; }
            public CharSequence getSubtitle() { return null; }
            public View getCustomView() { return null; }
            public MenuInflater getMenuInflater() { return null; }
        });
        assertEquals("Note", menu.getItem(0).getTitle().toString());
        ((RoboMenuItem) menu.getItem(0)).click();
        assertEquals("[javascript:annotationButtonTrigger()]", app.scripts().toString());
        app.call("JSBridge", "{\"method\":\"updateLookupMenu\",\"data\":false}", "cb");
        assertFalse(Constants.IS_NOTE_ENABLED);
    }
}
