/*
 * Supplies the SQLite backing for MyDatabase through the Room library: it builds the open helper
 * that creates, checks and opens an 18-table schema, registers those same tables with an
 * invalidation tracker, wipes their rows on request, and hands out lazily built DAO objects.
 * Control enters through createOpenHelper, whose RoomOpenHelper callback runs createAllTables for
 * a file with no schema, validateMigration after migrations, and onOpen each time the file is
 * opened. onOpen fills the shared mDatabase field and starts the tracker before any user callback
 * runs. The three DAO getters lock on this instance and pass it to each DAO, so every query goes
 * through the same helper and tracker.
 */
package com.telvodex.commonlibrary.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.telvodex.commonlibrary.database.dao.NotesDao;
import com.telvodex.commonlibrary.database.dao.NotesDao_Impl;
import com.telvodex.commonlibrary.database.dao.OfflineFileSaveDao;
import com.telvodex.commonlibrary.database.dao.OfflineFileSaveDao_Impl;
import com.telvodex.commonlibrary.database.dao.RCFManifestDao;
import com.telvodex.commonlibrary.database.dao.RCFManifestDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room loads this subclass in place of the abstract MyDatabase, matching it by the class name plus
 * the _Impl suffix, so the class name and package must stay as they are. The annotation only
 * silences unchecked and deprecation warnings from the Room APIs used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class MyDatabase_Impl extends MyDatabase {
  // Cached DAO that downloadedFIleInfoDao builds at most once per database instance. It is
  // volatile so that a thread taking the unlocked fast path sees the instance another thread
  // finished building inside the lock.
  private volatile OfflineFileSaveDao _offlineFileSaveDao;

  // Cached DAO for rcfManifestDao, published with the same volatile, double-checked pattern as the
  // field above.
  private volatile RCFManifestDao _rCFManifestDao;

  // Cached DAO for notesDao, published with the same volatile, double-checked pattern as the other
  // two fields.
  private volatile NotesDao _notesDao;

  // Wraps the schema callbacks below in a RoomOpenHelper and asks the configured factory for a
  // helper. Nothing is opened here: tables are created, migrated or checked only when a database
  // is first requested from the returned helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 18 is the schema version handed to RoomOpenHelper. A file at a lower version goes through
    // the migrations set in the configuration, and validateMigration then checks the result. The
    // two hash strings passed at the end are what RoomOpenHelper compares with the row stored in
    // room_master_table. The first one must equal the value written by createAllTables, or opening
    // fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs only for a file that has no schema yet. Each CREATE UNIQUE INDEX comes straight after
      // its own table because an index can only be built on a table that already exists. Moving an
      // index above its table makes this step throw.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Apart from the key id, isDownloaded is the one NOT NULL column here, so an insert that
        // leaves it NULL is rejected. The other text columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownlaodedFileInfo` (`id` INTEGER NOT NULL, `contentUnitId` TEXT, `activitySetId` TEXT, `activitySetIdDownloadPath` TEXT, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Makes activitySetIdDownloadPath unique across rows. Two rows with the path "a/1"
        // collide. SQLite treats NULLs as distinct in a unique index, though, so any number of
        // rows with a NULL path can be stored.
        _db.execSQL("CREATE UNIQUE INDEX `index_DownlaodedFileInfo_activitySetIdDownloadPath` ON `DownlaodedFileInfo` (`activitySetIdDownloadPath`)");
        // The table has only the id primary key and no other index, so the same ActivityId or
        // ContentUnitId may appear in any number of rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityMapping` (`ContentUnitId` TEXT, `UnitId` TEXT, `LessonId` TEXT, `SectionId` TEXT, `ActivitySetId` TEXT, `ActivityId` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Activities` (`ActivityId` TEXT, `GradableTypeId` TEXT, `RcfVersionId` TEXT, `ActivityJSON` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Node` (`id` INTEGER NOT NULL, `Identifier` TEXT, `Title` TEXT, `NodeJSON` TEXT, `NodeTypeId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentUnits` (`ContentUnitId` TEXT, `ContentUnitJSON` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The manifest rows are keyed only by integer id. RcfVersion has no unique constraint, so
        // two rows may hold the same version string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RCFManifest` (`id` INTEGER NOT NULL, `RcfVersion` TEXT, `RcfVersionJSON` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NodeTypes` (`NodeType` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Most INTEGER columns here allow NULL, so reads must handle absent values. Only the key
        // id is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Homework` (`id` INTEGER NOT NULL, `homeworkId` TEXT, `meeUserID` TEXT, `homeworkTitle` TEXT, `startDate` TEXT, `endDate` TEXT, `overrideEndDate` INTEGER, `message` TEXT, `timeZone` TEXT, `screenName` TEXT, `homeworkStatus` TEXT, `activitiesCompleted` INTEGER, `activitiesToDo` INTEGER, `homeworktype` INTEGER, `ugchomeworkStatus` TEXT, `isSync` INTEGER, `homeworkJSON` TEXT, PRIMARY KEY(`id`))");
        // Example: a row with homeworkId "H1" and meeUserID "U1" blocks a second such pair, while
        // "H1" with "U2" is allowed. A pair in which either column is NULL never collides.
        _db.execSQL("CREATE UNIQUE INDEX `index_Homework_homeworkId_meeUserID` ON `Homework` (`homeworkId`, `meeUserID`)");
        // Besides id, six integer columns are NOT NULL: DurationInSeconds, MaxScore, InstructorId,
        // AttemptNo, localAttemptNo and isSynced. Every insert must supply a value for each of
        // them. There is no unique index, so repeated attempts for one activity set are separate
        // rows told apart only by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RCFAnswerData` (`rcfAnswerData` TEXT, `id` INTEGER NOT NULL, `student` TEXT, `DurationInSeconds` INTEGER NOT NULL, `ActivitySetId` TEXT, `isCompleted` INTEGER, `isOpenGradable` INTEGER, `answers` TEXT, `MaxScore` INTEGER NOT NULL, `UserScore` INTEGER, `SubmitType` TEXT, `HomeworkId` TEXT, `ContentUnitId` TEXT, `MeeClassId` TEXT, `InstructorId` INTEGER NOT NULL, `reward` TEXT, `AttemptNo` INTEGER NOT NULL, `localAttemptNo` INTEGER NOT NULL, `createdDate` TEXT, `isSynced` INTEGER NOT NULL, `lastSyncedTimeStamp` TEXT, `attemptsInActivity` INTEGER, PRIMARY KEY(`id`))");
        // The single column is also the text primary key, so the table holds one row per
        // machineIdentifier and rejects NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceInfo` (`machineIdentifier` TEXT NOT NULL, PRIMARY KEY(`machineIdentifier`))");
        // Keyed by text meeUSerID, so each user has at most one row. isDigitalBookMessageShowed is
        // NOT NULL, while the login flags keepMeLogin and isUserLoggedIn allow NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`meeUSerID` TEXT NOT NULL, `aceTokenString` TEXT, `meeTokenString` TEXT, `keepMeLogin` INTEGER, `isUserLoggedIn` INTEGER, `issuedDate` TEXT, `encryptedMasterkey` TEXT, `childMasterKey` TEXT, `isDigitalBookMessageShowed` INTEGER NOT NULL, PRIMARY KEY(`meeUSerID`))");
        // Exactly one subscription payload per meeUSerID, because the user id is the whole primary
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSubscription` (`meeUSerID` TEXT NOT NULL, `subscription` TEXT, PRIMARY KEY(`meeUSerID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProgressAnswer` (`id` INTEGER NOT NULL, `bestScore` INTEGER, `isCompleted` INTEGER, `attemptType` TEXT, `answers` TEXT, `reward` TEXT, `meeUSerID` TEXT, `contentUnitId` TEXT, `activitySetId` TEXT, PRIMARY KEY(`id`))");
        // Key order is meeUSerID, contentUnitId, activitySetId. A second row for the same user,
        // unit and set fails, so there is one progress row per such triple when all three columns
        // are non-NULL.
        _db.execSQL("CREATE UNIQUE INDEX `index_ProgressAnswer_meeUSerID_contentUnitId_activitySetId` ON `ProgressAnswer` (`meeUSerID`, `contentUnitId`, `activitySetId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnzipPathMaster` (`id` INTEGER NOT NULL, `filePath` TEXT, `fileURL` TEXT, `fileDownloadPathId` INTEGER, `isShared` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is TEXT, so SQLite assigns no value to id. Each insert must supply a
        // non-NULL id string. isSynced is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`anotationType` INTEGER, `bookId` TEXT, `createdAt` TEXT, `isDeleted` INTEGER, `id` TEXT NOT NULL, `meeUserID` TEXT, `isSynced` INTEGER NOT NULL, `notesJSON` TEXT, PRIMARY KEY(`id`))");
        // One preferences payload per meeUSerID, keyed the same way as UserSubscription.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPreferences` (`meeUSerID` TEXT NOT NULL, `userPreferences` TEXT, PRIMARY KEY(`meeUSerID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeworkListObject` (`id` INTEGER NOT NULL, `assignmentId` TEXT, `meeUserID` TEXT, `assignmentName` TEXT, `startDate` TEXT, `endDate` TEXT, `overrideEndDate` INTEGER, `status` TEXT, `userId` INTEGER, `instructorId` INTEGER, `productFrameworkTypeId` INTEGER, `organisationAccountId` INTEGER, `homeworkType` INTEGER, `ugcStatus` TEXT, PRIMARY KEY(`id`))");
        // Same rule as the Homework index, applied to assignmentId with meeUserID. A NULL in
        // either column lets duplicate rows through.
        _db.execSQL("CREATE UNIQUE INDEX `index_HomeworkListObject_assignmentId_meeUserID` ON `HomeworkListObject` (`assignmentId`, `meeUserID`)");
        // MessageId is a required text key. IsReaded, IsDeleted, IsExpired and IsSynced are NOT
        // NULL flags that every insert must set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`MessageId` TEXT NOT NULL, `Subject` TEXT, `Description` TEXT, `FirstName` TEXT, `displayTimeZone` TEXT, `SenderName` TEXT, `LastName` TEXT, `CreatedDate` TEXT, `HasAttachments` INTEGER, `IsReaded` INTEGER NOT NULL, `FullName` TEXT, `UserName` TEXT, `IsDeleted` INTEGER NOT NULL, `EndDate` TEXT, `IsExpired` INTEGER NOT NULL, `MessageType` TEXT, `IsSynced` INTEGER NOT NULL, `MEEUserID` TEXT, `messageJSON` TEXT, `RestoreToInbox` INTEGER, PRIMARY KEY(`MessageId`))");
        // Bookkeeping table that RoomOpenHelper reads on each open to compare the stored identity
        // hash with the expected one. It is not an entity, so it is missing from the drop, clear
        // and tracker lists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any existing row with the same id, so running
        // createAllTables again still leaves a single hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c81179cde04672282154485e2b86a1e5\")");
      }

      // Drops the 18 entity tables, and SQLite drops each table's indexes with it.
      // room_master_table is left alone; when createAllTables runs again its INSERT OR REPLACE
      // rewrites the hash row, and the unguarded CREATE INDEX statements meet no leftover index.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DownlaodedFileInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `Activities`");
        _db.execSQL("DROP TABLE IF EXISTS `Node`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentUnits`");
        _db.execSQL("DROP TABLE IF EXISTS `RCFManifest`");
        _db.execSQL("DROP TABLE IF EXISTS `NodeTypes`");
        _db.execSQL("DROP TABLE IF EXISTS `Homework`");
        _db.execSQL("DROP TABLE IF EXISTS `RCFAnswerData`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSubscription`");
        _db.execSQL("DROP TABLE IF EXISTS `ProgressAnswer`");
        _db.execSQL("DROP TABLE IF EXISTS `UnzipPathMaster`");
        _db.execSQL("DROP TABLE IF EXISTS `Notes`");
        _db.execSQL("DROP TABLE IF EXISTS `UserPreferences`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeworkListObject`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so the tables already exist
      // when callbacks run. mCallbacks is null when no callback was added to the builder, hence
      // the guard.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The list size is read once, so a callback added while this loop runs is not called for
          // this event.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished, so callbacks here see
      // the final schema.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the shared base-class field that other members of the base
        // class rely on. It must be set before the tracker and callbacks run.
        mDatabase = _db;
        // The tracker is set up on this connection before user callbacks, so it is ready if a
        // callback reads or writes the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations run. It checks each of the 18 tables in turn and throws
      // IllegalStateException at the first mismatch, so tables after the failing one are not
      // checked in that run. Expected column flags mirror the CREATE statements in
      // createAllTables, and both must change together when an entity changes.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity argument is just the column count, 5. Map order does not matter because
        // TableInfo compares the columns by name.
        final HashMap<String, TableInfo.Column> _columnsDownlaodedFileInfo = new HashMap<String, TableInfo.Column>(5);
        // The arguments are column name, type, NOT NULL flag, and position in the primary key. A
        // position of 1 marks id as the first and only key column, and 0 marks a column outside
        // the key.
        _columnsDownlaodedFileInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDownlaodedFileInfo.put("contentUnitId", new TableInfo.Column("contentUnitId", "TEXT", false, 0));
        _columnsDownlaodedFileInfo.put("activitySetId", new TableInfo.Column("activitySetId", "TEXT", false, 0));
        _columnsDownlaodedFileInfo.put("activitySetIdDownloadPath", new TableInfo.Column("activitySetIdDownloadPath", "TEXT", false, 0));
        _columnsDownlaodedFileInfo.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0));
        // An empty set means the table on disk must also declare no foreign keys. A migration that
        // adds one makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownlaodedFileInfo = new HashSet<TableInfo.ForeignKey>(0);
        // Indices take part in the comparison too, so the unique index name, its uniqueness and
        // its column list must all match what is on disk.
        final HashSet<TableInfo.Index> _indicesDownlaodedFileInfo = new HashSet<TableInfo.Index>(1);
        _indicesDownlaodedFileInfo.add(new TableInfo.Index("index_DownlaodedFileInfo_activitySetIdDownloadPath", true, Arrays.asList("activitySetIdDownloadPath")));
        final TableInfo _infoDownlaodedFileInfo = new TableInfo("DownlaodedFileInfo", _columnsDownlaodedFileInfo, _foreignKeysDownlaodedFileInfo, _indicesDownlaodedFileInfo);
        // Reads the live schema of the named table from SQLite. If a migration forgot to create
        // the table, the result has no columns and cannot equal the expected info.
        final TableInfo _existingDownlaodedFileInfo = TableInfo.read(_db, "DownlaodedFileInfo");
        // Example: a migration that adds isDownloaded with a plain ALTER TABLE and no NOT NULL
        // reads back with notNull false where true is expected. The two infos then differ and the
        // exception below is thrown.
        if (! _infoDownlaodedFileInfo.equals(_existingDownlaodedFileInfo)) {
          // The message prints both the expected and the found table descriptions, so a failing
          // migration can be diagnosed from the log alone. The class named in parentheses is the
          // entity the table maps to.
          throw new IllegalStateException("Migration didn't properly handle DownlaodedFileInfo(com.telvodex.commonlibrary.database.entity.DownlaodedFileInfo).\n"
                  + " Expected:\n" + _infoDownlaodedFileInfo + "\n"
                  + " Found:\n" + _existingDownlaodedFileInfo);
        }
        // Seven columns. id is INTEGER, NOT NULL and key position 1, and all six text ids are
        // nullable with no index, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsActivityMapping = new HashMap<String, TableInfo.Column>(7);
        _columnsActivityMapping.put("ContentUnitId", new TableInfo.Column("ContentUnitId", "TEXT", false, 0));
        _columnsActivityMapping.put("UnitId", new TableInfo.Column("UnitId", "TEXT", false, 0));
        _columnsActivityMapping.put("LessonId", new TableInfo.Column("LessonId", "TEXT", false, 0));
        _columnsActivityMapping.put("SectionId", new TableInfo.Column("SectionId", "TEXT", false, 0));
        _columnsActivityMapping.put("ActivitySetId", new TableInfo.Column("ActivitySetId", "TEXT", false, 0));
        _columnsActivityMapping.put("ActivityId", new TableInfo.Column("ActivityId", "TEXT", false, 0));
        _columnsActivityMapping.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityMapping = new TableInfo("ActivityMapping", _columnsActivityMapping, _foreignKeysActivityMapping, _indicesActivityMapping);
        final TableInfo _existingActivityMapping = TableInfo.read(_db, "ActivityMapping");
        if (! _infoActivityMapping.equals(_existingActivityMapping)) {
          throw new IllegalStateException("Migration didn't properly handle ActivityMapping(com.telvodex.commonlibrary.database.entity.ActivityMapping).\n"
                  + " Expected:\n" + _infoActivityMapping + "\n"
                  + " Found:\n" + _existingActivityMapping);
        }
        // The table is named Activities, but the error message below names the entity class
        // ActivtyTable, so a failure here points to that class.
        final HashMap<String, TableInfo.Column> _columnsActivities = new HashMap<String, TableInfo.Column>(5);
        _columnsActivities.put("ActivityId", new TableInfo.Column("ActivityId", "TEXT", false, 0));
        _columnsActivities.put("GradableTypeId", new TableInfo.Column("GradableTypeId", "TEXT", false, 0));
        _columnsActivities.put("RcfVersionId", new TableInfo.Column("RcfVersionId", "TEXT", false, 0));
        _columnsActivities.put("ActivityJSON", new TableInfo.Column("ActivityJSON", "TEXT", false, 0));
        _columnsActivities.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivities = new TableInfo("Activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
        final TableInfo _existingActivities = TableInfo.read(_db, "Activities");
        if (! _infoActivities.equals(_existingActivities)) {
          throw new IllegalStateException("Migration didn't properly handle Activities(com.telvodex.commonlibrary.database.entity.ActivtyTable).\n"
                  + " Expected:\n" + _infoActivities + "\n"
                  + " Found:\n" + _existingActivities);
        }
        // Node has no index, so only the column set and the id key are checked.
        final HashMap<String, TableInfo.Column> _columnsNode = new HashMap<String, TableInfo.Column>(5);
        _columnsNode.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNode.put("Identifier", new TableInfo.Column("Identifier", "TEXT", false, 0));
        _columnsNode.put("Title", new TableInfo.Column("Title", "TEXT", false, 0));
        _columnsNode.put("NodeJSON", new TableInfo.Column("NodeJSON", "TEXT", false, 0));
        _columnsNode.put("NodeTypeId", new TableInfo.Column("NodeTypeId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNode = new TableInfo("Node", _columnsNode, _foreignKeysNode, _indicesNode);
        final TableInfo _existingNode = TableInfo.read(_db, "Node");
        if (! _infoNode.equals(_existingNode)) {
          throw new IllegalStateException("Migration didn't properly handle Node(com.telvodex.commonlibrary.database.entity.Node).\n"
                  + " Expected:\n" + _infoNode + "\n"
                  + " Found:\n" + _existingNode);
        }
        // Three columns, with the entity class ContentUnitsTable named in the error message.
        final HashMap<String, TableInfo.Column> _columnsContentUnits = new HashMap<String, TableInfo.Column>(3);
        _columnsContentUnits.put("ContentUnitId", new TableInfo.Column("ContentUnitId", "TEXT", false, 0));
        _columnsContentUnits.put("ContentUnitJSON", new TableInfo.Column("ContentUnitJSON", "TEXT", false, 0));
        _columnsContentUnits.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentUnits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentUnits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentUnits = new TableInfo("ContentUnits", _columnsContentUnits, _foreignKeysContentUnits, _indicesContentUnits);
        final TableInfo _existingContentUnits = TableInfo.read(_db, "ContentUnits");
        if (! _infoContentUnits.equals(_existingContentUnits)) {
          throw new IllegalStateException("Migration didn't properly handle ContentUnits(com.telvodex.commonlibrary.database.entity.ContentUnitsTable).\n"
                  + " Expected:\n" + _infoContentUnits + "\n"
                  + " Found:\n" + _existingContentUnits);
        }
        // Three columns. A change to RcfVersion or RcfVersionJSON made by a migration must keep
        // both of them TEXT and nullable.
        final HashMap<String, TableInfo.Column> _columnsRCFManifest = new HashMap<String, TableInfo.Column>(3);
        _columnsRCFManifest.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRCFManifest.put("RcfVersion", new TableInfo.Column("RcfVersion", "TEXT", false, 0));
        _columnsRCFManifest.put("RcfVersionJSON", new TableInfo.Column("RcfVersionJSON", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRCFManifest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRCFManifest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRCFManifest = new TableInfo("RCFManifest", _columnsRCFManifest, _foreignKeysRCFManifest, _indicesRCFManifest);
        final TableInfo _existingRCFManifest = TableInfo.read(_db, "RCFManifest");
        if (! _infoRCFManifest.equals(_existingRCFManifest)) {
          throw new IllegalStateException("Migration didn't properly handle RCFManifest(com.telvodex.commonlibrary.database.entity.RCFManifestTable).\n"
                  + " Expected:\n" + _infoRCFManifest + "\n"
                  + " Found:\n" + _existingRCFManifest);
        }
        // Two columns. NodeType is nullable text and id is the integer key.
        final HashMap<String, TableInfo.Column> _columnsNodeTypes = new HashMap<String, TableInfo.Column>(2);
        _columnsNodeTypes.put("NodeType", new TableInfo.Column("NodeType", "TEXT", false, 0));
        _columnsNodeTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNodeTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNodeTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNodeTypes = new TableInfo("NodeTypes", _columnsNodeTypes, _foreignKeysNodeTypes, _indicesNodeTypes);
        final TableInfo _existingNodeTypes = TableInfo.read(_db, "NodeTypes");
        if (! _infoNodeTypes.equals(_existingNodeTypes)) {
          throw new IllegalStateException("Migration didn't properly handle NodeTypes(com.telvodex.commonlibrary.database.entity.NodeTypes).\n"
                  + " Expected:\n" + _infoNodeTypes + "\n"
                  + " Found:\n" + _existingNodeTypes);
        }
        // Seventeen columns. Only id is NOT NULL, so a migration that adds any of the others with
        // a NOT NULL constraint fails this check.
        final HashMap<String, TableInfo.Column> _columnsHomework = new HashMap<String, TableInfo.Column>(17);
        _columnsHomework.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHomework.put("homeworkId", new TableInfo.Column("homeworkId", "TEXT", false, 0));
        _columnsHomework.put("meeUserID", new TableInfo.Column("meeUserID", "TEXT", false, 0));
        _columnsHomework.put("homeworkTitle", new TableInfo.Column("homeworkTitle", "TEXT", false, 0));
        _columnsHomework.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsHomework.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsHomework.put("overrideEndDate", new TableInfo.Column("overrideEndDate", "INTEGER", false, 0));
        _columnsHomework.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsHomework.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0));
        _columnsHomework.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0));
        _columnsHomework.put("homeworkStatus", new TableInfo.Column("homeworkStatus", "TEXT", false, 0));
        _columnsHomework.put("activitiesCompleted", new TableInfo.Column("activitiesCompleted", "INTEGER", false, 0));
        _columnsHomework.put("activitiesToDo", new TableInfo.Column("activitiesToDo", "INTEGER", false, 0));
        _columnsHomework.put("homeworktype", new TableInfo.Column("homeworktype", "INTEGER", false, 0));
        _columnsHomework.put("ugchomeworkStatus", new TableInfo.Column("ugchomeworkStatus", "TEXT", false, 0));
        _columnsHomework.put("isSync", new TableInfo.Column("isSync", "INTEGER", false, 0));
        _columnsHomework.put("homeworkJSON", new TableInfo.Column("homeworkJSON", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomework = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomework = new HashSet<TableInfo.Index>(1);
        // The column list is ordered homeworkId then meeUserID. An index built on disk with the
        // opposite order does not match.
        _indicesHomework.add(new TableInfo.Index("index_Homework_homeworkId_meeUserID", true, Arrays.asList("homeworkId","meeUserID")));
        final TableInfo _infoHomework = new TableInfo("Homework", _columnsHomework, _foreignKeysHomework, _indicesHomework);
        final TableInfo _existingHomework = TableInfo.read(_db, "Homework");
        if (! _infoHomework.equals(_existingHomework)) {
          throw new IllegalStateException("Migration didn't properly handle Homework(com.telvodex.commonlibrary.database.entity.Homework).\n"
                  + " Expected:\n" + _infoHomework + "\n"
                  + " Found:\n" + _existingHomework);
        }
        // Twenty-two columns. The NOT NULL flags set to true here must match the six NOT NULL
        // integer columns plus id in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRCFAnswerData = new HashMap<String, TableInfo.Column>(22);
        _columnsRCFAnswerData.put("rcfAnswerData", new TableInfo.Column("rcfAnswerData", "TEXT", false, 0));
        _columnsRCFAnswerData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRCFAnswerData.put("student", new TableInfo.Column("student", "TEXT", false, 0));
        _columnsRCFAnswerData.put("DurationInSeconds", new TableInfo.Column("DurationInSeconds", "INTEGER", true, 0));
        _columnsRCFAnswerData.put("ActivitySetId", new TableInfo.Column("ActivitySetId", "TEXT", false, 0));
        _columnsRCFAnswerData.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0));
        _columnsRCFAnswerData.put("isOpenGradable", new TableInfo.Column("isOpenGradable", "INTEGER", false, 0));
        _columnsRCFAnswerData.put("answers", new TableInfo.Column("answers", "TEXT", false, 0));
        _columnsRCFAnswerData.put("MaxScore", new TableInfo.Column("MaxScore", "INTEGER", true, 0));
        _columnsRCFAnswerData.put("UserScore", new TableInfo.Column("UserScore", "INTEGER", false, 0));
        _columnsRCFAnswerData.put("SubmitType", new TableInfo.Column("SubmitType", "TEXT", false, 0));
        _columnsRCFAnswerData.put("HomeworkId", new TableInfo.Column("HomeworkId", "TEXT", false, 0));
        _columnsRCFAnswerData.put("ContentUnitId", new TableInfo.Column("ContentUnitId", "TEXT", false, 0));
        _columnsRCFAnswerData.put("MeeClassId", new TableInfo.Column("MeeClassId", "TEXT", false, 0));
        _columnsRCFAnswerData.put("InstructorId", new TableInfo.Column("InstructorId", "INTEGER", true, 0));
        _columnsRCFAnswerData.put("reward", new TableInfo.Column("reward", "TEXT", false, 0));
        _columnsRCFAnswerData.put("AttemptNo", new TableInfo.Column("AttemptNo", "INTEGER", true, 0));
        _columnsRCFAnswerData.put("localAttemptNo", new TableInfo.Column("localAttemptNo", "INTEGER", true, 0));
        _columnsRCFAnswerData.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0));
        _columnsRCFAnswerData.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0));
        _columnsRCFAnswerData.put("lastSyncedTimeStamp", new TableInfo.Column("lastSyncedTimeStamp", "TEXT", false, 0));
        _columnsRCFAnswerData.put("attemptsInActivity", new TableInfo.Column("attemptsInActivity", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRCFAnswerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRCFAnswerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRCFAnswerData = new TableInfo("RCFAnswerData", _columnsRCFAnswerData, _foreignKeysRCFAnswerData, _indicesRCFAnswerData);
        final TableInfo _existingRCFAnswerData = TableInfo.read(_db, "RCFAnswerData");
        if (! _infoRCFAnswerData.equals(_existingRCFAnswerData)) {
          throw new IllegalStateException("Migration didn't properly handle RCFAnswerData(com.telvodex.commonlibrary.database.entity.RCFAnswerData).\n"
                  + " Expected:\n" + _infoRCFAnswerData + "\n"
                  + " Found:\n" + _existingRCFAnswerData);
        }
        // The text key column is both NOT NULL and primary key position 1, so a migration must not
        // make it nullable.
        final HashMap<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>(1);
        _columnsDeviceInfo.put("machineIdentifier", new TableInfo.Column("machineIdentifier", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInfo = new TableInfo("DeviceInfo", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
        final TableInfo _existingDeviceInfo = TableInfo.read(_db, "DeviceInfo");
        if (! _infoDeviceInfo.equals(_existingDeviceInfo)) {
          throw new IllegalStateException("Migration didn't properly handle DeviceInfo(com.telvodex.commonlibrary.database.entity.DeviceInfo).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }
        // Nine columns. meeUSerID is the NOT NULL text key and isDigitalBookMessageShowed is the
        // only other NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsUserInfo.put("meeUSerID", new TableInfo.Column("meeUSerID", "TEXT", true, 1));
        _columnsUserInfo.put("aceTokenString", new TableInfo.Column("aceTokenString", "TEXT", false, 0));
        _columnsUserInfo.put("meeTokenString", new TableInfo.Column("meeTokenString", "TEXT", false, 0));
        _columnsUserInfo.put("keepMeLogin", new TableInfo.Column("keepMeLogin", "INTEGER", false, 0));
        _columnsUserInfo.put("isUserLoggedIn", new TableInfo.Column("isUserLoggedIn", "INTEGER", false, 0));
        _columnsUserInfo.put("issuedDate", new TableInfo.Column("issuedDate", "TEXT", false, 0));
        _columnsUserInfo.put("encryptedMasterkey", new TableInfo.Column("encryptedMasterkey", "TEXT", false, 0));
        _columnsUserInfo.put("childMasterKey", new TableInfo.Column("childMasterKey", "TEXT", false, 0));
        _columnsUserInfo.put("isDigitalBookMessageShowed", new TableInfo.Column("isDigitalBookMessageShowed", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          throw new IllegalStateException("Migration didn't properly handle UserInfo(com.telvodex.commonlibrary.database.entity.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Two columns, with the NOT NULL text user id as the whole key.
        final HashMap<String, TableInfo.Column> _columnsUserSubscription = new HashMap<String, TableInfo.Column>(2);
        _columnsUserSubscription.put("meeUSerID", new TableInfo.Column("meeUSerID", "TEXT", true, 1));
        _columnsUserSubscription.put("subscription", new TableInfo.Column("subscription", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSubscription = new TableInfo("UserSubscription", _columnsUserSubscription, _foreignKeysUserSubscription, _indicesUserSubscription);
        final TableInfo _existingUserSubscription = TableInfo.read(_db, "UserSubscription");
        if (! _infoUserSubscription.equals(_existingUserSubscription)) {
          throw new IllegalStateException("Migration didn't properly handle UserSubscription(com.telvodex.commonlibrary.database.entity.UserSubscription).\n"
                  + " Expected:\n" + _infoUserSubscription + "\n"
                  + " Found:\n" + _existingUserSubscription);
        }
        // Nine columns. Only id is NOT NULL; the three columns of the unique index are nullable.
        final HashMap<String, TableInfo.Column> _columnsProgressAnswer = new HashMap<String, TableInfo.Column>(9);
        _columnsProgressAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProgressAnswer.put("bestScore", new TableInfo.Column("bestScore", "INTEGER", false, 0));
        _columnsProgressAnswer.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", false, 0));
        _columnsProgressAnswer.put("attemptType", new TableInfo.Column("attemptType", "TEXT", false, 0));
        _columnsProgressAnswer.put("answers", new TableInfo.Column("answers", "TEXT", false, 0));
        _columnsProgressAnswer.put("reward", new TableInfo.Column("reward", "TEXT", false, 0));
        _columnsProgressAnswer.put("meeUSerID", new TableInfo.Column("meeUSerID", "TEXT", false, 0));
        _columnsProgressAnswer.put("contentUnitId", new TableInfo.Column("contentUnitId", "TEXT", false, 0));
        _columnsProgressAnswer.put("activitySetId", new TableInfo.Column("activitySetId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgressAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgressAnswer = new HashSet<TableInfo.Index>(1);
        // The index lists meeUSerID, contentUnitId, activitySetId in that order, and the order is
        // part of the comparison.
        _indicesProgressAnswer.add(new TableInfo.Index("index_ProgressAnswer_meeUSerID_contentUnitId_activitySetId", true, Arrays.asList("meeUSerID","contentUnitId","activitySetId")));
        final TableInfo _infoProgressAnswer = new TableInfo("ProgressAnswer", _columnsProgressAnswer, _foreignKeysProgressAnswer, _indicesProgressAnswer);
        final TableInfo _existingProgressAnswer = TableInfo.read(_db, "ProgressAnswer");
        if (! _infoProgressAnswer.equals(_existingProgressAnswer)) {
          throw new IllegalStateException("Migration didn't properly handle ProgressAnswer(com.telvodex.commonlibrary.database.entity.ProgressAnswer).\n"
                  + " Expected:\n" + _infoProgressAnswer + "\n"
                  + " Found:\n" + _existingProgressAnswer);
        }
        // Five columns. isShared is NOT NULL while fileDownloadPathId allows NULL.
        final HashMap<String, TableInfo.Column> _columnsUnzipPathMaster = new HashMap<String, TableInfo.Column>(5);
        _columnsUnzipPathMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUnzipPathMaster.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        _columnsUnzipPathMaster.put("fileURL", new TableInfo.Column("fileURL", "TEXT", false, 0));
        _columnsUnzipPathMaster.put("fileDownloadPathId", new TableInfo.Column("fileDownloadPathId", "INTEGER", false, 0));
        _columnsUnzipPathMaster.put("isShared", new TableInfo.Column("isShared", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnzipPathMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnzipPathMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnzipPathMaster = new TableInfo("UnzipPathMaster", _columnsUnzipPathMaster, _foreignKeysUnzipPathMaster, _indicesUnzipPathMaster);
        final TableInfo _existingUnzipPathMaster = TableInfo.read(_db, "UnzipPathMaster");
        if (! _infoUnzipPathMaster.equals(_existingUnzipPathMaster)) {
          throw new IllegalStateException("Migration didn't properly handle UnzipPathMaster(com.telvodex.commonlibrary.database.entity.UnzipPathMaster).\n"
                  + " Expected:\n" + _infoUnzipPathMaster + "\n"
                  + " Found:\n" + _existingUnzipPathMaster);
        }
        // Eight columns. The text id is NOT NULL at key position 1 and isSynced is the other NOT
        // NULL column.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(8);
        _columnsNotes.put("anotationType", new TableInfo.Column("anotationType", "INTEGER", false, 0));
        _columnsNotes.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0));
        _columnsNotes.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsNotes.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0));
        _columnsNotes.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsNotes.put("meeUserID", new TableInfo.Column("meeUserID", "TEXT", false, 0));
        _columnsNotes.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0));
        _columnsNotes.put("notesJSON", new TableInfo.Column("notesJSON", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("Notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "Notes");
        if (! _infoNotes.equals(_existingNotes)) {
          throw new IllegalStateException("Migration didn't properly handle Notes(com.telvodex.commonlibrary.database.entity.Notes).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // Two columns, with the same key layout as UserSubscription.
        final HashMap<String, TableInfo.Column> _columnsUserPreferences = new HashMap<String, TableInfo.Column>(2);
        _columnsUserPreferences.put("meeUSerID", new TableInfo.Column("meeUSerID", "TEXT", true, 1));
        _columnsUserPreferences.put("userPreferences", new TableInfo.Column("userPreferences", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPreferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPreferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPreferences = new TableInfo("UserPreferences", _columnsUserPreferences, _foreignKeysUserPreferences, _indicesUserPreferences);
        final TableInfo _existingUserPreferences = TableInfo.read(_db, "UserPreferences");
        if (! _infoUserPreferences.equals(_existingUserPreferences)) {
          throw new IllegalStateException("Migration didn't properly handle UserPreferences(com.telvodex.commonlibrary.database.entity.UserPreferences).\n"
                  + " Expected:\n" + _infoUserPreferences + "\n"
                  + " Found:\n" + _existingUserPreferences);
        }
        // Fourteen columns. Only id is NOT NULL; userId, instructorId and the other integer fields
        // allow NULL.
        final HashMap<String, TableInfo.Column> _columnsHomeworkListObject = new HashMap<String, TableInfo.Column>(14);
        _columnsHomeworkListObject.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHomeworkListObject.put("assignmentId", new TableInfo.Column("assignmentId", "TEXT", false, 0));
        _columnsHomeworkListObject.put("meeUserID", new TableInfo.Column("meeUserID", "TEXT", false, 0));
        _columnsHomeworkListObject.put("assignmentName", new TableInfo.Column("assignmentName", "TEXT", false, 0));
        _columnsHomeworkListObject.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsHomeworkListObject.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsHomeworkListObject.put("overrideEndDate", new TableInfo.Column("overrideEndDate", "INTEGER", false, 0));
        _columnsHomeworkListObject.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsHomeworkListObject.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0));
        _columnsHomeworkListObject.put("instructorId", new TableInfo.Column("instructorId", "INTEGER", false, 0));
        _columnsHomeworkListObject.put("productFrameworkTypeId", new TableInfo.Column("productFrameworkTypeId", "INTEGER", false, 0));
        _columnsHomeworkListObject.put("organisationAccountId", new TableInfo.Column("organisationAccountId", "INTEGER", false, 0));
        _columnsHomeworkListObject.put("homeworkType", new TableInfo.Column("homeworkType", "INTEGER", false, 0));
        _columnsHomeworkListObject.put("ugcStatus", new TableInfo.Column("ugcStatus", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeworkListObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeworkListObject = new HashSet<TableInfo.Index>(1);
        // The column list is ordered assignmentId then meeUserID, and the index name must match
        // the one created in createAllTables.
        _indicesHomeworkListObject.add(new TableInfo.Index("index_HomeworkListObject_assignmentId_meeUserID", true, Arrays.asList("assignmentId","meeUserID")));
        final TableInfo _infoHomeworkListObject = new TableInfo("HomeworkListObject", _columnsHomeworkListObject, _foreignKeysHomeworkListObject, _indicesHomeworkListObject);
        final TableInfo _existingHomeworkListObject = TableInfo.read(_db, "HomeworkListObject");
        if (! _infoHomeworkListObject.equals(_existingHomeworkListObject)) {
          throw new IllegalStateException("Migration didn't properly handle HomeworkListObject(com.telvodex.commonlibrary.database.entity.HomeworkListObject).\n"
                  + " Expected:\n" + _infoHomeworkListObject + "\n"
                  + " Found:\n" + _existingHomeworkListObject);
        }
        // Twenty columns. MessageId is the NOT NULL text key, and four integer flags are NOT NULL,
        // as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(20);
        _columnsMessage.put("MessageId", new TableInfo.Column("MessageId", "TEXT", true, 1));
        _columnsMessage.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsMessage.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        _columnsMessage.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0));
        _columnsMessage.put("displayTimeZone", new TableInfo.Column("displayTimeZone", "TEXT", false, 0));
        _columnsMessage.put("SenderName", new TableInfo.Column("SenderName", "TEXT", false, 0));
        _columnsMessage.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0));
        _columnsMessage.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", false, 0));
        _columnsMessage.put("HasAttachments", new TableInfo.Column("HasAttachments", "INTEGER", false, 0));
        _columnsMessage.put("IsReaded", new TableInfo.Column("IsReaded", "INTEGER", true, 0));
        _columnsMessage.put("FullName", new TableInfo.Column("FullName", "TEXT", false, 0));
        _columnsMessage.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0));
        _columnsMessage.put("IsDeleted", new TableInfo.Column("IsDeleted", "INTEGER", true, 0));
        _columnsMessage.put("EndDate", new TableInfo.Column("EndDate", "TEXT", false, 0));
        _columnsMessage.put("IsExpired", new TableInfo.Column("IsExpired", "INTEGER", true, 0));
        _columnsMessage.put("MessageType", new TableInfo.Column("MessageType", "TEXT", false, 0));
        _columnsMessage.put("IsSynced", new TableInfo.Column("IsSynced", "INTEGER", true, 0));
        _columnsMessage.put("MEEUserID", new TableInfo.Column("MEEUserID", "TEXT", false, 0));
        _columnsMessage.put("messageJSON", new TableInfo.Column("messageJSON", "TEXT", false, 0));
        _columnsMessage.put("RestoreToInbox", new TableInfo.Column("RestoreToInbox", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (! _infoMessage.equals(_existingMessage)) {
          throw new IllegalStateException("Migration didn't properly handle Message(com.telvodex.commonlibrary.model.message.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
      }
    }, "c81179cde04672282154485e2b86a1e5", "383504a699291ac87c9a87027fc6a4b8");
    // Passes the configured file name and the callback above. Room uses a null name for an
    // in-memory database, which is then lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    // This class never opens the helper itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker only reports changes for the tables named here. A table added to createAllTables
  // but left out of this list would never invalidate observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "DownlaodedFileInfo", "ActivityMapping", "Activities", "Node", "ContentUnits", "RCFManifest", "NodeTypes", "Homework", "RCFAnswerData", "DeviceInfo", "UserInfo", "UserSubscription", "ProgressAnswer", "UnzipPathMaster", "Notes", "UserPreferences", "HomeworkListObject", "Message");
  }

  // Empties every entity table while keeping the tables, their indexes and the identity hash row.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 18 deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every delete already done.
      super.beginTransaction();
      // DELETE removes only rows. room_master_table is not in this list, so the hash stays and the
      // next open still passes the identity check.
      _db.execSQL("DELETE FROM `DownlaodedFileInfo`");
      _db.execSQL("DELETE FROM `ActivityMapping`");
      _db.execSQL("DELETE FROM `Activities`");
      _db.execSQL("DELETE FROM `Node`");
      _db.execSQL("DELETE FROM `ContentUnits`");
      _db.execSQL("DELETE FROM `RCFManifest`");
      _db.execSQL("DELETE FROM `NodeTypes`");
      _db.execSQL("DELETE FROM `Homework`");
      _db.execSQL("DELETE FROM `RCFAnswerData`");
      _db.execSQL("DELETE FROM `DeviceInfo`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `UserSubscription`");
      _db.execSQL("DELETE FROM `ProgressAnswer`");
      _db.execSQL("DELETE FROM `UnzipPathMaster`");
      _db.execSQL("DELETE FROM `Notes`");
      _db.execSQL("DELETE FROM `UserPreferences`");
      _db.execSQL("DELETE FROM `HomeworkListObject`");
      _db.execSQL("DELETE FROM `Message`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a delete threw: the rollback, checkpoint and VACUUM
      // attempt all happen before the exception leaves the method.
      super.endTransaction();
      // Copies write-ahead-log pages back into the main file so the cleared state reaches disk. It
      // has no effect when the file is not in WAL mode, and its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction only closed the inner level, so the vacuum is skipped and the
      // file keeps its size.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the pages freed by the deletes, which shrinks it on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Despite its name, this getter returns the OfflineFileSaveDao, built once and reused on later
  // calls.
  @Override
  public OfflineFileSaveDao downloadedFIleInfoDao() {
    // Unlocked fast path. Once the field is set, callers never take the lock again.
    if (_offlineFileSaveDao != null) {
      return _offlineFileSaveDao;
    } else {
      // Locks on this instance, the same monitor the other two getters use, so building any one
      // DAO briefly blocks the others.
      synchronized(this) {
        // Checks again inside the lock because another thread may have built the DAO between the
        // first check and getting the lock. Without this check two instances could be created.
        if(_offlineFileSaveDao == null) {
          // The DAO gets this database, so its statements run through the same open helper and
          // invalidation tracker.
          _offlineFileSaveDao = new OfflineFileSaveDao_Impl(this);
        }
        return _offlineFileSaveDao;
      }
    }
  }

  // Builds RCFManifestDao_Impl at most once using the same double-checked locking as
  // downloadedFIleInfoDao.
  @Override
  public RCFManifestDao rcfManifestDao() {
    if (_rCFManifestDao != null) {
      return _rCFManifestDao;
    } else {
      synchronized(this) {
        if(_rCFManifestDao == null) {
          _rCFManifestDao = new RCFManifestDao_Impl(this);
        }
        return _rCFManifestDao;
      }
    }
  }

  // Builds NotesDao_Impl at most once using the same double-checked locking as the other getters.
  @Override
  public NotesDao notesDao() {
    if (_notesDao != null) {
      return _notesDao;
    } else {
      synchronized(this) {
        if(_notesDao == null) {
          _notesDao = new NotesDao_Impl(this);
        }
        return _notesDao;
      }
    }
  }
}
