/*
 * Prepares each test in a fixed order. It clears the shared library's static singletons and other
 * static state, writes the configured content files into a temporary folder and starts a test
 * server on them. It then points the ExampleIntercepter system property at that server and sets up
 * MainActivity. Tests then act as the page: call() invokes the NativeBridgeConn interface the app
 * registered, navigate() loads URLs so RecordingWebView runs the page callbacks, and scripts()
 * returns the javascript: URLs recorded since the previous read. The server address property is
 * the online/offline switch, and after() tears everything down in reverse.
 */
package com.valrodor.student;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.webkit.WebView;

import com.telvodex.commonlibrary.cryptography.Encryptor;
import com.telvodex.commonlibrary.parser.RCFDataManager;
import com.telvodex.commonlibrary.service_and_reciever.SyncManager;
import com.telvodex.commonlibrary.utils.Constants;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;
import com.telvodex.commonlibrary.utils.SharedPreferenceManager;
import com.telvodex.commonlibrary.webappinterfaces.JavascriptCallbackHandler;
import com.telvodex.commonlibrary.webappinterfaces.MessageHandler;
import com.valrodor.student.activities.MainActivity;
import com.valrodor.stubs.StandInServer;

import org.acra.ACRA;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Starts the servers' stand-in (when given data) and the real App and MainActivity under
 * Robolectric, and plays the page's part: bridge calls on the interface the fragment registered,
 * navigations with the engine's callbacks, and the javascript: URLs the app answers with.
 */
public class StudentAppRule extends ExternalResource {
    public static final String USER = "u1";
    public static final String TOKEN = "token-u1";
    /**
     * Content of data/users.json: one Student user with the token, the content units and the
     * organisation.
     */
    public static final String USERS = "[{\"access_token\":\"" + TOKEN + "\",\"meeuserid\":\"" + USER + "\",\"role\":\"Student\",\"contentunitid\":\"cu1_cu2\",\"organisation\":\"org1\"}]";

    /**
     * Token that login() puts into the user details.
     */
    public String token = TOKEN;
    /**
     * Launch intent handed to buildActivity in before().
     */
    public Intent intent;
    /** The stand-in's content folder; a new temporary one when null. */
    public File contentFolder;
    /**
     * Created in before() and deleted in after(); its root is what the server serves unless
     * contentFolder is set.
     */
    public final TemporaryFolder folder = new TemporaryFolder();
    /**
     * Content path to file text, kept in insertion order.
     */
    private final Map<String, String> content = new LinkedHashMap<>();
    public StandInServer server;
    public ActivityController<MainActivity> controller;
    public MainActivity activity;
    public WebView webView;
    /**
     * Number of recorded scripts already returned by scripts(); each read starts here.
     */
    private int seen;
    /**
     * Value of seen when the latest call() began, so await() searches from that bridge call,
     * including scripts that scripts() has already returned.
     */
    private int mark;

    /** A file for the stand-in's content folder, such as data/homeworklist.json. */
    public StudentAppRule with(String path, String text) {
        // A later call with the same path replaces the earlier text.
        content.put(path, text);
        return this;
    }

    @Override
    public void before() throws Throwable {
        folder.create();
        // In each listed class, every field whose type is the class itself is set with a null
        // target, which is how a static field is set. No instance from an earlier test carries
        // over to the new Application.
        for (Class<?> type : new Class<?>[]{JavascriptCallbackHandler.class, SyncManager.class, MessageHandler.class, RCFDataManager.class, Encryptor.class, SharedPreferenceManager.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        Constants.meeUserIDValue = "";
        JavascriptCallbackHandler.encryptionContextList.clear();
        // Clears the recorded scripts, the saved user id and the encryption contexts, all of which
        // are static and would otherwise leak between tests.
        RecordingWebView.SCRIPTS.clear();
        // Without content or a folder, no server starts and server stays null, so such tests must
        // not call online().
        if (!content.isEmpty() || contentFolder != null) {
            content.putIfAbsent("data/users.json", USERS);
            for (Map.Entry<String, String> file : content.entrySet()) {
                // When contentFolder is given, nothing is written and that folder is served as it
                // is.
                if (contentFolder == null) {
                    write(file.getKey(), file.getValue().getBytes(StandardCharsets.UTF_8));
                }
            }
            server = new StandInServer(0, contentFolder != null ? contentFolder : folder.getRoot());
            server.start(5000, false);
            // The app's interceptor takes the server base from this property; offline() and
            // online() swap it later.
            System.setProperty(ExampleIntercepter.SERVER_PROPERTY, server.baseUrl());
        } else {
            offline();
        }
        // setup() takes the activity through create, start and resume to visible.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.webview);
        // Drains startup work and marks its scripts as seen, so a test's first read holds only its
        // own answers.
        scripts();
    }

    @Override
    public void after() {
        controller.pause().stop().destroy();
        // Runs the work posted during destroy before the statics below are cleared.
        idle();
        try {
            // ACRA keeps the first Application it is given; the next test's App starts it anew
            for (String name : new String[]{"mApplication", "configProxy", "errorReporterSingleton"}) {
                Field field = ACRA.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A missing ACRA field makes the test fail instead of leaving state for the next one.
            throw new AssertionError(e);
        }
        if (server != null) {
            server.stop();
        }
        System.clearProperty(ExampleIntercepter.SERVER_PROPERTY);
        folder.delete();
    }

    public File write(String path, byte[] bytes) throws Exception {
        // The path is relative to the temporary folder; parent folders are created and an existing
        // file is overwritten.
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** The servers can't be reached until online() is called. */
    public void offline() {
        System.setProperty(ExampleIntercepter.SERVER_PROPERTY, "http://127.0.0.1:9/");
    }

    public void online() {
        // Needs the server that before() started only when there was content.
        System.setProperty(ExampleIntercepter.SERVER_PROPERTY, server.baseUrl());
    }

    /** The rows of a query on the app's database, each as its columns joined by '|'. */
    public List<String> rows(String sql, String... args) {
        List<String> rows = new ArrayList<>();
        // Opens MyDatabase.db read-only for each query; both the database and the cursor are
        // closed on return.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("MyDatabase.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // A NULL column becomes the text null. For example, id n1 and isSynced 1 give
                    // "n1|1".
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /** The page's login: the machine identifier, then the user's details with its tokens. */
    public List<String> login(long issuedMillisAgo) {
        bridge("saveAngularVaribalesToMobileDevice", "{\"MACXClientId\":\"client-1\"}");
        call("saveMachineIdentifier", "{\"data\":\"machine-1\"}", null);
        // The ace token is JSON text nested as a string, hence the escaped quotes.
        String ace = "{\\\"access_token\\\":\\\"" + token + "\\\",\\\"OrganisationName\\\":\\\"org1\\\",\\\"token_type\\\":\\\"Bearer\\\",\\\"refresh_token\\\":\\\"r1\\\",\\\"Role\\\":\\\"Student\\\",\\\"ProductFrameworkTypeIdentifier\\\":\\\"pf1\\\"}";
        // The issue time is formatted in the UK locale; issuedMillisAgo moves it into the past,
        // and 0 means now.
        String issued = new SimpleDateFormat("MMM dd yyyy hh:mma", Locale.UK).format(new Date(System.currentTimeMillis() - issuedMillisAgo));
        String mee = "{\\\".issued\\\":\\\"" + issued + "\\\"}";
        // Returns only the scripts answering the saveUserDetails call.
        return call("saveUserDetails", "{\"data\":{\"meeUSerID\":\"" + USER + "\",\"aceTokenString\":\"" + ace + "\",\"meeTokenString\":\"" + mee + "\",\"keepMeLogin\":true}}", null);
    }

    /** NativeBridgeConn.call(functionName, param1, param2), as the page calls it. */
    public List<String> call(String functionName, String param1, String param2) {
        mark = seen;
        Object bridge = ((ShadowWebView) Shadow.extract(webView)).getJavascriptInterface("NativeBridgeConn");
        try {
            Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
            // The interface's class is known only at run time, so it is called by reflection on
            // the test thread; exceptions thrown inside arrive wrapped and become an
            // AssertionError.
            call.invoke(bridge, functionName, param1, param2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return scripts();
    }

    /** call("JSBridge", {"method":method,"data":data}, "cb"). */
    public List<String> bridge(String method, String data) {
        // data is inserted as it is, so it must already be JSON text such as an object, a string
        // literal or true.
        return call("JSBridge", "{\"method\":\"" + method + "\",\"data\":" + data + "}", "cb");
    }

    /** The page navigates to url: it loads, and the engine's page callbacks run. */
    public List<String> navigate(String url) {
        // RecordingWebView handles this load: a page URL runs the page callbacks and enters the
        // history.
        webView.loadUrl(url);
        return scripts();
    }

    /** Runs the main looper and background work until quiet (bounded), then the new scripts. */
    public List<String> scripts() {
        idle();
        // Idles until the script count stays unchanged for three rounds in a row, at most 50
        // rounds. If one script arrives in round 0, quiet resets to 0 and the loop ends after
        // round 3.
        for (int quiet = 0, size = RecordingWebView.SCRIPTS.size(), round = 0; quiet < 3 && round < 50; round++) {
            idle();
            quiet = RecordingWebView.SCRIPTS.size() == size ? quiet + 1 : 0;
            size = RecordingWebView.SCRIPTS.size();
        }
        List<String> out = new ArrayList<>();
        // Scripts can be recorded from other threads, so the slice is copied and seen advanced
        // under the list's lock.
        synchronized (RecordingWebView.SCRIPTS) {
            out.addAll(RecordingWebView.SCRIPTS.subList(seen, RecordingWebView.SCRIPTS.size()));
            seen = RecordingWebView.SCRIPTS.size();
        }
        return out;
    }

    /** The first script since the last call that starts with prefix, waiting for it a while. */
    public String await(String prefix) {
        // Tries up to 40 times, each after draining with scripts(), and fails with an
        // AssertionError if no script since the last call() starts with prefix.
        for (int i = 0; i < 40; i++) {
            scripts();
            synchronized (RecordingWebView.SCRIPTS) {
                for (String script : RecordingWebView.SCRIPTS.subList(mark, RecordingWebView.SCRIPTS.size())) {
                    if (script.startsWith(prefix)) {
                        return script;
                    }
                }
            }
        }
        throw new AssertionError("no " + prefix);
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
            Shadow.<ShadowLooper>extract(Looper.getMainLooper()).idle();
            try {
                // Short sleeps between passes let background threads finish and post to the main
                // looper; the last pass runs whatever they posted.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the interruption is not lost.
                Thread.currentThread().interrupt();
            }
        }
        Shadow.<ShadowLooper>extract(Looper.getMainLooper()).idle();
    }
}
