/*
 * Checks the logging and background-work paths. A page log call must reach log/logFile as a
 * comma-terminated JSON line. sendReport packs the log into MEPSLog and offers it through a
 * chooser mail with a FileProvider URI. ACRA crash reports are mailed through its SenderService.
 * scheduleJob must run without throwing. WorkManager must run MyWorker to success. The mail helper
 * unwraps the chooser so each test can inspect the inner send intent.
 */
package com.valrodor.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerInitializer;

import com.telvodex.commonlibrary.MyWorker;
import com.telvodex.commonlibrary.utils.SyncUtility;

import org.acra.ACRA;
import org.acra.sender.SenderService;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The log, the report mail, crash reports, the scheduled job and the worker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class LogJobsTest {
    @Rule
    public StudentAppRule app = new StudentAppRule();

    private File log(String name) {
        return new File(app.activity.getDir("files", 0), "log/" + name);
    }

    /**
     * Fails unless the started intent is a chooser, then returns the intent it wraps.
     */
    private Intent mail(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void pageLogLineReachesTheLogFileAtItsLevel() throws Exception {
        app.bridge("log", "{\"level\":\"warn\",\"message\":\"page says hello\"}");
        String lines = new String(Files.readAllBytes(log("logFile").toPath()), StandardCharsets.UTF_8);
        // Each entry holds message, level and a UTC timestamp in second precision, followed by a
        // comma and a newline.
        assertTrue(lines, lines.matches("(?s).*\\{\"message\":\"page says hello\",\"level\":\"warn\",\"timestamp\":\"\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ\"},\n.*"));
    }

    @Test
    public void reportMailsThePackedLogThroughTheFileProvider() throws Exception {
        app.bridge("log", "{\"level\":\"error\",\"message\":\"broken page\"}");
        app.bridge("sendReport", "{}");
        Intent mail = mail(shadowOf(app.activity).getNextStartedActivity());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("crash/error Report"));
        Uri attachment = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.telvodex.commonlibrary", attachment.getAuthority());
        // MEPSLog wraps the comma-separated entries in brackets so that they form a JSON array.
        String packed = new String(Files.readAllBytes(log("MEPSLog").toPath()), StandardCharsets.UTF_8);
        assertTrue(packed, packed.startsWith("[{") && packed.endsWith("}]") && packed.contains("broken page"));
    }

    @Test
    public void crashReportIsMailedThroughTheAppsSender() {
        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("boom"));
        app.idle();
        // ACRA only asks for SenderService to start. The test builds that service itself and runs
        // the intent so the mail gets sent.
        Intent service = shadowOf(app.activity.getApplication()).getNextStartedService();
        assertEquals(SenderService.class.getName(), service.getComponent().getClassName());
        SenderService sender = Robolectric.buildIntentService(SenderService.class, service).create().handleIntent().get();
        app.idle();
        Intent mail = mail(shadowOf(sender).getNextStartedActivity());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Sample Learning Student"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("1.4.1.53"));
    }

    @Test
    public void scheduledJobRunsInItsDeclaredService() {
        // There is no assertion: the test passes as long as scheduling the job does not throw.
        new SyncUtility(app.activity).scheduleJob();
    }

    @Test
    public void workManagerRunsTheWorkerForItsData() throws Exception {
        // The initializer provider must be set up before WorkManager.getInstance, which otherwise
        // has no configured instance.
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MyWorker.class).build();
        WorkManager workManager = WorkManager.getInstance(app.activity);
        workManager.enqueue(request).getResult().get();
        WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
        // Drains queued work up to 100 times until the work reaches a finished state. The
        // assertion after the loop catches a worker that never finishes.
        for (int i = 0; i < 100 && !info.getState().isFinished(); i++) {
            app.idle();
            info = workManager.getWorkInfoById(request.getId()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertEquals("my needed result", info.getOutputData().getString(MyWorker.MY_KEY_DATA_FROM_WORKER));
    }
}
