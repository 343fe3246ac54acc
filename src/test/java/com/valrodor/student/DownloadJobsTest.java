/*
 * Exercises the download pipeline by writing zip or plain files into the rule's folder under
 * "cdn/", driving the app with downloadData and other bridge calls, and then checking three
 * things: the javascript: URLs the app loads, rows in its SQLite tables, and files under the
 * activity's "files" directory. The zip helper builds archives in memory, and download builds the
 * request JSON. entitled logs in and sets the page's encryption context, which the encrypted cases
 * need before they download. get and served read stored files back through the local HTTP server,
 * including byte ranges. The last test parses a course manifest directly through RCFDataManager
 * and inspects the node and mapping tables.
 */
package com.valrodor.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.ViewModelProviders;

import com.telvodex.commonlibrary.parser.RCFDataManager;
import com.telvodex.commonlibrary.view_models.RCFManifestViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Downloads, stored files, their serving and decryption, and the course manifest. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class DownloadJobsTest {
    /**
     * The same JSON is stored under the content keys "projects/cu1" and
     * "macmillanXHotspotMapping/books" and is also sent as the page's encryption context by
     * entitled. Because the two match, decryption is allowed.
     */
    private static final String CONTEXT = "{\"courseName\":\"English\",\"courseLevel\":\"1\",\"contentUnitId\":\"cu1\"}";
    /**
     * User u1 is subscribed to content units cu1 and cu2.
     */
    private static final String SUBSCRIPTION = "{\"meeUSerID\":\"u1\",\"data\":[{\"resources\":[{\"externalId\":\"cu1\"},{\"externalId\":\"cu2\"}]}]}";

    @Rule
    public StudentAppRule app = new StudentAppRule().with("data/content.json", "{\"projects/cu1\":" + CONTEXT + ",\"macmillanXHotspotMapping/books\":" + CONTEXT + "}");

    /**
     * Takes alternating entry names and texts, so zip("a", "x", "b", "y") gives two entries. An
     * odd argument count throws ArrayIndexOutOfBoundsException at i + 1. The stream is closed by
     * try-with-resources before toByteArray, which writes the central directory; without that, the
     * bytes would not form a readable archive.
     */
    private static byte[] zip(String... namesAndTexts) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /**
     * type, rootPath and bundles are spliced into the JSON unescaped, so they must not contain
     * quotes, and bundles must already be a JSON array. pdfName is "glossary.json" only for the
     * glossary type and "b1.zip" otherwise, and the epub test relies on that name.
     */
    private List<String> download(String type, String rootPath, String bundles) {
        return app.call("downloadData", "{\"data\":{\"downloadType\":\"" + type + "\",\"rootPath\":\"" + rootPath + "\",\"pdfName\":\"" + ("glossary".equals(type) ? "glossary.json" : "b1.zip") + "\",\"assetBundles\":" + bundles + "}}", null);
    }

    /** Logs in, subscribes and gives the page's encryption context. */
    private void entitled(String context) {
        app.login(0);
        app.call("saveSubscription", SUBSCRIPTION, null);
        // The single context is wrapped in a one-element encryptionContext array.
        app.bridge("saveAngularVaribalesToMobileDevice", "{\"encryptionContext\":[" + context + "]}");
    }

    /**
     * Returns the status code and the body joined by a space, for example "206 2345". The Range
     * header is sent only when range is non-null. HttpURLConnection throws from getInputStream for
     * error statuses, so only successful responses reach the return.
     */
    private static String get(String url, String range) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        try (InputStream in = connection.getInputStream()) {
            return connection.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The absolute path already starts with "/", so the URL path is exactly the file's location on
     * disk under the activity's "files" directory.
     */
    private String served(String relative) {
        return "http://localhost:8080" + new File(app.activity.getDir("files", 0), relative).getAbsolutePath();
    }

    @Test
    public void activitySetBundleIsDownloadedUnzippedRecordedAndDeleted() throws Exception {
        // The archive has two entries, which is why two UnzipPathMaster rows are expected further
        // down.
        app.write("cdn/projects/cu1/bundles/as1.zip", zip("as1/index.html", "<p>one</p>", "as1/data.json", "{}"));
        app.login(0);
        download("activitySet", "projects/cu1", "[{\"path\":\"bundles/as1.zip\",\"tag\":\"activitySetContent\",\"fileSize\":\"0.1\"}]");
        // return_Url is rootPath joined with the bundle path.
        assertEquals("javascript:setDownloadStatus({\"return_Url\":\"projects/cu1/bundles/as1.zip\",\"status\":\"Success\"})", app.await("javascript:setDownloadStatus"));
        File index = new File(app.activity.getDir("files", 0), "cdn/projects/cu1/as1/index.html");
        assertTrue(index.exists());
        assertEquals("[projects/cu1/bundles/as1.zip|1]", app.rows("SELECT activitySetIdDownloadPath, isDownloaded FROM DownlaodedFileInfo").toString());
        assertEquals(2, app.rows("SELECT filePath FROM UnzipPathMaster").size());
        String status = "{\"fileURLs\":[\"projects/cu1/bundles/as1.zip\",\"projects/cu1/bundles/as2.zip\"]}";
        // as2 was never downloaded, so the callback reports downloaded false for it and true for
        // as1.
        assertEquals("[javascript:NativeBridge.resultForCallback( 'cb',['{\"fileURLs\":[\"projects/cu1/bundles/as1.zip\",\"projects/cu1/bundles/as2.zip\"],"
                + "\"downloadedStatus\":[{\"sourceUrl\":\"projects/cu1/bundles/as1.zip\",\"downloaded\":true},{\"sourceUrl\":\"projects/cu1/bundles/as2.zip\",\"downloaded\":false}]} '])]",
                app.bridge("getFileDownloadedStatusCallback", status).toString());
        assertTrue(app.call("getFileDownloadedStatus", "{\"data\":" + status + "}", null).get(0).startsWith("javascript:setFileDownloadedStatus("));
        // Deleting the bundle removes both unzipped files and every UnzipPathMaster row, as the
        // next three assertions check.
        assertEquals("[javascript:setDeletedStatus({\"return_Url\":\"projects/cu1/bundles/as1.zip\",\"status\":\"Success\"})]",
                app.call("deleteFiles", "{\"data\":{\"fileURLs\":[\"projects/cu1/bundles/as1.zip\"]}}", null).toString());
        assertFalse(index.exists());
        assertFalse(new File(index.getParentFile(), "data.json").exists());
        assertEquals("[]", app.rows("SELECT filePath FROM UnzipPathMaster").toString());
    }

    @Test
    public void eachBundleKindLandsWhereTheAppReadsIt() throws Exception {
        // Each tag sends its archive to a different place under cdn/projects/cu1. rcf.unit1.zip
        // unpacks to unit1/, levelStyle goes to assets/style/ and can be read as plain text, and
        // sharedAssets goes to shared/.
        app.write("cdn/projects/cu1/bundles/rcf.unit1.zip", zip("manifest.json", "{}"));
        app.write("cdn/projects/cu1/bundles/encrypted/style.zip", zip("main.css", "p{color:red}"));
        app.write("cdn/projects/cu1/bundles/shared.zip", zip("logo.svg", "<svg/>"));
        app.write("cdn/macmillanXHotspotMapping/books/b1/glossary.json", "{\"words\":[]}".getBytes(StandardCharsets.UTF_8));
        entitled(CONTEXT);
        download("activitySet", "projects/cu1", "[{\"path\":\"bundles/rcf.unit1.zip\",\"tag\":\"rcf\",\"fileSize\":\"0.1\"},"
                + "{\"path\":\"bundles/encrypted/style.zip\",\"tag\":\"levelStyle\",\"fileSize\":\"0.1\"},"
                + "{\"path\":\"bundles/shared.zip\",\"tag\":\"sharedAssets\",\"fileSize\":\"0.1\"}]");
        // Lets background unzipping finish before the files are checked.
        app.idle();
        File unit = new File(app.activity.getDir("files", 0), "cdn/projects/cu1");
        assertTrue(new File(unit, "unit1/manifest.json").exists());
        assertEquals("p{color:red}", new String(java.nio.file.Files.readAllBytes(new File(unit, "assets/style/main.css").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(unit, "shared/logo.svg").exists());
        // For the glossary type, the reported return_Url and the stored file both gain the
        // macmillanXHotspotMapping prefix in front of rootPath.
        download("glossary", "books/b1", "[]");
        assertEquals("javascript:setDownloadStatus({\"return_Url\":\"macmillanXHotspotMapping/books/b1/glossary.json\",\"status\":\"Success\"})", app.await("javascript:setDownloadStatus"));
        app.idle();
        assertTrue(new File(app.activity.getDir("files", 0), "cdn/macmillanXHotspotMapping/books/b1/glossary.json").exists());
    }

    @Test
    public void failedDownloadMovesOnAndEndsItsQueue() throws Exception {
        app.write("cdn/projects/cu1/bundles/as2.zip", zip("as2/index.html", "<p>two</p>"));
        app.write("cdn/projects/cu1/bundles/as3.zip", zip("as3/index.html", "<p>three</p>"));
        // missing.zip is never written, and cut.zip is truncated to its first 40 bytes, so it
        // cannot be unzipped. Only as2 out of the three succeeds.
        app.write("cdn/projects/cu1/bundles/cut.zip", Arrays.copyOf(zip("as4/index.html", "<p>four</p>"), 40));
        app.login(0);
        download("activitySet", "projects/cu1", "[{\"path\":\"bundles/missing.zip\",\"tag\":\"activitySetContent\",\"fileSize\":\"0.1\"},"
                + "{\"path\":\"bundles/as2.zip\",\"tag\":\"activitySetContent\",\"fileSize\":\"0.1\"},"
                + "{\"path\":\"bundles/cut.zip\",\"tag\":\"activitySetContent\",\"fileSize\":\"0.1\"}]");
        assertEquals("javascript:setDownloadStatus({\"return_Url\":\"projects/cu1/bundles/as2.zip\",\"status\":\"Success\"})", app.await("javascript:setDownloadStatus"));
        app.idle();
        // A second request sent after the first queue has ended is still processed. Only as2 and
        // as3 get rows, and the two failed bundles get none.
        download("activitySet", "projects/cu1", "[{\"path\":\"bundles/as3.zip\",\"tag\":\"activitySetContent\",\"fileSize\":\"0.1\"}]");
        assertEquals("javascript:setDownloadStatus({\"return_Url\":\"projects/cu1/bundles/as3.zip\",\"status\":\"Success\"})", app.await("javascript:setDownloadStatus"));
        assertEquals("[projects/cu1/bundles/as2.zip, projects/cu1/bundles/as3.zip]", app.rows("SELECT activitySetIdDownloadPath FROM DownlaodedFileInfo").toString());
    }

    @Test
    public void protectedContentIsServedDecryptedOnlyUnderAMatchingContext() throws Exception {
        // The entries under as4 show that folders other than the one named after the bundle are
        // decrypted as well.
        app.write("cdn/projects/cu1/bundles/encrypted/as3.zip", zip("as3/index.html", "<p>secret</p>", "as3/audio.mp3", "0123456789", "as4/audio.mp3", "abcdefghij"));
        entitled(CONTEXT);
        download("activitySet", "projects/cu1", "[{\"path\":\"bundles/encrypted/as3.zip\",\"tag\":\"activitySetContent\",\"fileSize\":\"0.1\"}]");
        app.await("javascript:setDownloadStatus");
        File stored = new File(app.activity.getDir("files", 0), "cdn/projects/cu1/as3/index.html");
        // The file on disk must not contain the plain text, so decryption has to happen when the
        // file is served.
        assertFalse(new String(java.nio.file.Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8).contains("secret"));
        assertEquals("200 <p>secret</p>", get(served("cdn/projects/cu1/as3/index.html"), null));
        // The range is inclusive. Bytes 2 to 5 of "0123456789" are "2345", returned with 206
        // Partial Content.
        assertEquals("206 2345", get(served("cdn/projects/cu1/as3/audio.mp3"), "bytes=2-5"));
        assertEquals("206 cdef", get(served("cdn/projects/cu1/as4/audio.mp3"), "bytes=2-5"));
        // Switching to a context for another course and unit makes the same file come back with
        // status 200 and an empty body.
        app.bridge("saveAngularVaribalesToMobileDevice", "{\"encryptionContext\":[{\"courseName\":\"Maths\",\"courseLevel\":\"1\",\"contentUnitId\":\"cu9\"}]}");
        assertEquals("200 ", get(served("cdn/projects/cu1/as3/index.html"), null));
    }

    @Test
    public void epubIsDownloadedAndItsListedCommonFilesDecrypted() throws Exception {
        // The hrefs are relative with a leading "../", yet the rows below hold absolute paths
        // inside the book folder. page1.xhtml is not listed, so it is not marked as shared.
        String list = "<commonfiles><item href=\"../OEBPS/common.css\"/><item href=\"../OEBPS/font.css\"/></commonfiles>";
        app.write("cdn/macmillanXHotspotMapping/books/encrypted/b1.zip", zip("filelist.xml", list, "mimetype", "application/epub+zip",
                "OEBPS/common.css", "body{}", "OEBPS/font.css", "p{}", "OEBPS/page1.xhtml", "<p>page</p>"));
        entitled(CONTEXT);
        // With rootPath "books/encrypted", return_Url omits the macmillanXHotspotMapping prefix.
        // The book is unpacked to macmillanXHotspotMapping/books/b1, which drops "encrypted" and
        // uses the archive name without its extension.
        download("epub", "books/encrypted", "[]");
        assertEquals("javascript:setDownloadStatus({\"return_Url\":\"books/encrypted/b1.zip\",\"status\":\"Success\"})", app.await("javascript:setDownloadStatus"));
        app.idle();
        File book = new File(app.activity.getDir("files", 0), "cdn/macmillanXHotspotMapping/books/b1");
        assertEquals("body{}", new String(java.nio.file.Files.readAllBytes(new File(book, "OEBPS/common.css").toPath()), StandardCharsets.UTF_8));
        // Only the two listed common files carry isShared = 1, sorted by path.
        assertEquals("[" + new File(book, "OEBPS/common.css").getAbsolutePath() + ", " + new File(book, "OEBPS/font.css").getAbsolutePath() + "]",
                app.rows("SELECT filePath FROM UnzipPathMaster WHERE isShared = ? ORDER BY filePath", "1").toString());
    }

    @Test
    public void thumbnailsAndImagesAreDownloaded() throws Exception {
        app.write("cdn/thumbs/t1.png", "png-1".getBytes(StandardCharsets.UTF_8));
        app.write("cdn/images/cover.png", "png-2".getBytes(StandardCharsets.UTF_8));
        app.login(0);
        // The thumbnail is saved under rootPath "thumbs" beneath "cdn", as the last assertion
        // checks.
        app.bridge("downloadThumbnail", "[{\"fileName\":\"t1.png\",\"CDNPath\":\"https://content-cdn.example/cdn/\",\"rootPath\":\"thumbs\"}]");
        // The cover image is stored under rootPath "library" followed by the URL's path. The
        // callback reports coverImageDownloaded true and institutionLogoDownloaded false, because
        // no logo was requested.
        assertEquals("[javascript:NativeBridge.resultForCallback( 'cb',['{\"message\":\"Download Completed\",\"response\":[],\"institutionLogoDownloaded\":false,\"coverImageDownloaded\":true}'])]",
                app.bridge("downloadImagesCallback", "{\"imageUrls\":[\"https://content-cdn.example/cdn/images/cover.png\"],\"imageType\":\"cover\",\"rootPath\":\"/library\"}").toString());
        assertTrue(new File(app.activity.getDir("files", 0), "library/cdn/images/cover.png").exists());
        assertTrue(new File(app.activity.getDir("files", 0), "cdn/thumbs/t1.png").exists());
    }

    @Test
    public void courseManifestIsStoredAndLookedUp() throws Exception {
        // The hierarchy is content unit cu1, then unit un1, lesson l1 and section s1, then
        // activity sets as1 and as2, each holding one activity, a1 or a2.
        String manifest = "{\"contentUnits\":[{\"levels\":[{\"contentUnitID\":\"cu1\",\"units\":[\"un1\"]}]}],"
                + "\"units\":[{\"unitId\":\"un1\",\"title\":\"Unit 1\",\"lessons\":[\"l1\"]}],"
                + "\"lessons\":[{\"lessonId\":\"l1\",\"title\":\"Lesson 1\",\"sections\":[\"s1\"]}],"
                + "\"sections\":[{\"sectionId\":\"s1\",\"title\":\"Section 1\",\"activitySets\":[\"as1\",\"as2\"]}],"
                + "\"activitySets\":[{\"activitySetId\":\"as1\",\"title\":\"Set 1\",\"activities\":[\"a1\"]},{\"activitySetId\":\"as2\",\"title\":\"Set 2\",\"activities\":[\"a2\"]}],"
                + "\"activities\":[{\"activityId\":\"a1\",\"rcfVersion\":\"3\"},{\"activityId\":\"a2\",\"rcfVersion\":\"3\"}],"
                + "\"rcfVersions\":[{\"version\":\"3\"}]}";
        File file = app.write("manifest.json", manifest.getBytes(StandardCharsets.UTF_8));
        RCFDataManager manager = RCFDataManager.getInstance(app.activity);
        assertTrue(manager.parseJSon(file.getPath(), ViewModelProviders.of(app.activity).get(RCFManifestViewModel.class)));
        // Parsing may write its rows in the background, so the queue is drained before the tables
        // are read.
        app.idle();
        // There is one Node row per unit, lesson, section and activity set, five in all, in
        // manifest order. Activities do not get Node rows.
        assertEquals("[Unit 1|Unit, Lesson 1|Lesson, Section 1|Section, Set 1|ActivitySetId, Set 2|ActivitySetId]", app.rows("SELECT Title, NodeTypeId FROM Node ORDER BY id").toString());
        // There is one ActivityMapping row per activity, holding its full path of ids.
        assertEquals("[un1|l1|s1|as1|a1, un1|l1|s1|as2|a2]", app.rows("SELECT UnitId, LessonId, SectionId, ActivitySetId, ActivityId FROM ActivityMapping ORDER BY id").toString());
        assertEquals(4, app.rows("SELECT NodeType FROM NodeTypes").size());
        assertEquals("[3]", app.rows("SELECT RcfVersion FROM RCFManifest").toString());
        assertEquals(2, manager.getActivitySetByUnitID("un1").size());
        // Sets keep manifest order, so index 1 is as2, "Set 2".
        assertEquals("Set 2", manager.getActivitySetBySectionId("s1").get(1).getTitle());
    }
}
