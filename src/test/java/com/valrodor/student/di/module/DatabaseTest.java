/*
 * Checks the Room database that AppModule.provideDatabase builds, on Robolectric's SQLite. The
 * first test hand-writes a version-5 file, stamps it as version 5 and then lets the provided
 * database open it, so the app's migrations must add what the asserts read. The second test
 * inserts two homework rows that collide on their unique key and reads them back through LiveData,
 * pumping the main looper until a value arrives.
 */
package com.valrodor.student.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvodex.commonlibrary.database.MyDatabase;
import com.telvodex.commonlibrary.database.dao.OfflineFileSaveDao;
import com.telvodex.commonlibrary.database.entity.HomeworkListObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The database as AppModule builds it: upgraded from version 5, and its DAO rules. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /** Version 5 of the schema: version 18 less what migrations 5 to 18 add. */
    private static final String[] VERSION_5 = {
            "CREATE TABLE IF NOT EXISTS `DownlaodedFileInfo` (`id` INTEGER NOT NULL, `contentUnitId` TEXT, `activitySetId` TEXT, `activitySetIdDownloadPath` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ActivityMapping` (`ContentUnitId` TEXT, `UnitId` TEXT, `LessonId` TEXT, `SectionId` TEXT, `ActivitySetId` TEXT, `ActivityId` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Activities` (`ActivityId` TEXT, `GradableTypeId` TEXT, `RcfVersionId` TEXT, `ActivityJSON` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Node` (`id` INTEGER NOT NULL, `Identifier` TEXT, `Title` TEXT, `NodeJSON` TEXT, `NodeTypeId` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ContentUnits` (`ContentUnitId` TEXT, `ContentUnitJSON` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `RCFManifest` (`id` INTEGER NOT NULL, `RcfVersion` TEXT, `RcfVersionJSON` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `NodeTypes` (`NodeType` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Homework` (`id` INTEGER NOT NULL, `homeworkId` TEXT, `meeUserID` TEXT, `homeworkTitle` TEXT, `startDate` TEXT, `endDate` TEXT, `overrideEndDate` INTEGER, `message` TEXT, `timeZone` TEXT, `screenName` TEXT, `homeworkStatus` TEXT, `activitiesCompleted` INTEGER, `activitiesToDo` INTEGER, `homeworkJSON` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `RCFAnswerData` (`rcfAnswerData` TEXT, `id` INTEGER NOT NULL, `student` TEXT, `DurationInSeconds` INTEGER NOT NULL, `ActivitySetId` TEXT, `isCompleted` INTEGER, `isOpenGradable` INTEGER, `answers` TEXT, `MaxScore` INTEGER NOT NULL, `UserScore` INTEGER, `SubmitType` TEXT, `HomeworkId` TEXT, `ContentUnitId` TEXT, `MeeClassId` TEXT, `InstructorId` INTEGER NOT NULL, `reward` TEXT, `AttemptNo` INTEGER NOT NULL, `localAttemptNo` INTEGER NOT NULL, `createdDate` TEXT, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `DeviceInfo` (`machineIdentifier` TEXT NOT NULL, PRIMARY KEY(`machineIdentifier`))",
            "CREATE TABLE IF NOT EXISTS `UserInfo` (`meeUSerID` TEXT NOT NULL, `aceTokenString` TEXT, `meeTokenString` TEXT, `keepMeLogin` INTEGER, `isUserLoggedIn` INTEGER, `issuedDate` TEXT, PRIMARY KEY(`meeUSerID`))",
            "CREATE TABLE IF NOT EXISTS `UserSubscription` (`meeUSerID` TEXT NOT NULL, `subscription` TEXT, PRIMARY KEY(`meeUSerID`))",
            "CREATE TABLE IF NOT EXISTS `ProgressAnswer` (`id` INTEGER NOT NULL, `bestScore` INTEGER, `isCompleted` INTEGER, `attemptType` TEXT, `answers` TEXT, `reward` TEXT, `meeUSerID` TEXT, `contentUnitId` TEXT, `activitySetId` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `UnzipPathMaster` (`id` INTEGER NOT NULL, `filePath` TEXT, `fileURL` TEXT, `fileDownloadPathId` INTEGER, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX `index_Homework_homeworkId_meeUserID` ON `Homework` (`homeworkId`, `meeUserID`)",
            "CREATE UNIQUE INDEX `index_ProgressAnswer_meeUSerID_contentUnitId_activitySetId` ON `ProgressAnswer` (`meeUSerID`, `contentUnitId`, `activitySetId`)"
    };

    /**
     * Robolectric's application supplies the databases folder and the context the database is
     * built with.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Returns the first column of the first row as a long, so it serves both a single column value
     * and count(*). The query must return at least one row, or getLong has no row to read. The
     * cursor is closed by the try block.
     */
    private static long count(MyDatabase db, String sql, Object... args) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql, args)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void versionFiveIsUpgradedThroughTheAppsMigrations() {
        // In Robolectric's fresh sandbox the databases folder may not exist yet, so it is created
        // before openOrCreateDatabase needs it.
        File path = application.getDatabasePath("MyDatabase.db");
        path.getParentFile().mkdirs();
        // The try block closes this raw connection before AppModule's database opens the same
        // file.
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null)) {
            for (String sql : VERSION_5) {
                old.execSQL(sql);
            }
            // Only id and path are set, so the columns and defaults of the old schema apply. The
            // first assert below reads this row, id 7, after the upgrade.
            old.execSQL("INSERT INTO DownlaodedFileInfo (id, activitySetIdDownloadPath) VALUES (?, ?)", new Object[]{7, "projects/cu1/bundles/as1.zip"});
            // The version is stored in the file's user_version. The provided database reads it to
            // choose which migrations to run, here everything from 5 up.
            old.setVersion(5);
        }
        MyDatabase db = new AppModule().provideDatabase(application);
        // isDownloaded is not in VERSION_5, so this query can only succeed if a migration added
        // the column. The row that existed before the upgrade must read 0.
        assertEquals(0, count(db, "SELECT isDownloaded FROM DownlaodedFileInfo WHERE id = ?", 7));
        // Notes is also absent from VERSION_5, so this shows a migration created the table and
        // left it empty.
        assertEquals(0, count(db, "SELECT count(*) FROM Notes"));
    }

    @Test
    public void homeworkListReplacesOnItsUniqueIndexAndItsLiveDataFollows() throws InterruptedException {
        OfflineFileSaveDao dao = new AppModule().provideDatabase(application).downloadedFIleInfoDao();
        HomeworkListObject first = new HomeworkListObject();
        first.setAssignmentId("h1");
        first.setMeeUserID("u1");
        first.setStatus("Not Started");
        HomeworkListObject again = new HomeworkListObject();
        again.setAssignmentId("h1");
        again.setMeeUserID("u1");
        again.setStatus("Completed");
        // Both objects share assignment h1 and user u1. The asserts expect one stored row carrying
        // the later status, "Completed", so the second insert replaced the first rather than
        // failing or adding a row.
        dao.insertHomeworkListObjects(Arrays.asList(first, again));
        LiveData<List<HomeworkListObject>> list = dao.getHomeworkListObjects("u1");
        List<List<HomeworkListObject>> seen = new java.util.ArrayList<>();
        // The observer's values are delivered through the main looper, which Robolectric runs only
        // when told to. The loop sleeps 20 ms and idles it, up to 50 times (about one second),
        // stopping at the first value. If none arrives, seen.get(0) below throws.
        list.observeForever(seen::add);
        for (int i = 0; i < 50 && seen.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, seen.get(0).size());
        assertEquals("Completed", seen.get(0).get(0).getStatus());
        // h2 was never inserted, so the lookup by assignment and user gives null. This call
        // returns its result directly, with no LiveData.
        assertNull(dao.getHomeworkListObjectById("h2", "u1"));
    }
}
