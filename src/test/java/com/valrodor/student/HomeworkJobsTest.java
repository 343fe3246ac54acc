/*
 * Drives the homework, answer, progress and message features through bridge calls on
 * StudentAppRule, using JSON fixtures the rule serves for homework lists, messages, course
 * structure and progress. Each test logs in first, then checks the javascript: URLs the app loads,
 * rows in its tables and what the server received in app.server. Sync is triggered by navigating
 * to a route and then draining queued work with idle. Switching between offline and online shows
 * what is kept locally and what is pushed later.
 */
package com.valrodor.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.ViewModelProviders;

import com.telvodex.commonlibrary.callbackinterfaces.CallbackInterface;
import com.telvodex.commonlibrary.model.message.Message;
import com.telvodex.commonlibrary.model.message.MessageInput;
import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel;
import com.telvodex.commonlibrary.webappinterfaces.MessageHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Homework, answers, progress, messages and sync, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class HomeworkJobsTest {
    private static final String HOME = "http://localhost:8080/android_asset/dist/student-app/index.html";
    /**
     * answers is itself a JSON string inside the JSON, and the score is 7 out of 10.
     */
    private static final String ANSWER = "{\"student\":\"u1\",\"activitySetId\":\"as1\",\"contentUnitId\":\"cu1\",\"homeworkId\":\"h1\",\"submitType\":\"submit\","
            + "\"answers\":\"{\\\"a1\\\":{\\\"answers\\\":[]}}\",\"maxScore\":10,\"userScore\":7}";

    @Rule
    public StudentAppRule app = new StudentAppRule()
            .with("data/homeworklist.json", "[{\"assignmentId\":\"h1\",\"assignmentName\":\"Unit 1\",\"status\":\"Not Started\",\"homeworkType\":2,\"ugcStatus\":\"Not Started\"}]")
            .with("data/homework.json", "[{\"homeworkId\":\"h1\",\"homeworkTitle\":\"Unit 1\",\"homeworkStatus\":\"Not Started\",\"activitiesCompleted\":0,\"activitiesToDo\":2,"
                    + "\"activityStatus\":{\"as1\":\"Not Started\",\"as2\":\"Not Started\"},\"homeworktype\":2,\"ugchomeworkStatus\":\"Not Started\",\"isSync\":0}]")
            .with("data/messages.json", "{\"inbox\":[{\"MessageId\":\"m1\",\"Subject\":\"Hi from 1.05\",\"Description\":\"Welcome\",\"IsReaded\":false}],"
                    + "\"trash\":[{\"MessageId\":\"m2\",\"Subject\":\"Old\",\"Description\":\"gone\",\"IsReaded\":true}],"
                    + "\"sent\":[{\"MessageId\":\"m3\",\"Subject\":\"Q\",\"Description\":\"asked\",\"IsReaded\":true}]}")
            .with("data/coursestructure.json", "[{\"NodeId\":\"n1\",\"Title\":\"Unit 1\"}]")
            .with("data/progress.json", "{\"cu1\":{\"u1\":{\"as1\":{\"bestScore\":8,\"isCompleted\":true}}}}");

    /**
     * Builds a full JSBridge envelope whose method is getAllMessagesCallback. The online flag
     * becomes internetStatus, which selects server or table as the message source.
     */
    private String messages(String tab, boolean online) {
        return "{\"method\":\"getAllMessagesCallback\",\"data\":{\"userId\":\"u1\",\"ownerMeeAccountID\":\"u1\",\"activeTab\":\"" + tab + "\",\"internetStatus\":" + online
                + ",\"pageNumber\":1,\"rowsPerPage\":10,\"sortColumn\":\"CreatedDate\",\"sortOrder\":\"desc\"}}";
    }

    @Test
    public void homeworkComesFromTheTableThenFromTheServer() {
        app.login(0);
        app.call("getHomework", "{\"data\":\"u1\"}", null);
        // The first setHomework call whose array starts with an "id" key carries the server list.
        String fromServer = app.await("javascript:setHomework([{\"id\"");
        assertTrue(fromServer, fromServer.contains("\"assignmentId\":\"h1\""));
        assertEquals("[h1|u1]", app.rows("SELECT assignmentId, meeUserID FROM HomeworkListObject").toString());
        assertTrue(app.bridge("getHomeworkListCallback", "{}").get(0).contains("\"assignmentName\":\"Unit 1\""));
    }

    @Test
    public void unauthorisedHomeworkListLogsTheUserOut() {
        // The token is set before login, so the session uses the expired token and the server
        // rejects the homework list request.
        app.token = "expired-token";
        app.login(0);
        app.webView.loadUrl(HOME + "#/Homeworktab-list");
        app.bridge("getHomeworkListCallback", "{}");
        // Rejection empties UserInfo and sends the web view back to the home page without a route.
        assertEquals("[]", app.rows("SELECT meeUSerID FROM UserInfo").toString());
        assertEquals(HOME, app.webView.getUrl());
    }

    @Test
    public void answerIsStoredUpdatesTheHomeworkAndIsPushedOnce() {
        app.login(0);
        app.call("getSingleHomework", "{\"data\":{\"meeUserID\":\"u1\",\"homeworkId\":\"h1\"}}", null);
        assertTrue(app.await("javascript:setHomework({\"homework\":[").contains("\"homeworkId\":\"h1\""));
        app.call("getRCFAnswers", "{\"data\":" + new Gson().toJson(ANSWER) + "}", null);
        // setRCFAnswers is loaded with empty arguments once the answer has been stored.
        assertTrue(app.await("javascript:setRCFAnswers()").length() > 0);
        assertEquals("[In Progress]", app.rows("SELECT status FROM HomeworkListObject").toString());
        // Submitting as1 moves the counts from 0 done and 2 to do to 1 done and 1 to do, and the
        // list status becomes In Progress.
        assertEquals("[1|1]", app.rows("SELECT activitiesCompleted, activitiesToDo FROM Homework").toString());
        app.idle();
        // After idle, the answer has reached the server exactly once and no row is left unsynced.
        assertEquals(1, app.server.get("answers").getAsJsonArray().size());
        assertEquals("[]", app.rows("SELECT id FROM RCFAnswerData WHERE isSynced = ?", "0").toString());
        // Navigating to the homework list triggers sync, yet the single row stays synced and no
        // duplicate row appears.
        app.navigate(HOME + "#/Homeworktab-list");
        assertEquals("[as1|1]", app.rows("SELECT ActivitySetId, isSynced FROM RCFAnswerData").toString());
        assertEquals("[javascript:setActivitySetStatus([{\"ActivitySetId\":\"as1\"}])]", app.call("getActivitySetStatus", "{\"data\":[\"cu1\"]}", null).toString());
    }

    @Test
    public void offlineAnswerIsPushedBySyncAndAnswersComeFromServerOrTable() {
        app.login(0);
        app.offline();
        // homeworkId is removed, so this answer is not attached to any homework.
        app.call("getRCFAnswers", "{\"data\":" + new Gson().toJson(ANSWER.replace("\"homeworkId\":\"h1\",", "")) + "}", null);
        // While offline, the answers are read from the local table. data is a JSON string holding
        // the request.
        String offline = app.call("getAnswersForActivitySet", "{\"data\":\"{\\\"activitySetId\\\":\\\"as1\\\",\\\"contentUnitId\\\":\\\"cu1\\\",\\\"previousAttempt\\\":\\\"last\\\"}\"}", null).get(0);
        assertTrue(offline, offline.startsWith("javascript:setAnswersForActivitySet({\"response\":\"{\\\"a1\\\""));
        // A JSON null under "answers" means nothing was posted while offline.
        assertTrue(app.server.get("answers").isJsonNull());
        app.online();
        // The first online navigation pushes the stored answer. The second navigation, to the
        // progress tracker, must not push it again, so the count stays at 1.
        app.navigate(HOME + "#/challenge-section");
        app.idle();
        assertEquals(1, app.server.get("answers").getAsJsonArray().size());
        app.navigate(HOME + "#/progress-tracker");
        app.idle();
        assertEquals(1, app.server.get("answers").getAsJsonArray().size());
        String online = app.call("getAnswersForActivitySet", "{\"data\":\"{\\\"activitySetId\\\":\\\"as1\\\",\\\"contentUnitId\\\":\\\"cu1\\\",\\\"previousAttempt\\\":\\\"last\\\"}\"}", null).toString();
        // The online result arrives asynchronously, so it is awaited. The list returned by call is
        // used only as the failure message.
        assertTrue(online, app.await("javascript:setAnswersForActivitySet(").contains("a1"));
    }

    /**
     * Builds an open-gradable recording submission without homeworkId. Its answers JSON points at
     * "/" plus the audio file name. The whole object is encoded as a JSON string inside the "data"
     * wrapper.
     */
    private static String recordingAnswer(String activitySet, String audio) {
        JsonObject answer = new Gson().fromJson(ANSWER, JsonObject.class);
        answer.addProperty("activitySetId", activitySet);
        answer.addProperty("submitType", "submit-open-gradable");
        answer.addProperty("isOpenGradable", 1);
        answer.remove("homeworkId");
        answer.addProperty("answers", "{\"" + activitySet + "\":{\"answers\":[{\"type\":\"openGradable_recording\",\"value\":{\"user\":{\"audioUrl\":\"/" + audio + "\"}}}]}}");
        return "{\"data\":" + new Gson().toJson(answer.toString()) + "}";
    }

    @Test
    public void recordingsAreUploadedAndMissingOnesDownloadedBySync() throws Exception {
        app.login(0);
        // rec2 exists only in the rule's folder, so it can reach the device only by being
        // downloaded.
        app.write("useruploadedfiles/activityaudiofiles/org1/rec2.mp3", "teacher copy".getBytes(StandardCharsets.UTF_8));
        app.call("getRCFAnswers", recordingAnswer("as8", "rec2.mp3"), null);
        // rec1 is recorded locally first, so the answer for as9 refers to a file the app must
        // upload.
        app.call("getBase64Audio", "{\"data\":\"data:audio/mp3;base64,SUQzBAA=\",\"filePath\":\"recordings/rec1.mp3\"}", null);
        app.call("getRCFAnswers", recordingAnswer("as9", "rec1.mp3"), null);
        // The uploaded recording appears in the rule's folder under org1.
        assertTrue(new File(app.folder.getRoot(), "useruploadedfiles/activityaudiofiles/org1/rec1.mp3").exists());
        assertEquals("[]", app.rows("SELECT id FROM RCFAnswerData WHERE isSynced = ?", "0").toString());
        app.navigate(HOME + "#/Homeworktab-list");
        app.idle();
        File recordings = new File(app.activity.getDir("files", 0), "useruploadedfiles/activityaudiofiles/org1");
        // Sync fetched rec2 into the app's own recordings folder with the server's content.
        assertEquals("teacher copy", new String(Files.readAllBytes(new File(recordings, "rec2.mp3").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void ugcStatusIsSentOnlineAndKeptOfflineUntilSync() {
        app.login(0);
        app.call("getSingleHomework", "{\"data\":{\"meeUserID\":\"u1\",\"homeworkId\":\"h1\"}}", null);
        app.navigate(HOME + "#/Homeworktab-list");
        app.idle();
        // After sync, the homework row is marked isSync 1 with its status unchanged.
        assertEquals("[Not Started|1]", app.rows("SELECT ugchomeworkStatus, isSync FROM Homework").toString());
        app.offline();
        String status = "{\"homeworkId\":\"h1\",\"studentId\":\"u1\",\"homeworkStatus\":\"Completed\",\"homeworktype\":2,\"ugchomeworkstatus\":3}";
        // While offline, the update is still answered with true but is stored unsynced (isSync 0).
        assertEquals("[javascript:NativeBridge.resultForCallback( 'cb',['true'])]", app.bridge("updateUgcHomeworkStatusCallback", status).toString());
        assertEquals("[Completed|0]", app.rows("SELECT ugchomeworkStatus, isSync FROM Homework").toString());
        app.online();
        app.navigate(HOME + "#/Homeworktab-list");
        app.idle();
        assertEquals("[Completed|1]", app.rows("SELECT ugchomeworkStatus, isSync FROM Homework").toString());
        // After going online and syncing, the server has received two status posts in total.
        assertEquals(2, app.server.get("ugcstatus").getAsJsonArray().size());
        // While online, the update is posted at once, making a third post, and the list row's
        // ugcStatus follows.
        app.bridge("updateUgcHomeworkStatusCallback", status);
        app.await("javascript:NativeBridge.resultForCallback( 'cb',");
        assertEquals("[Completed]", app.rows("SELECT ugcStatus FROM HomeworkListObject").toString());
        assertEquals(3, app.server.get("ugcstatus").getAsJsonArray().size());
    }

    @Test
    public void messagesComeFromTheServerAndFromTheTableOffline() {
        app.login(0);
        // The regexes strip the envelope down to the inner data object, cutting everything up to
        // "data": and the final brace, because bridge expects only the arguments.
        assertTrue(app.bridge("getAllMessagesCallback", messages("INBOX", true).replaceFirst(".*\"data\":", "").replaceAll("}$", "")).get(0).contains("Welcome"));
        assertTrue(app.call("JSBridge", messages("TRASH", true), "cb").get(0).contains("gone"));
        assertTrue(app.call("JSBridge", messages("SENT", true), "cb").get(0).contains("asked"));
        // Each tab's messages are stored with their tab as MessageType.
        assertEquals("[m1|INBOX, m2|TRASH, m3|SENT]", app.rows("SELECT MessageId, MessageType FROM Message ORDER BY MessageId").toString());
        app.offline();
        String offline = app.call("JSBridge", messages("INBOX", false), "cb").get(0);
        // Offline, only the inbox rows come back from the table.
        assertTrue(offline, offline.contains("Welcome") && !offline.contains("Hi from 15") && !offline.contains("gone"));
        app.online();
        assertEquals("[javascript:NativeBridge.resultForCallback( 'cb',['{\"MessagesCount\":1} '])]", app.bridge("getMessagesCountCallback", "{\"userId\":\"u1\"}").toString());
    }

    @Test
    public void messageHandlerReportsSuccessAndUnauthorized() {
        app.login(0);
        List<String> heard = new ArrayList<>();
        // The expected sequence is success with one message, then unauthorized with the expired
        // token, then failure offline, then HTTP 500 once the server's inbox is replaced by a
        // string.
        MessageInput input = new Gson().fromJson("{\"userId\":\"u1\",\"activeTab\":\"INBOX\",\"pageNumber\":1,\"rowsPerPage\":10}", MessageInput.class);
        DownloadFIleInfoViewModel viewModel = ViewModelProviders.of(app.activity).get(DownloadFIleInfoViewModel.class);
        MessageHandler handler = MessageHandler.getInstance(app.activity, viewModel, screen(heard, "first"));
        handler.setMessageInput(input).getMessage();
        app.idle();
        // The token must change before login, because the session keeps the token it logged in
        // with.
        app.token = "expired-token";
        app.login(0);
        handler.getMessage();
        app.idle();
        app.offline();
        handler.getMessage();
        app.idle();
        app.online();
        // The valid token is restored so that the last request fails only because of the broken
        // inbox.
        app.token = StudentAppRule.TOKEN;
        app.login(0);
        app.server.get("messages").getAsJsonObject().addProperty("inbox", "broken");
        // The report is labelled "second", so this call uses the callback passed here.
        MessageHandler.getInstance(app.activity, viewModel, screen(heard, "second")).setMessageInput(input).getMessage();
        app.idle();
        assertEquals("[first success 1, first unauthorized, first failure, second HTTP 500]", heard.toString());
    }

    /**
     * Records each callback as a label so the test can compare the whole sequence at once.
     */
    private static CallbackInterface screen(List<String> heard, String name) {
        return new CallbackInterface() {
            public void success(List<Message> available) {
                heard.add(name + " success " + available.size());
            }

            public void failure(Throwable t) {
                // HttpException contributes its status code. Any other throwable is recorded as a
                // plain failure.
                heard.add(name + (t instanceof HttpException ? " HTTP " + ((HttpException) t).code() : " failure"));
            }

            public void unauthorized() {
                heard.add(name + " unauthorized");
            }
        };
    }

    @Test
    public void courseStructureProgressAndRecordingAreAnswered() {
        app.login(0);
        // Asking for node n1 returns the course structure fixture as a string argument of the
        // callback.
        assertEquals("[javascript:NativeBridge.resultForCallback( 'cb',['[{\"NodeId\":\"n1\",\"Title\":\"Unit 1\"}] '])]",
                app.bridge("getCourseStructureCallback", "{\"nodeInfo\":{\"NodeId\":\"n1\"}}").toString());
        // Progress for cu1 returns that content unit's subtree from the fixture, keyed by user.
        String progress = app.call("getProgressTrackerData", "{\"data\":\"cu1\"}", null).get(0);
        assertTrue(progress, progress.startsWith("javascript:setProgressTrackerData({\"response\":{\"u1\":{\"as1\":{\"bestScore\":8"));
        // Only the file name taken from filePath is reported back, and the audio is written under
        // the user's org1 folder.
        assertEquals("[javascript:setBase64Audio({\"fileName\":\"rec1.mp3\"})]",
                app.call("getBase64Audio", "{\"data\":\"data:audio/mp3;base64,SUQzBAA=\",\"filePath\":\"recordings/rec1.mp3\"}", null).toString());
        assertTrue(new File(app.activity.getDir("files", 0), "useruploadedfiles/activityaudiofiles/org1/rec1.mp3").length() > 0);
    }
}
