/*
 * Exercises the app's JavaScript bridge jobs under Robolectric, with the web view shadowed by
 * RecordingWebView. Each test drives StudentAppRule: call and bridge send a named job with a JSON
 * payload, and the assertions compare the javascript: strings that come back. login, server and
 * activity give the tests a signed-in state, the test server and the files folder.
 */
package com.valrodor.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/** Account, device, subscription, preference and manifest jobs, through the bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class AccountJobsTest {
    /**
     * One day in milliseconds, 86,400,000, used to place logins around the keep-me-logged-in
     * limit.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * A subscription for user u1 with two resources, cu1 and cu2.
     */
    private static final String SUBSCRIPTION = "{\"meeUSerID\":\"u1\",\"data\":[{\"resources\":[{\"externalId\":\"cu1\"},{\"externalId\":\"cu2\"}]}]}";

    /**
     * Preloads data/manifestversion.json with cu1 at version 3, the value getmanifestversion must
     * report.
     */
    @Rule
    public StudentAppRule app = new StudentAppRule().with("data/manifestversion.json", "{\"rcf\":{\"cu1\":\"3\"}}");

    @Test
    public void machineIdentifierIsSavedAndReadBackButAnEmptyOneIsNotSaved() {
        app.call("saveMachineIdentifier", "{\"data\":\"m-42\"}", null);
        // The empty id comes second, so if it were saved, the read-back would show an empty value
        // instead of m-42.
        app.call("saveMachineIdentifier", "{\"data\":\"\"}", null);
        assertEquals("[javascript:setMachineIdentifier({\"machineIdentifier\":\"m-42\"})]", app.call("getMachineIdentifier", "{}", null).toString());
        // The bridge form answers through NativeBridge.resultForCallback with the callback id cb
        // and the value under a capitalised key.
        assertEquals("[javascript:NativeBridge.resultForCallback( 'cb',['{\"MachineIdentifier\":\"m-42\"} '])]", app.bridge("getMachineIdentifierCallback", "{}").toString());
    }

    @Test
    public void loginStoresTheUserWithTheServersKeys() {
        app.login(0);
        List<String> user = app.call("getKeepMeLoggedinUser", "{}", null);
        assertTrue(user.toString(), user.get(0).startsWith("javascript:setKeepMeLoggedinUser({\"meeTokenString\""));
        assertTrue(user.toString(), user.get(0).contains("\"isExpired\":false"));
        // The key must be a run of at least 32 word characters.
        assertTrue(user.toString(), user.get(0).matches(".*\"childMasterKey\":\"\\w{32,}\".*"));
    }

    @Test
    public void keepMeLoggedInExpiresFourteenDaysAfterIssue() {
        // The two logins sit one hour either side of 14 days (1,206,000,000 and 1,213,200,000 ms),
        // and isExpired must flip from false to true between them.
        app.login(14 * DAY - 3600 * 1000);
        assertTrue(app.bridge("getKeepMeLoggedinUserCallback", "{}").get(0).contains("\"isExpired\":false"));
        app.login(14 * DAY + 3600 * 1000);
        assertTrue(app.bridge("getKeepMeLoggedinUserCallback", "{}").get(0).contains("\"isExpired\":true"));
    }

    @Test
    public void logoutDeletesTheUserAndReloadsTheStartPage() {
        app.login(0);
        app.call("getLogoutUser", "{\"data\":\"u1\"}", null);
        assertTrue(app.call("getKeepMeLoggedinUser", "{}", null).isEmpty());
        // After logout, the web view must have been sent back to the app's start page.
        assertEquals("http://localhost:8080/android_asset/dist/student-app/index.html", app.webView.getUrl());
    }

    @Test
    public void subscriptionIsStoredAndAnswered() {
        app.login(0);
        app.call("saveSubscription", SUBSCRIPTION, null);
        // Only the data array is returned, re-encoded as an escaped JSON string rather than nested
        // JSON.
        assertEquals("[javascript:setSubscription({\"subscription\":\"[{\\\"resources\\\":[{\\\"externalId\\\":\\\"cu1\\\"},{\\\"externalId\\\":\\\"cu2\\\"}]}]\"})]",
                app.call("getSubscription", "{\"data\":\"u1\"}", null).toString());
        String answer = app.bridge("getSubscriptionCallback", "{\"userId\":\"u1\"}").get(0);
        assertTrue(answer, answer.startsWith("javascript:NativeBridge.resultForCallback( 'cb',['{\"Subscription\":[{"));
        assertTrue(answer, answer.contains("\"externalId\":\"cu2\""));
    }

    @Test
    public void preferencesAreStoredAndReadBack() {
        app.bridge("saveUserPreferenceToDatabase", "{\"userPreferenceObject\":{\"meeUserID\":\"u1\",\"response\":{\"theme\":\"dark\"}}}");
        String answer = app.bridge("getUserPreferenceFromDatabase", "{\"meeUserID\":\"u1\"}").get(0);
        assertTrue(answer, answer.contains("\"theme\":\"dark\""));
    }

    @Test
    public void angularVariablesAndPermissionAreAnswered() {
        app.login(0);
        // The saved variables are echoed back, and getDeviceTokeFromMobile then includes them.
        assertEquals("[javascript:NativeBridge.resultForCallback( 'cb',['{\"isDigitalBookMessageShowed\":1} '])]",
                app.bridge("saveAngularVaribalesToMobileDevice", "{\"isDigitalBookMessageShowed\":1}").toString());
        assertTrue(app.call("getDeviceTokeFromMobile", "{}", null).get(0).contains("\"isDigitalBookMessageShowed\":1"));
        assertEquals("[javascript:NativeBridge.resultForCallback( 'cb',['{\"isPermission\":true} '])]", app.bridge("checkPermissionAndroid", "{}").toString());
    }

    @Test
    public void manifestsAreKeptAndTheServersVersionsAnswered() {
        app.login(0);
        // Stores version 2 of manifest cu1 locally; the last assertion expects getmanifestversion
        // to answer with the preloaded version 3, not this one.
        app.call("sendSubscriptionDetailsToMobile", "{\"jsonFileType\":\"manifestVersions\",\"contentUnitId\":\"\",\"jsonData\":\"{\\\"manifestVersions\\\":[{\\\"manifestType\\\":\\\"rcf\\\",\\\"manifestIdentifier\\\":\\\"cu1\\\",\\\"version\\\":\\\"2\\\"}]}\"}", null);
        assertTrue(app.call("getManifestListFromNative", "{}", null).get(0).contains("\"manifestIdentifier\":\"cu1\""));
        assertTrue(app.call("getDeviceTokeFromMobile", "{}", null).get(0).contains("manifestIdentifier"));
        app.call("getmanifestversion", "{}", null);
        // The answer arrives asynchronously, so await waits for the setmanifestversion load.
        assertEquals("javascript:setmanifestversion({\"rcf\":{\"cu1\":\"3\"}})", app.await("javascript:setmanifestversion"));
    }

    @Test
    public void manifestFileIsWrittenButNotOutsideItsFolder() {
        app.call("sendSubscriptionDetailsToMobile", "{\"jsonFileType\":\"rcf\",\"contentUnitId\":\"cu1\",\"jsonData\":\"{}\"}", null);
        // An id that climbs two folders up must not produce escaped.json in the files folder,
        // while the plain id lands under downloaded_files/rcf.
        app.call("sendSubscriptionDetailsToMobile", "{\"jsonFileType\":\"rcf\",\"contentUnitId\":\"../../escaped\",\"jsonData\":\"{}\"}", null);
        File files = app.activity.getDir("files", 0);
        assertTrue(new File(files, "downloaded_files/rcf/cu1.json").exists());
        assertFalse(new File(files, "escaped.json").exists());
    }

    @Test
    public void onlineStatusFollowsTheProbe() {
        assertEquals("[javascript:setIsUSerOnline({\"isUserOnline\":true})]", app.call("getIsUSerOnline", "{}", null).toString());
        // Stopping the test server makes the online probe fail, so the same query must now answer
        // false.
        app.server.stop();
        assertEquals("[javascript:setIsUSerOnline({\"isUserOnline\":false})]", app.call("getIsUSerOnline", "{}", null).toString());
    }
}
