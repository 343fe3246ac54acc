/*
 * Drives notes, bookmarks and the note dialog end to end through the page's bridge. Each test
 * sends JSBridge messages with the rule's call(), then checks three things: the javascript:
 * answers the app gives, the rows of the Notes table in the app's database, and the notes the test
 * server holds. The server starts out with one note, s1 on book b2, so a listing can show whether
 * an answer came from the table or from the server. Offline tests switch the server address with
 * offline() and online(), then navigate to a route and idle before checking that pending changes
 * reached the server.
 */
package com.valrodor.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Notes, bookmarks and the note dialog, through the bridge, table Notes and the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class NotesJobsTest {
    /**
     * Because content is not empty, before() also writes users.json and starts the test server on
     * this folder, so every test here begins online.
     */
    @Rule
    public StudentAppRule app = new StudentAppRule().with("data/notes.json",
            "[{\"id\":\"s1\",\"bookId\":\"b2\",\"text\":\"from server\",\"category\":\"Red\",\"anotationType\":3,\"user\":\"u1\"}]");

    /**
     * Builds a note for book b1, category Red and user u1; type fills anotationType (3 for notes
     * and 1 for bookmarks in these tests). Neither id nor text is escaped, so both must be plain
     * text without quotes.
     */
    private static String note(String id, String text, int type) {
        return "{\"id\":\"" + id + "\",\"bookId\":\"b1\",\"text\":\"" + text + "\",\"category\":\"Red\",\"anotationType\":" + type + ",\"user\":\"u1\"}";
    }

    /**
     * requestMethod picks the operation on the note; add, update and delete are used here.
     */
    private String manage(String method, String note) {
        return "{\"method\":\"ManageNoteDetails\",\"requestMethod\":\"" + method + "\",\"data\":" + note + "}";
    }

    /**
     * Looks up the note dialog by its tag. It may only be called while the dialog is shown;
     * otherwise the lookup is null and the cast result's getView() throws.
     */
    private View dialog() {
        return ((DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
    }

    @Test
    public void noteDialogAddsWithTheChosenColourAndText() {
        app.call("JSBridge", "{\"method\":\"nativeAnnotation\",\"mode\":\"add\"}", "cb");
        ((EditText) dialog().findViewById(R.id.etNoteText)).setText("it's \"first\"");
        dialog().findViewById(R.id.bColorGreen).performClick();
        dialog().findViewById(R.id.bSave).performClick();
        // Exactly one answer is expected: mode add, the category of the clicked Green button and
        // the typed text.
        assertEquals("[javascript:nativeAnnotationCallback(\"{\\\"mode\\\":\\\"add\\\",\\\"category\\\":\\\"Green\\\",\\\"text\\\":\\\"it's \\\\\\\"first\\\\\\\"\\\"}\")]", app.scripts().toString());
    }

    @Test
    public void noteDialogUpdateModeRestoresTheNoteAndAnswersEachButton() {
        // In update mode the existing note arrives under editor.annotation, and the dialog is
        // filled from its text and category.
        String update = "{\"method\":\"nativeAnnotation\",\"mode\":\"update\",\"editor\":{\"annotation\":{\"text\":\"old\",\"category\":\"Blue\"}}}";
        app.call("JSBridge", update, "cb");
        assertEquals("old", ((EditText) dialog().findViewById(R.id.etNoteText)).getText().toString());
        // Save is hidden in update mode, which leaves the Update, Delete and Cancel buttons.
        assertEquals(View.GONE, dialog().findViewById(R.id.bSave).getVisibility());
        ((EditText) dialog().findViewById(R.id.etNoteText)).setText("new");
        dialog().findViewById(R.id.bUpdate).performClick();
        // scripts() returns only what was recorded since the last read, so each button's answer is
        // gathered separately and appended in order.
        List<String> answers = app.scripts();
        // The dialog is opened again with the same message before each further button is tried.
        app.call("JSBridge", update, "cb");
        dialog().findViewById(R.id.bDelete).performClick();
        answers.addAll(app.scripts());
        app.call("JSBridge", update, "cb");
        dialog().findViewById(R.id.bCancel).performClick();
        answers.addAll(app.scripts());
        // Update sends the edited text with the restored category Blue. Delete sends Blue with a
        // null text. Cancel sends an empty text and Yellow rather than the note's Blue.
        assertEquals("[javascript:nativeAnnotationCallback(\"{\\\"mode\\\":\\\"update\\\",\\\"category\\\":\\\"Blue\\\",\\\"text\\\":\\\"new\\\"}\"), "
                + "javascript:nativeAnnotationCallback(\"{\\\"mode\\\":\\\"delete\\\",\\\"category\\\":\\\"Blue\\\",\\\"text\\\":null}\"), "
                + "javascript:nativeAnnotationCallback(\"{\\\"mode\\\":\\\"cancel\\\",\\\"category\\\":\\\"Yellow\\\",\\\"text\\\":\\\"\\\"}\")]", answers.toString());
    }

    @Test
    public void notesAreSavedUpdatedAndDeletedOnTheServerAndInTheTable() {
        app.login(0);
        app.call("JSBridge", manage("add", note("n1", "hello", 3)), "cb");
        // An add made while online leaves the row flagged isSynced 1. rows() joins the columns
        // with '|'.
        assertEquals("[n1|1]", app.rows("SELECT id, isSynced FROM Notes").toString());
        app.call("JSBridge", manage("update", note("n1", "changed", 3)), "cb");
        assertTrue(app.server.get("notes").toString().contains("\"text\":\"changed\""));
        // The update is stored in two places: the server's notes and the row's notesJSON column.
        assertTrue(app.rows("SELECT notesJSON FROM Notes").get(0).contains("changed"));
        app.call("JSBridge", manage("delete", note("n1", "changed", 3)), "cb");
        assertTrue(!app.server.get("notes").toString().contains("n1"));
        // An online delete removes the row entirely instead of flagging it.
        assertEquals("[]", app.rows("SELECT id FROM Notes").toString());
    }

    @Test
    public void offlineNoteIsKeptAndPushedBySync() {
        app.login(0);
        app.offline();
        app.call("JSBridge", manage("add", note("n2", "offline", 3)), "cb");
        // With the server unreachable, the add is still stored, but with isSynced 0.
        assertEquals("[n2|0]", app.rows("SELECT id, isSynced FROM Notes").toString());
        app.online();
        // Once back online, navigating to the homework list route and idling pushes the pending
        // note; the row then reads isSynced 1.
        app.navigate("http://localhost:8080/android_asset/dist/student-app/index.html#/Homeworktab-list");
        app.idle();
        assertTrue(app.server.get("notes").toString().contains("\"id\":\"n2\""));
        assertEquals("[n2|1]", app.rows("SELECT id, isSynced FROM Notes").toString());
    }

    @Test
    public void offlineDeleteBecomesAServerDeleteOnSync() {
        app.login(0);
        app.call("JSBridge", manage("add", note("n3", "kept", 3)), "cb");
        app.offline();
        app.call("JSBridge", manage("delete", note("n3", "kept", 3)), "cb");
        // A delete made offline keeps the row with isDeleted 1 and isSynced 0, and the server
        // keeps the note until sync.
        assertEquals("[n3|0|1]", app.rows("SELECT id, isSynced, isDeleted FROM Notes").toString());
        assertTrue(app.server.get("notes").toString().contains("\"id\":\"n3\""));
        app.online();
        // Navigating to the more-options route while online sends the pending delete, after which
        // the row is gone.
        app.navigate("http://localhost:8080/android_asset/dist/student-app/index.html#/more-options");
        app.idle();
        assertTrue(!app.server.get("notes").toString().contains("n3"));
        assertEquals("[]", app.rows("SELECT id FROM Notes").toString());
    }

    @Test
    public void notesListIsAnsweredFromTheTableThenFromTheServer() {
        app.login(0);
        app.offline();
        // n4 is stored offline on book b2, the same book as the server's s1, so the table holds n4
        // while the server does not.
        app.call("JSBridge", manage("add", note("n4", "local", 3).replace("b1", "b2")), "cb");
        app.online();
        // ManageNoteDetailsWithCallback answers twice: first with the table's notes, then with the
        // server's.
        List<String> answers = app.call("JSBridge", "{\"method\":\"ManageNoteDetailsWithCallback\",\"data\":" + note("n4", "local", 3).replace("b1", "b2") + "}", "cb");
        // The list is passed as the failure message, so a wrong count shows what came back.
        assertEquals(answers.toString(), 2, answers.size());
        assertTrue(answers.get(0).contains("\"id\":\"n4\"") && !answers.get(0).contains("from server"));
        assertTrue(answers.get(1), answers.get(1).contains("\"id\":\"s1\",") && answers.get(1).contains("from server"));
    }

    @Test
    public void bookmarksAreAddedAndListed() {
        app.login(0);
        app.call("JSBridge", "{\"method\":\"ManageBookmarksWithCallback\",\"requestMethod\":\"add\",\"data\":" + note("k1", "page 3", 1) + "}", "cb");
        assertTrue(app.server.get("notes").toString().contains("\"id\":\"k1\""));
        // A get request carries a bookmark with an empty id and text; only the last answer is
        // checked, so the test holds whether the list answers once or several times.
        List<String> answers = app.call("JSBridge", "{\"method\":\"ManageBookmarksWithCallback\",\"requestMethod\":\"get\",\"data\":" + note("", "", 1) + "}", "cb");
        assertTrue(answers.toString(), answers.get(answers.size() - 1).contains("\"id\":\"k1\""));
    }
}
