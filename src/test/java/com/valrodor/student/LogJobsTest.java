package com.valrodor.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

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
import java.util.Collections;
import java.util.UUID;

/** The log, the report mail, crash reports, the scheduled job and the worker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class LogJobsTest {
    @Rule
    public StudentAppRule app = new StudentAppRule();

    private File log(String name) {
        return new File(app.activity.getDir("files", 0), "log/" + name);
    }

    private Intent mail(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void pageLogLineReachesTheLogFileAtItsLevel() throws Exception {
        app.bridge("log", "{\"level\":\"warn\",\"message\":\"page says hello\"}");
        String lines = new String(Files.readAllBytes(log("logFile").toPath()), StandardCharsets.UTF_8);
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
        String packed = new String(Files.readAllBytes(log("MEPSLog").toPath()), StandardCharsets.UTF_8);
        assertTrue(packed, packed.startsWith("[{") && packed.endsWith("}]") && packed.contains("broken page"));
    }

    @Test
    public void crashReportIsMailedThroughTheAppsSender() {
        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("boom"));
        app.idle();
        Intent service = shadowOf(app.activity.getApplication()).getNextStartedService();
        assertEquals(SenderService.class.getName(), service.getComponent().getClassName());
        SenderService sender = Robolectric.buildIntentService(SenderService.class, service).create().handleIntent().get();
        app.idle();
        Intent mail = mail(shadowOf(sender).getNextStartedActivity());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Sample Learning Student"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("1.4.1.53"));
    }

    @Test
    public void scheduledJobRunsAndWorkerGivesItsData() throws Exception {
        new SyncUtility(app.activity).scheduleJob();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), null, 1, Runnable::run, null, null, null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app.activity, MyWorker.class.getName(), parameters);
        ListenableWorker.Result result = worker.startWork().get();
        assertEquals("my needed result", ((ListenableWorker.Result.Success) result).getOutputData().getString(MyWorker.MY_KEY_DATA_FROM_WORKER));
    }
}
