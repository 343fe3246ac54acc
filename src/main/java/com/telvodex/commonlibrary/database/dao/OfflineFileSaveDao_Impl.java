/*
 * Stores and loads the offline data for downloads, homework, answer attempts, device, user,
 * subscription, progress, unzip paths, preferences, homework lists and messages, mapping each
 * entity object to and from its table over one RoomDatabase. The constructor only builds
 * insertion, update and delete adapters plus three shared delete statements; their SQL is compiled
 * later, when a write first acquires a statement. Each write wraps one adapter call or statement
 * in a transaction that rolls back if the call throws. Blocking reads bind arguments to a pooled
 * RoomSQLiteQuery, copy cursor rows into fresh objects, and return an empty list or null when
 * nothing matches. LiveData reads keep their bound query, register a table observer on first
 * compute, and re-run the query after each write to the watched table.
 */
package com.telvodex.commonlibrary.database.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import com.telvodex.commonlibrary.database.entity.DeviceInfo;
import com.telvodex.commonlibrary.database.entity.DownlaodedFileInfo;
import com.telvodex.commonlibrary.database.entity.Homework;
import com.telvodex.commonlibrary.database.entity.HomeworkListObject;
import com.telvodex.commonlibrary.database.entity.ProgressAnswer;
import com.telvodex.commonlibrary.database.entity.RCFAnswerData;
import com.telvodex.commonlibrary.database.entity.UnzipPathMaster;
import com.telvodex.commonlibrary.database.entity.UserInfo;
import com.telvodex.commonlibrary.database.entity.UserPreferences;
import com.telvodex.commonlibrary.database.entity.UserSubscription;
import com.telvodex.commonlibrary.database.typeConverter.AnswerTypeConverter;
import com.telvodex.commonlibrary.database.typeConverter.HomeworkConverter;
import com.telvodex.commonlibrary.database.typeConverter.MessageConverter;
import com.telvodex.commonlibrary.database.typeConverter.ObjectTypeConverter;
import com.telvodex.commonlibrary.database.typeConverter.RCFAnswerDataConverter;
import com.telvodex.commonlibrary.database.typeConverter.RewardConverter;
import com.telvodex.commonlibrary.database.typeConverter.StringListConverter;
import com.telvodex.commonlibrary.model.message.Message;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Writes entity objects into the SQLite tables behind OfflineFileSaveDao. Each SQL string is
 * paired with a bind method whose 1-based indexes must follow that string's column order exactly.
 * Adding, removing or reordering a column means changing both together. Otherwise values land in
 * the wrong columns, with no error whenever the types happen to fit.
 * <p>
 * The adapters are held as raw types, so their insert and handle calls are unchecked; this
 * silences those warnings. Every write runs in its own transaction on __db, and every read closes
 * its cursor before returning.
 * <p>
 * Implements OfflineFileSaveDao with hand-bound Room queries. Blocking methods release their
 * statement in a finally block. LiveData methods keep one bound statement for the lifetime of the
 * returned LiveData and release it only in finalize.
 * <p>
 * Reads offline answer, device and user rows through Room. Each query binds its arguments, maps at
 * most the first row it finds and returns null when no row matches.
 * <p>
 * Room data access for offline user, subscription, progress, download and unzip records. Every
 * method binds its arguments as parameters, not as SQL text. Every method but the LiveData one
 * closes its cursor and releases its statement in a finally block.
 * <p>
 * This class carries out OfflineFileSaveDao against __db. Each read copies row columns into a new
 * object per row, keeping SQL NULL as null for boxed fields. Each bulk write builds its IN list to
 * fit the size of the given list.
 */
@SuppressWarnings("unchecked")
public class OfflineFileSaveDao_Impl implements OfflineFileSaveDao {
  /**
   * Every query and invalidation observer in this class goes through this database, so
   * table-change tracking only sees writes made through it.
   * <p>
   * Database that every query in this class runs against. Each method opens its own cursor on it
   * and closes it before returning.
   * <p>
   * All queries run against this database, and its invalidation tracker drives the LiveData
   * refresh in getProgressTracker.
   */
  private final RoomDatabase __db;

  /**
   * Writes DownlaodedFileInfo rows with INSERT OR REPLACE. Both insertDownlaodedFileInfo and
   * insertDownlaodedFileListInfo use it, so a change to its column list or bind order affects both
   * the single and the bulk path.
   */
  private final EntityInsertionAdapter<DownlaodedFileInfo> __insertionAdapterOfDownlaodedFileInfo;

  /**
   * Inserts Homework rows, including the homeworkJSON column that the LiveData homework queries
   * read back. Only insertHomeworkList uses it.
   */
  private final EntityInsertionAdapter<Homework> __insertionAdapterOfHomework;

  /**
   * Inserts RCFAnswerData rows for both the single insert, which returns the rowid, and the list
   * insert. Its 22 columns are in the same order as the SET part of
   * __updateAdapterOfRCFAnswerData, so a column added here must be added there at the same index.
   */
  private final EntityInsertionAdapter<RCFAnswerData> __insertionAdapterOfRCFAnswerData;

  /**
   * Writes the one machineIdentifier column of DeviceInfo. deleteMachineIdentifier clears the
   * whole table, and getDeviceInfo reads back its first row.
   */
  private final EntityInsertionAdapter<DeviceInfo> __insertionAdapterOfDeviceInfo;

  /**
   * Inserts or replaces the UserInfo row for a user, with its two login flags stored as 1, 0 or
   * NULL. The update adapter and logoutUSer both find the row by meeUSerID.
   */
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  /**
   * Inserts or replaces the two-column UserSubscription row; getuserSubscription reads it back by
   * meeUSerID.
   */
  private final EntityInsertionAdapter<UserSubscription> __insertionAdapterOfUserSubscription;

  /**
   * Writes ProgressAnswer rows. Three of their columns hold list fields that are turned into text
   * by converters before binding, and getProgressTracker turns them back into lists.
   */
  private final EntityInsertionAdapter<ProgressAnswer> __insertionAdapterOfProgressAnswer;

  /**
   * Writes UnzipPathMaster rows. The rows are later found by a filePath substring, by
   * fileDownloadPathId, or deleted by exact filePath in deleteUnzipFiles.
   */
  private final EntityInsertionAdapter<UnzipPathMaster> __insertionAdapterOfUnzipPathMaster;

  /**
   * Inserts or replaces the two-column UserPreferences row for a user.
   */
  private final EntityInsertionAdapter<UserPreferences> __insertionAdapterOfUserPreferences;

  /**
   * Shared by insertHomeworkListObjects and insertHomeworkListObject, so both write the same 14
   * columns in the same order.
   */
  private final EntityInsertionAdapter<HomeworkListObject> __insertionAdapterOfHomeworkListObject;

  /**
   * Writes Message rows, converting four object-valued fields to text with ObjectTypeConverter and
   * MessageConverter on the way in.
   */
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  /**
   * Deletes one RCFAnswerData row matched on id alone; the other fields of the passed object play
   * no part.
   */
  private final EntityDeletionOrUpdateAdapter<RCFAnswerData> __deletionAdapterOfRCFAnswerData;

  /**
   * Rewrites every column of the RCFAnswerData row whose id matches; the whole object is written,
   * not only the fields that changed, so stale fields on the passed object overwrite the stored
   * ones.
   */
  private final EntityDeletionOrUpdateAdapter<RCFAnswerData> __updateAdapterOfRCFAnswerData;

  /**
   * Rewrites the UserInfo row whose meeUSerID matches the object's own meeUSerID.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  /**
   * Rewrites the UserSubscription row whose meeUSerID matches the object's meeUSerID.
   */
  private final EntityDeletionOrUpdateAdapter<UserSubscription> __updateAdapterOfUserSubscription;

  /**
   * Rewrites the DownlaodedFileInfo row with the object's id, including isDownloaded.
   */
  private final EntityDeletionOrUpdateAdapter<DownlaodedFileInfo> __updateAdapterOfDownlaodedFileInfo;

  /**
   * Rewrites all 17 columns of the Homework row with the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<Homework> __updateAdapterOfHomework;

  /**
   * Rewrites the UnzipPathMaster row with the object's id; updateSharedAsset uses it.
   */
  private final EntityDeletionOrUpdateAdapter<UnzipPathMaster> __updateAdapterOfUnzipPathMaster;

  /**
   * Rewrites all 14 columns of the HomeworkListObject row with the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<HomeworkListObject> __updateAdapterOfHomeworkListObject;

  /**
   * Reusable compiled statement for deleteSynchedData. SharedSQLiteStatement hands back its cached
   * statement when it is free and builds a new one when another caller still holds it, so acquire
   * and release must be paired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSynchedData;

  /**
   * Reusable compiled statement for logoutUSer; its single parameter is re-bound on each call
   * before executing.
   */
  private final SharedSQLiteStatement __preparedStmtOfLogoutUSer;

  /**
   * Reusable compiled statement for deleteMachineIdentifier; it has no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMachineIdentifier;

  /**
   * Builds every adapter and shared statement against the database passed in; nothing touches
   * SQLite here, because each createQuery is only called when its statement is first needed by a
   * write.
   */
  public OfflineFileSaveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose key already exists is removed and the new one written,
    // so inserting twice with the same id leaves one row holding the second object's values
    // instead of throwing.
    this.__insertionAdapterOfDownlaodedFileInfo = new EntityInsertionAdapter<DownlaodedFileInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DownlaodedFileInfo`(`id`,`contentUnitId`,`activitySetId`,`activitySetIdDownloadPath`,`isDownloaded`) VALUES (?,?,?,?,?)";
      }

      // Binds five values in the column order of the INSERT above: id, contentUnitId,
      // activitySetId, activitySetIdDownloadPath, isDownloaded. Each boxed or text field is
      // checked for null first, because binding a Java null through bindString or bindLong is not
      // possible.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownlaodedFileInfo value) {
        // A null id is bound as SQL NULL; if id is an INTEGER PRIMARY KEY, SQLite then assigns the
        // next rowid, which insertAndReturnId hands back to the caller.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getContentUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentUnitId());
        }
        if (value.getActivitySetId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivitySetId());
        }
        if (value.getActivitySetIdDownloadPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivitySetIdDownloadPath());
        }
        // isDownloaded is a primitive int, so it is always bound as a number and never as NULL.
        // The read queries later keep only rows where it equals 1, and updateDownloadedFiles sets
        // it to 0.
        stmt.bindLong(5, value.getIsDownloaded());
      }
    };
    // Homework insert adapter: seventeen columns bound at indexes 1 to 17. The update adapter
    // below repeats the same seventeen in the same order and adds id once more at index 18 for its
    // WHERE clause.
    this.__insertionAdapterOfHomework = new EntityInsertionAdapter<Homework>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Homework`(`id`,`homeworkId`,`meeUserID`,`homeworkTitle`,`startDate`,`endDate`,`overrideEndDate`,`message`,`timeZone`,`screenName`,`homeworkStatus`,`activitiesCompleted`,`activitiesToDo`,`homeworktype`,`ugchomeworkStatus`,`isSync`,`homeworkJSON`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Boxed Integer columns such as activitiesCompleted, activitiesToDo, homeworktype and isSync
      // keep null as NULL, which matters for readers such as getUnsyncUGCHomework whose isSync = 0
      // filter skips NULL rows.
      @Override
      public void bind(SupportSQLiteStatement stmt, Homework value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHomeworkId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHomeworkId());
        }
        if (value.getMeeUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeeUserID());
        }
        if (value.getHomeworkTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHomeworkTitle());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
        // Boolean overrideEndDate is stored as 1 or 0, and a null Boolean is kept as NULL rather
        // than turned into false. The readers map any nonzero number back to true, so 1 reads as
        // true and 0 as false.
        final Integer _tmp;
        if (value.getOverrideEndDate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOverrideEndDate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeZone());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScreenName());
        }
        if (value.getHomeworkStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHomeworkStatus());
        }
        if (value.getActivitiesCompleted() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActivitiesCompleted());
        }
        if (value.getActivitiesToDo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getActivitiesToDo());
        }
        if (value.getHomeworktype() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getHomeworktype());
        }
        if (value.getUgchomeworkStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUgchomeworkStatus());
        }
        if (value.getIsSync() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getIsSync());
        }
        // homeworkJSON is serialized to text by HomeworkConverter; when the converter returns null
        // the column gets NULL. getHomework and getSingleHomework read only this column and
        // rebuild each Homework from it with HomeworkConverter.fromString.
        final String _tmp_1 = HomeworkConverter.fromArrayList(value.getHomeworkJSON());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
      }
    };
    // RCFAnswerData insert adapter: twenty-two columns, the first holding the rcfAnswerData list
    // as text from RCFAnswerDataConverter. With INSERT OR REPLACE, inserting an answer whose key
    // already exists replaces the stored attempt instead of failing.
    this.__insertionAdapterOfRCFAnswerData = new EntityInsertionAdapter<RCFAnswerData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RCFAnswerData`(`rcfAnswerData`,`id`,`student`,`DurationInSeconds`,`ActivitySetId`,`isCompleted`,`isOpenGradable`,`answers`,`MaxScore`,`UserScore`,`SubmitType`,`HomeworkId`,`ContentUnitId`,`MeeClassId`,`InstructorId`,`reward`,`AttemptNo`,`localAttemptNo`,`createdDate`,`isSynced`,`lastSyncedTimeStamp`,`attemptsInActivity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds in the exact column order of the INSERT above. Index 1 is the converted list, 2 is
      // id, and the rest follow the column list left to right up to attemptsInActivity at 22.
      @Override
      public void bind(SupportSQLiteStatement stmt, RCFAnswerData value) {
        final String _tmp = RCFAnswerDataConverter.fromArrayList(value.getRcfAnswerData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getStudent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudent());
        }
        // DurationInSeconds here, and later MaxScore, InstructorId, AttemptNo, localAttemptNo and
        // isSynced, come from primitives, so they are always bound as numbers. The readers copy
        // these columns into primitives too, so a NULL stored by other means would read back as 0.
        stmt.bindLong(4, value.getDurationInSeconds());
        if (value.getActivitySetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivitySetId());
        }
        // isCompleted comes from a Boolean and is stored as 1, 0 or NULL.
        // getNotCompletedOGRCFAnswer and the two completed-status lists filter on 0 or 1, so a
        // NULL value is matched by neither.
        final Integer _tmp_1;
        if (value.getCompleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCompleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // isOpenGradable is an Integer stored as it is, not converted from a Boolean, so whatever
        // number the object holds reaches the table unchanged.
        if (value.getIsOpenGradable() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIsOpenGradable());
        }
        if (value.getAnswers() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswers());
        }
        // MaxScore is primitive while UserScore just below is boxed, so only UserScore can be
        // stored and read back as null.
        stmt.bindLong(9, value.getMaxScore());
        if (value.getUserScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUserScore());
        }
        if (value.getSubmitType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubmitType());
        }
        if (value.getHomeworkId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHomeworkId());
        }
        if (value.getContentUnitId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContentUnitId());
        }
        if (value.getMeeClassId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMeeClassId());
        }
        stmt.bindLong(15, value.getInstructorId());
        if (value.getReward() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReward());
        }
        // AttemptNo and localAttemptNo are separate numbers; getInProgressAnswerForActivitySetId
        // selects on the highest AttemptNo, not on localAttemptNo.
        stmt.bindLong(17, value.getAttemptNo());
        stmt.bindLong(18, value.getLocalAttemptNo());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreatedDate());
        }
        // isSynced feeds the isSynced = 0 filters of getRCFAnswerList and getRCFAnswer and the
        // isSynced parameter of the first, last and in-progress lookups, so its value decides
        // which of those readers can see the row.
        stmt.bindLong(20, value.getIsSynced());
        if (value.getLastSyncedTimeStamp() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastSyncedTimeStamp());
        }
        if (value.getAttemptsInActivity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAttemptsInActivity());
        }
      }
    };
    // Single-column adapter. It reads the public machineIdentifier field directly rather than
    // through a getter, and a null identifier is stored as NULL.
    this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DeviceInfo`(`machineIdentifier`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        if (value.machineIdentifier == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.machineIdentifier);
        }
      }
    };
    // UserInfo insert adapter with nine columns. Its two Boolean flags are stored as 1, 0 or NULL,
    // and isDigitalBookMessageShowed, being primitive, is always a number.
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserInfo`(`meeUSerID`,`aceTokenString`,`meeTokenString`,`keepMeLogin`,`isUserLoggedIn`,`issuedDate`,`encryptedMasterkey`,`childMasterKey`,`isDigitalBookMessageShowed`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds the nine columns in insert order; the update adapter repeats these nine and adds
      // meeUSerID again at index 10.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getMeeUSerID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMeeUSerID());
        }
        if (value.getAceTokenString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAceTokenString());
        }
        if (value.getMeeTokenString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeeTokenString());
        }
        // keepMeLogin is stored as 1, 0 or NULL. getKeepMeLoggedinUserInfo selects rows where it
        // equals 1, so a row saved with a null Boolean is never picked by that lookup.
        final Integer _tmp;
        if (value.getKeepMeLogin() == null) {
          _tmp = null;
        } else {
          _tmp = value.getKeepMeLogin() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // isUserLoggedIn follows the same 1, 0 or NULL mapping as keepMeLogin; no query in this
        // class filters on it.
        final Integer _tmp_1;
        if (value.getUserLoggedIn() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getUserLoggedIn() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getIssuedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIssuedDate());
        }
        if (value.getEncryptedMasterkey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEncryptedMasterkey());
        }
        if (value.getChildMasterKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChildMasterKey());
        }
        // isDigitalBookMessageShowed is a primitive int and is always bound as a number, even for
        // a newly built object.
        stmt.bindLong(9, value.getIsDigitalBookMessageShowed());
      }
    };
    // UserSubscription insert adapter: meeUSerID and subscription, both text, either one stored as
    // NULL when null.
    this.__insertionAdapterOfUserSubscription = new EntityInsertionAdapter<UserSubscription>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserSubscription`(`meeUSerID`,`subscription`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSubscription value) {
        if (value.getMeeUSerID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMeeUSerID());
        }
        if (value.getSubscription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubscription());
        }
      }
    };
    // ProgressAnswer insert adapter. attemptType is converted by AnswerTypeConverter, answers by
    // StringListConverter and reward by RewardConverter; getProgressTracker reverses each with the
    // matching fromString, so a converter change must keep both directions in step.
    this.__insertionAdapterOfProgressAnswer = new EntityInsertionAdapter<ProgressAnswer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProgressAnswer`(`id`,`bestScore`,`isCompleted`,`attemptType`,`answers`,`reward`,`meeUSerID`,`contentUnitId`,`activitySetId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds nine columns in insert order; the three converted fields sit at indexes 4, 5 and 6.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressAnswer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBestScore() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBestScore());
        }
        // isCompleted is stored as 1, 0 or NULL from a Boolean.
        final Integer _tmp;
        if (value.getIsCompleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsCompleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // A converter result of null is stored as NULL, and getProgressTracker passes that null
        // straight to AnswerTypeConverter.fromString when reading it back.
        final String _tmp_1 = AnswerTypeConverter.fromArrayList(value.getAttemptType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = StringListConverter.fromArrayList(value.getAnswers());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = RewardConverter.fromArrayList(value.getReward());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getMeeUSerID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMeeUSerID());
        }
        if (value.getContentUnitId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentUnitId());
        }
        if (value.getActivitySetId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActivitySetId());
        }
      }
    };
    // UnzipPathMaster insert adapter. isShared is a primitive, so it is always 0 or some number;
    // getSharedAssets and getSingleSharedAssets only return rows whose isShared is 0.
    this.__insertionAdapterOfUnzipPathMaster = new EntityInsertionAdapter<UnzipPathMaster>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UnzipPathMaster`(`id`,`filePath`,`fileURL`,`fileDownloadPathId`,`isShared`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnzipPathMaster value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        if (value.getFileURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileURL());
        }
        // fileDownloadPathId is a boxed Long and may be NULL; such rows are never found by
        // getUnzipFilesPathForId, since comparing with NULL is never true.
        if (value.getFileDownloadPathId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFileDownloadPathId());
        }
        stmt.bindLong(5, value.getIsShared());
      }
    };
    // UserPreferences insert adapter: meeUSerID and the preferences text, either one stored as
    // NULL when null.
    this.__insertionAdapterOfUserPreferences = new EntityInsertionAdapter<UserPreferences>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserPreferences`(`meeUSerID`,`userPreferences`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPreferences value) {
        if (value.getMeeUSerID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMeeUSerID());
        }
        if (value.getUserPreferences() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserPreferences());
        }
      }
    };
    // HomeworkListObject insert adapter with fourteen columns. Numeric ids such as userId,
    // instructorId, productFrameworkTypeId and organisationAccountId are bound with bindLong from
    // boxed values and stored as NULL when null.
    this.__insertionAdapterOfHomeworkListObject = new EntityInsertionAdapter<HomeworkListObject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HomeworkListObject`(`id`,`assignmentId`,`meeUserID`,`assignmentName`,`startDate`,`endDate`,`overrideEndDate`,`status`,`userId`,`instructorId`,`productFrameworkTypeId`,`organisationAccountId`,`homeworkType`,`ugcStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeworkListObject value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAssignmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssignmentId());
        }
        if (value.getMeeUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeeUserID());
        }
        if (value.getAssignmentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssignmentName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
        // overrideEndDate is stored as 1, 0 or NULL, matching the Homework table's handling of the
        // same field.
        final Integer _tmp;
        if (value.getOverrideEndDate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOverrideEndDate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
        if (value.getInstructorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getInstructorId());
        }
        if (value.getProductFrameworkTypeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getProductFrameworkTypeId());
        }
        if (value.getOrganisationAccountId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrganisationAccountId());
        }
        if (value.getHomeworkType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getHomeworkType());
        }
        if (value.getUgcStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUgcStatus());
        }
      }
    };
    // Message insert adapter with twenty columns. Subject, displayTimeZone and EndDate go through
    // ObjectTypeConverter, messageJSON through MessageConverter, and the four primitive flags are
    // written as 1 or 0.
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Message`(`MessageId`,`Subject`,`Description`,`FirstName`,`displayTimeZone`,`SenderName`,`LastName`,`CreatedDate`,`HasAttachments`,`IsReaded`,`FullName`,`UserName`,`IsDeleted`,`EndDate`,`IsExpired`,`MessageType`,`IsSynced`,`MEEUserID`,`messageJSON`,`RestoreToInbox`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        // Subject is an object field turned into text before binding; getMessages turns it back
        // with ObjectTypeConverter.fromString.
        final String _tmp = ObjectTypeConverter.fromArrayList(value.getSubject());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        final String _tmp_1 = ObjectTypeConverter.fromArrayList(value.getDisplayTimeZone());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastName());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedDate());
        }
        // HasAttachments is a Boolean and may be stored as NULL; getMessages reads NULL back as a
        // null Boolean.
        final Integer _tmp_2;
        if (value.getHasAttachments() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasAttachments() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // IsReaded, IsDeleted, IsExpired and IsSynced are primitive boolean fields read directly
        // from the object, so they are always stored as 0 or 1 and never NULL.
        final int _tmp_3 = value.IsReaded ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getFullName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFullName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserName());
        }
        final int _tmp_4 = value.IsDeleted ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final String _tmp_5 = ObjectTypeConverter.fromArrayList(value.getEndDate());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final int _tmp_6 = value.IsExpired ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        if (value.getMessageType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMessageType());
        }
        final int _tmp_7 = value.IsSynced ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        if (value.getMEEUserID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMEEUserID());
        }
        // messageJSON is serialized by MessageConverter; getMessages rebuilds it with
        // MessageConverter.fromString.
        final String _tmp_8 = MessageConverter.fromArrayList(value.getMessageJSON());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        // RestoreToInbox, like HasAttachments, is a Boolean and keeps null as NULL.
        final Integer _tmp_9;
        if (value.getRestoreToInbox() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getRestoreToInbox() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_9);
        }
      }
    };
    // Deletes by id only. A null id binds NULL, and since id = NULL is never true in SQL, nothing
    // is deleted and deleteRCFAnswer returns 0.
    this.__deletionAdapterOfRCFAnswerData = new EntityDeletionOrUpdateAdapter<RCFAnswerData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RCFAnswerData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RCFAnswerData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // UPDATE OR ABORT: a constraint violation stops this statement, undoes its own changes and
    // throws, which then rolls back the surrounding transaction in updateRCFAnswerStatus. All 22
    // columns are overwritten from the passed object.
    this.__updateAdapterOfRCFAnswerData = new EntityDeletionOrUpdateAdapter<RCFAnswerData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RCFAnswerData` SET `rcfAnswerData` = ?,`id` = ?,`student` = ?,`DurationInSeconds` = ?,`ActivitySetId` = ?,`isCompleted` = ?,`isOpenGradable` = ?,`answers` = ?,`MaxScore` = ?,`UserScore` = ?,`SubmitType` = ?,`HomeworkId` = ?,`ContentUnitId` = ?,`MeeClassId` = ?,`InstructorId` = ?,`reward` = ?,`AttemptNo` = ?,`localAttemptNo` = ?,`createdDate` = ?,`isSynced` = ?,`lastSyncedTimeStamp` = ?,`attemptsInActivity` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 22 match the SET list, in the same order as the insert adapter's columns;
      // index 23 is the WHERE id.
      @Override
      public void bind(SupportSQLiteStatement stmt, RCFAnswerData value) {
        final String _tmp = RCFAnswerDataConverter.fromArrayList(value.getRcfAnswerData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getStudent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudent());
        }
        stmt.bindLong(4, value.getDurationInSeconds());
        if (value.getActivitySetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivitySetId());
        }
        final Integer _tmp_1;
        if (value.getCompleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCompleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getIsOpenGradable() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIsOpenGradable());
        }
        if (value.getAnswers() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswers());
        }
        stmt.bindLong(9, value.getMaxScore());
        if (value.getUserScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUserScore());
        }
        if (value.getSubmitType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubmitType());
        }
        if (value.getHomeworkId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHomeworkId());
        }
        if (value.getContentUnitId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContentUnitId());
        }
        if (value.getMeeClassId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMeeClassId());
        }
        stmt.bindLong(15, value.getInstructorId());
        if (value.getReward() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReward());
        }
        stmt.bindLong(17, value.getAttemptNo());
        stmt.bindLong(18, value.getLocalAttemptNo());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreatedDate());
        }
        stmt.bindLong(20, value.getIsSynced());
        if (value.getLastSyncedTimeStamp() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastSyncedTimeStamp());
        }
        if (value.getAttemptsInActivity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAttemptsInActivity());
        }
        // The id is bound a second time for the WHERE clause at index 23. SET id = ? writes the
        // same value back, so the row keeps its key. Example: an object with id 42 binds 42 at
        // index 2 and at index 23, and updates only row 42.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getId());
        }
      }
    };
    // UserInfo update adapter; the row is found by meeUSerID, and all nine columns are rewritten
    // from the object.
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UserInfo` SET `meeUSerID` = ?,`aceTokenString` = ?,`meeTokenString` = ?,`keepMeLogin` = ?,`isUserLoggedIn` = ?,`issuedDate` = ?,`encryptedMasterkey` = ?,`childMasterKey` = ?,`isDigitalBookMessageShowed` = ? WHERE `meeUSerID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getMeeUSerID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMeeUSerID());
        }
        if (value.getAceTokenString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAceTokenString());
        }
        if (value.getMeeTokenString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeeTokenString());
        }
        final Integer _tmp;
        if (value.getKeepMeLogin() == null) {
          _tmp = null;
        } else {
          _tmp = value.getKeepMeLogin() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getUserLoggedIn() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getUserLoggedIn() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getIssuedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIssuedDate());
        }
        if (value.getEncryptedMasterkey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEncryptedMasterkey());
        }
        if (value.getChildMasterKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChildMasterKey());
        }
        stmt.bindLong(9, value.getIsDigitalBookMessageShowed());
        // meeUSerID is bound again for the WHERE clause at index 10. If no row has this id,
        // nothing changes and updateUseInfo returns 0; the update never inserts a missing row.
        if (value.getMeeUSerID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMeeUSerID());
        }
      }
    };
    // UserSubscription update adapter, keyed on meeUSerID; both columns are rewritten.
    this.__updateAdapterOfUserSubscription = new EntityDeletionOrUpdateAdapter<UserSubscription>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UserSubscription` SET `meeUSerID` = ?,`subscription` = ? WHERE `meeUSerID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSubscription value) {
        if (value.getMeeUSerID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMeeUSerID());
        }
        if (value.getSubscription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubscription());
        }
        // The key at index 3 is the same value as index 1, so the row keeps its meeUSerID; a null
        // id matches no row.
        if (value.getMeeUSerID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeeUSerID());
        }
      }
    };
    // DownlaodedFileInfo update adapter keyed on id; writing isDownloaded here is how a single
    // row's download flag changes, while updateDownloadedFiles resets it for many rows by path.
    this.__updateAdapterOfDownlaodedFileInfo = new EntityDeletionOrUpdateAdapter<DownlaodedFileInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DownlaodedFileInfo` SET `id` = ?,`contentUnitId` = ?,`activitySetId` = ?,`activitySetIdDownloadPath` = ?,`isDownloaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownlaodedFileInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getContentUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentUnitId());
        }
        if (value.getActivitySetId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivitySetId());
        }
        if (value.getActivitySetIdDownloadPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivitySetIdDownloadPath());
        }
        stmt.bindLong(5, value.getIsDownloaded());
        // id is bound again at index 6 for the WHERE clause; a null id matches nothing and
        // updateDownloadedFile returns 0.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    // Homework update adapter keyed on id; all seventeen columns, including homeworkJSON, are
    // rewritten.
    this.__updateAdapterOfHomework = new EntityDeletionOrUpdateAdapter<Homework>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Homework` SET `id` = ?,`homeworkId` = ?,`meeUserID` = ?,`homeworkTitle` = ?,`startDate` = ?,`endDate` = ?,`overrideEndDate` = ?,`message` = ?,`timeZone` = ?,`screenName` = ?,`homeworkStatus` = ?,`activitiesCompleted` = ?,`activitiesToDo` = ?,`homeworktype` = ?,`ugchomeworkStatus` = ?,`isSync` = ?,`homeworkJSON` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Homework value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHomeworkId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHomeworkId());
        }
        if (value.getMeeUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeeUserID());
        }
        if (value.getHomeworkTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHomeworkTitle());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
        final Integer _tmp;
        if (value.getOverrideEndDate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOverrideEndDate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeZone());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScreenName());
        }
        if (value.getHomeworkStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHomeworkStatus());
        }
        if (value.getActivitiesCompleted() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActivitiesCompleted());
        }
        if (value.getActivitiesToDo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getActivitiesToDo());
        }
        if (value.getHomeworktype() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getHomeworktype());
        }
        if (value.getUgchomeworkStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUgchomeworkStatus());
        }
        if (value.getIsSync() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getIsSync());
        }
        final String _tmp_1 = HomeworkConverter.fromArrayList(value.getHomeworkJSON());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        // Index 18 repeats the id for the WHERE clause. A Homework object built from getHomework
        // has whatever id its stored JSON gave it, because that reader does not read the id
        // column.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    // UnzipPathMaster update adapter keyed on id; updateSharedAsset uses it, for instance to
    // change isShared.
    this.__updateAdapterOfUnzipPathMaster = new EntityDeletionOrUpdateAdapter<UnzipPathMaster>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UnzipPathMaster` SET `id` = ?,`filePath` = ?,`fileURL` = ?,`fileDownloadPathId` = ?,`isShared` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnzipPathMaster value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        if (value.getFileURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileURL());
        }
        if (value.getFileDownloadPathId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFileDownloadPathId());
        }
        stmt.bindLong(5, value.getIsShared());
        // The WHERE id at index 6 repeats index 1; a null id makes the update change nothing.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    // HomeworkListObject update adapter keyed on id; all fourteen columns are rewritten.
    this.__updateAdapterOfHomeworkListObject = new EntityDeletionOrUpdateAdapter<HomeworkListObject>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `HomeworkListObject` SET `id` = ?,`assignmentId` = ?,`meeUserID` = ?,`assignmentName` = ?,`startDate` = ?,`endDate` = ?,`overrideEndDate` = ?,`status` = ?,`userId` = ?,`instructorId` = ?,`productFrameworkTypeId` = ?,`organisationAccountId` = ?,`homeworkType` = ?,`ugcStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeworkListObject value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAssignmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssignmentId());
        }
        if (value.getMeeUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeeUserID());
        }
        if (value.getAssignmentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssignmentName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
        final Integer _tmp;
        if (value.getOverrideEndDate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOverrideEndDate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
        if (value.getInstructorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getInstructorId());
        }
        if (value.getProductFrameworkTypeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getProductFrameworkTypeId());
        }
        if (value.getOrganisationAccountId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrganisationAccountId());
        }
        if (value.getHomeworkType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getHomeworkType());
        }
        if (value.getUgcStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUgcStatus());
        }
        // Index 15 is the WHERE id; with a null id no row matches and updateHomeworkListObject
        // returns 0.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // This DELETE has no WHERE clause: it removes every row of RCFAnswerData, whatever its
    // isSynced value.
    this.__preparedStmtOfDeleteSynchedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RCFAnswerData";
        return _query;
      }
    };
    // Removes only UserInfo rows with the given id; UserSubscription, UserPreferences and the
    // other tables keep their rows for that user.
    this.__preparedStmtOfLogoutUSer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM USERINFO where meeUSerID =?";
        return _query;
      }
    };
    // Clears every DeviceInfo row; afterwards getDeviceInfo returns null until insertDeviceInfo
    // writes a new one.
    this.__preparedStmtOfDeleteMachineIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeviceInfo";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite rowid of the written row. Because the statement is INSERT OR REPLACE, a key
   * clash replaces the old row instead of failing, so a rowid comes back in that case too.
   */
  @Override
  public long insertDownlaodedFileInfo(final DownlaodedFileInfo downlaodedFileInfo) {
    // If the caller already holds a transaction on __db, this one nests inside it and is only
    // committed when the outer transaction ends successfully.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDownlaodedFileInfo.insertAndReturnId(downlaodedFileInfo);
      // setTransactionSuccessful runs only after the insert returns; if the insert throws,
      // endTransaction in finally rolls back and the exception reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in one transaction, so if one row fails none of the list is kept. An empty list
   * runs no statement and commits an empty transaction.
   */
  @Override
  public void insertDownlaodedFileListInfo(final List<DownlaodedFileInfo> downlaodedList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownlaodedFileInfo.insert(downlaodedList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole homework list in one transaction; a Homework with the same key as a stored
   * row replaces it.
   */
  @Override
  public void insertHomeworkList(final List<Homework> homework) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomework.insert(homework);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid of the new or replacing row. If id is an INTEGER PRIMARY KEY this equals the
   * id, so it can be passed to getRCFAnswerById.
   */
  @Override
  public long inserRCFAnswerData(final RCFAnswerData rcfAnswerData) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRCFAnswerData.insertAndReturnId(rcfAnswerData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the list of answers in one transaction, all or nothing.
   */
  @Override
  public void insertRCFAnswerList(final List<RCFAnswerData> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRCFAnswerData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid of the DeviceInfo row just written.
   */
  @Override
  public long insertDeviceInfo(final DeviceInfo deviceInfo) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDeviceInfo.insertAndReturnId(deviceInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a UserInfo row and returns its rowid; a replaced row gets a new rowid
   * rather than an error.
   */
  @Override
  public long insertUSer(final UserInfo useInfo) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserInfo.insertAndReturnId(useInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces the UserSubscription row and returns its rowid.
   */
  @Override
  public long insertSubscription(final UserSubscription userSubscription) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserSubscription.insertAndReturnId(userSubscription);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all progress answers in one transaction, so getProgressTracker observers see either
   * none or all of them once it commits.
   */
  @Override
  public void insertProgressAnswers(final List<ProgressAnswer> progressAnswerList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgressAnswer.insert(progressAnswerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all unzip path rows in one transaction; a failure on any row keeps none.
   */
  @Override
  public void insertUnzipFiles(final List<UnzipPathMaster> unzipPathMaster) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnzipPathMaster.insert(unzipPathMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces the preferences row for a user and returns its rowid.
   */
  @Override
  public long insertUserPreferences(final UserPreferences preferences) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserPreferences.insertAndReturnId(preferences);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all homework list objects in one transaction.
   */
  @Override
  public void insertHomeworkListObjects(final List<HomeworkListObject> datalist) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeworkListObject.insert(datalist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same adapter as the list version, but writes one object and does not report its rowid.
   */
  @Override
  public void insertHomeworkListObject(final HomeworkListObject data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeworkListObject.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all messages in one transaction; a message whose key exists is replaced with the new
   * field values.
   */
  @Override
  public void insertMessages(final List<Message> messageList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(messageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * _total starts at 0 and takes the count from handle, so the result is the number of rows whose
   * id matched and were deleted, 0 when none matched.
   */
  @Override
  public int deleteRCFAnswer(final RCFAnswerData rcfAnswerData) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfRCFAnswerData.handle(rcfAnswerData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed. A result of 0 means no row had the object's id; nothing is
   * inserted in that case, so callers must insert first.
   */
  @Override
  public int updateRCFAnswerStatus(final RCFAnswerData rcfAnswerData) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRCFAnswerData.handle(rcfAnswerData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns rows changed, 0 when no UserInfo row has the object's meeUSerID.
   */
  @Override
  public int updateUseInfo(final UserInfo useInfo) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUserInfo.handle(useInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns rows changed, 0 when the user has no subscription row yet.
   */
  @Override
  public int updateUSerSubscription(final UserSubscription userSubscription) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUserSubscription.handle(userSubscription);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns rows changed, matched by id; 0 leaves the table as it was.
   */
  @Override
  public int updateDownloadedFile(final DownlaodedFileInfo downlaodedFileInfo) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDownlaodedFileInfo.handle(downlaodedFileInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns rows changed, matched by the Homework id; an object with a null id changes nothing.
   */
  @Override
  public int updateHomework(final Homework homework) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfHomework.handle(homework);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites an UnzipPathMaster row by id and returns rows changed; a row whose isShared becomes
   * nonzero drops out of getSharedAssets and getSingleSharedAssets.
   */
  @Override
  public int updateSharedAsset(final UnzipPathMaster unzipPathMaster) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUnzipPathMaster.handle(unzipPathMaster);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns rows changed, matched by the HomeworkListObject id.
   */
  @Override
  public int updateHomeworkListObject(final HomeworkListObject homeworkListObject) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfHomeworkListObject.handle(homeworkListObject);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of RCFAnswerData rows deleted. The statement is acquired before the
   * transaction opens and released after it closes, in finally, so it is returned even when the
   * delete throws.
   */
  @Override
  public int deleteSynchedData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSynchedData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the DELETE removed, e.g. 5 when the table
      // held five answers.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction frees the cached statement for the next call; skipping this
      // would make every later call build a new statement.
      __preparedStmtOfDeleteSynchedData.release(_stmt);
    }
  }

  /**
   * Returns the count of UserInfo rows deleted for the id. A null userId binds NULL, matches
   * nothing and returns 0.
   */
  @Override
  public int logoutUSer(String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfLogoutUSer.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The parameter is bound inside the try, so even if binding throws, finally still ends the
      // transaction and releases the statement.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfLogoutUSer.release(_stmt);
    }
  }

  /**
   * Returns how many DeviceInfo rows were removed; 0 when the table was already empty.
   */
  @Override
  public int deleteMachineIdentifier() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMachineIdentifier.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMachineIdentifier.release(_stmt);
    }
  }

  /**
   * Returns every DownlaodedFileInfo row for the content unit, downloaded or not. The list is
   * always a new ArrayList, empty when nothing matches, never null.
   */
  @Override
  public List<DownlaodedFileInfo> getDownloadedFilesInfo(String contentUnitId) {
    final String _sql = "SELECT * FROM DownlaodedFileInfo where contentUnitId = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; it must be
    // released exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contentUnitId binds NULL, and contentUnitId = NULL is never true, so the result is
    // empty rather than the rows with no content unit.
    if (contentUnitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentUnitId);
    }
    // The query runs without a transaction. __db.query returns a cursor that must be closed, which
    // the finally block guarantees even if mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop, and reused for every row;
      // getColumnIndexOrThrow throws if the table lacks a named column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("contentUnitId");
      final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("activitySetId");
      final int _cursorIndexOfActivitySetIdDownloadPath = _cursor.getColumnIndexOrThrow("activitySetIdDownloadPath");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      // The list is presized to the row count so adding rows does not grow it.
      final List<DownlaodedFileInfo> _result = new ArrayList<DownlaodedFileInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownlaodedFileInfo _item;
        _item = new DownlaodedFileInfo();
        final Long _tmpId;
        // isNull is checked before getLong because getLong on a NULL cell would give 0, which
        // would be indistinguishable from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContentUnitId;
        // Text columns need no isNull check: getString returns null for a NULL cell.
        _tmpContentUnitId = _cursor.getString(_cursorIndexOfContentUnitId);
        _item.setContentUnitId(_tmpContentUnitId);
        final String _tmpActivitySetId;
        _tmpActivitySetId = _cursor.getString(_cursorIndexOfActivitySetId);
        _item.setActivitySetId(_tmpActivitySetId);
        final String _tmpActivitySetIdDownloadPath;
        _tmpActivitySetIdDownloadPath = _cursor.getString(_cursorIndexOfActivitySetIdDownloadPath);
        _item.setActivitySetIdDownloadPath(_tmpActivitySetIdDownloadPath);
        final int _tmpIsDownloaded;
        // isDownloaded is read into a primitive, so a NULL cell would become 0.
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _item.setIsDownloaded(_tmpIsDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released; once released, the RoomSQLiteQuery goes
      // back to Room's pool and must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Projects only activitySetId and reads it from column 0. There is no DISTINCT, so an activity
   * set recorded twice for the unit appears twice, and a NULL activitySetId comes back as a null
   * entry.
   */
  @Override
  public List<String> getDownloadedFilesInfoAsList(String contentUnitId) {
    final String _sql = "SELECT activitySetId FROM DownlaodedFileInfo where contentUnitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentUnitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentUnitId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the distinct download paths from the given list whose rows are marked isDownloaded =
   * 1. Example: [p1, p2, p3] with p1 downloaded, p2 stored with isDownloaded 0 and p3 absent gives
   * [p1]. There is no ORDER BY, so the order is not fixed.
   */
  @Override
  public List<String> getDownloadedFileInfo(List<String> queryIdList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT collapses duplicates, so a path listed twice in the argument, or stored on two
    // rows, appears once in the result.
    _stringBuilder.append("SELECT DISTINCT(activitySetIdDownloadPath) FROM DownlaodedFileInfo where activitySetIdDownloadPath IN (");
    // queryIdList must not be null, since size is called on it. An empty list produces IN () and
    // an empty result.
    final int _inputSize = queryIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDownloaded = 1");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders; the 0 + adds nothing because the query
    // has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled in list order from index 1; a null element binds NULL, which never
    // matches inside IN.
    for (String _item : queryIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // Each row carries the one projected column, read from index 0.
      while(_cursor.moveToNext()) {
        final String _item_1;
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row matching both ids, or null. There is no ORDER BY, so if several rows
   * share the pair, which one comes back is up to SQLite.
   */
  @Override
  public DownlaodedFileInfo getDownloadedFileInfo(String contentUnitId,
      String activitySetId) {
    // Either id bound as NULL makes its comparison never true, so the method returns null.
    final String _sql = "SELECT * FROM DownlaodedFileInfo where contentUnitId = ? AND activitySetId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contentUnitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentUnitId);
    }
    _argIndex = 2;
    if (activitySetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activitySetId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("contentUnitId");
      final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("activitySetId");
      final int _cursorIndexOfActivitySetIdDownloadPath = _cursor.getColumnIndexOrThrow("activitySetIdDownloadPath");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final DownlaodedFileInfo _result;
      // moveToFirst returns false on an empty cursor, which is the only path that yields null.
      if(_cursor.moveToFirst()) {
        _result = new DownlaodedFileInfo();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpContentUnitId;
        _tmpContentUnitId = _cursor.getString(_cursorIndexOfContentUnitId);
        _result.setContentUnitId(_tmpContentUnitId);
        final String _tmpActivitySetId;
        _tmpActivitySetId = _cursor.getString(_cursorIndexOfActivitySetId);
        _result.setActivitySetId(_tmpActivitySetId);
        final String _tmpActivitySetIdDownloadPath;
        _tmpActivitySetIdDownloadPath = _cursor.getString(_cursorIndexOfActivitySetIdDownloadPath);
        _result.setActivitySetIdDownloadPath(_tmpActivitySetIdDownloadPath);
        final int _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _result.setIsDownloaded(_tmpIsDownloaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Watches the whole DownlaodedFileInfo table. The LiveData computes the list on a background
   * executor while it has active observers and recomputes after every write to that table through
   * __db.
   */
  @Override
  public LiveData<List<DownlaodedFileInfo>> getDownloadedFilesInfo1() {
    final String _sql = "SELECT * FROM DownlaodedFileInfo";
    // The query is acquired once here and reused by every compute call; it is only released when
    // the ComputableLiveData object is garbage collected, through finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // getLiveData at the end returns the LiveData that observers attach to; compute only runs once
    // that LiveData becomes active.
    return new ComputableLiveData<List<DownlaodedFileInfo>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DownlaodedFileInfo> compute() {
        // The observer is created on the first compute, not when the method is called, so no table
        // tracking starts until something observes the LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("DownlaodedFileInfo") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the cached list stale and schedules compute again, so the query
              // runs on the background executor rather than on the thread that made the write.
              invalidate();
            }
          };
          // addWeakObserver keeps only a weak reference; the _observer field is what keeps it
          // reachable, so notifications stop once this ComputableLiveData is collected.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a new cursor from the same bound query, so every emitted list is made
        // of new objects.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("contentUnitId");
          final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("activitySetId");
          final int _cursorIndexOfActivitySetIdDownloadPath = _cursor.getColumnIndexOrThrow("activitySetIdDownloadPath");
          final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
          final List<DownlaodedFileInfo> _result = new ArrayList<DownlaodedFileInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownlaodedFileInfo _item;
            _item = new DownlaodedFileInfo();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpContentUnitId;
            _tmpContentUnitId = _cursor.getString(_cursorIndexOfContentUnitId);
            _item.setContentUnitId(_tmpContentUnitId);
            final String _tmpActivitySetId;
            _tmpActivitySetId = _cursor.getString(_cursorIndexOfActivitySetId);
            _item.setActivitySetId(_tmpActivitySetId);
            final String _tmpActivitySetIdDownloadPath;
            _tmpActivitySetIdDownloadPath = _cursor.getString(_cursorIndexOfActivitySetIdDownloadPath);
            _item.setActivitySetIdDownloadPath(_tmpActivitySetIdDownloadPath);
            final int _tmpIsDownloaded;
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _item.setIsDownloaded(_tmpIsDownloaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query must stay usable for the next compute.
          _cursor.close();
        }
      }

      // finalize is the only place this shared query is released, so its return to the pool
      // depends on garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits the user's homework list and re-emits after each write to the homework table. Only the
   * homeworkJSON column is read; each Homework is rebuilt from that text with
   * HomeworkConverter.fromString, so the row's other columns are not copied into the results.
   */
  @Override
  public LiveData<List<Homework>> getHomework(String meeUserId) {
    // A null meeUserId binds NULL, so the LiveData emits an empty list.
    final String _sql = "SELECT homeworkJSON FROM homework where meeUserID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (meeUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meeUserId);
    }
    return new ComputableLiveData<List<Homework>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Homework> compute() {
        if (_observer == null) {
          // The observer watches the table named homework, so writes through insertHomeworkList or
          // updateHomework trigger a recompute.
          _observer = new InvalidationTracker.Observer("homework") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<Homework> _result = new ArrayList<Homework>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Homework _item;
            final String _tmp;
            // Column 0 is homeworkJSON, the only projected column.
            _tmp = _cursor.getString(0);
            // A NULL homeworkJSON cell is passed to the converter as a null string; what the list
            // then holds depends on HomeworkConverter.fromString.
            _item = HomeworkConverter.fromString(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }


    /**
     * Same as getHomework with an extra homeworkId filter. It still returns a list: empty when the
     * id is absent, and more than one entry if several rows share the user and homework id. This
     * query has no COLLATE NOCASE, unlike getHomeworkById.
     */
    @Override
    public LiveData<List<Homework>> getSingleHomework(String meeUserID, String homeworkId) {
        final String _sql = "SELECT homeworkJSON FROM homework where meeUserID = ? AND homeworkId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (meeUserID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meeUserID);
        }
        // Index 2 is the homeworkId placeholder; the two arguments bind in the order they appear
        // in the SQL.
        _argIndex = 2;
        if (homeworkId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, homeworkId);
        }
        return new ComputableLiveData<List<Homework>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Homework> compute() {
                // Like every LiveData reader here, the observer is added on first compute and kept
                // alive by this field.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("homework") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final List<Homework> _result = new ArrayList<Homework>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Homework _item;
                        final String _tmp_homeworkJSON;
                        _tmp_homeworkJSON = _cursor.getString(0);
                        // Each item comes solely from the stored JSON text, as in getHomework.
                        _item = HomeworkConverter.fromString(_tmp_homeworkJSON);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * The signature takes homeworkId then meeUserId, but the SQL needs meeUserId at index 1 and
     * homeworkId at 2, so the binds below are crossed on purpose; swapping them would match
     * nothing without any error.
     */
    @Override
    public Homework getHomeworkById(String homeworkId, String meeUserId) {
        // COLLATE NOCASE applies only to the homeworkId comparison: 'HW-1' matches a stored
        // 'hw-1', while meeUserID uses the column's own collation.
        final String _sql = "SELECT * FROM homework where meeUserID =? AND homeworkId =? COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (meeUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meeUserId);
        }
        _argIndex = 2;
        if (homeworkId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, homeworkId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Unlike getHomework, this reader maps every column of the row, so the returned object
            // carries id, isSync and the other stored fields as well as homeworkJSON.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfHomeworkId = _cursor.getColumnIndexOrThrow("homeworkId");
            final int _cursorIndexOfMeeUserID = _cursor.getColumnIndexOrThrow("meeUserID");
            final int _cursorIndexOfHomeworkTitle = _cursor.getColumnIndexOrThrow("homeworkTitle");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfOverrideEndDate = _cursor.getColumnIndexOrThrow("overrideEndDate");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("timeZone");
            final int _cursorIndexOfScreenName = _cursor.getColumnIndexOrThrow("screenName");
            final int _cursorIndexOfHomeworkStatus = _cursor.getColumnIndexOrThrow("homeworkStatus");
            final int _cursorIndexOfActivitiesCompleted = _cursor.getColumnIndexOrThrow("activitiesCompleted");
            final int _cursorIndexOfActivitiesToDo = _cursor.getColumnIndexOrThrow("activitiesToDo");
            final int _cursorIndexOfHomeworktype = _cursor.getColumnIndexOrThrow("homeworktype");
            final int _cursorIndexOfUgchomeworkStatus = _cursor.getColumnIndexOrThrow("ugchomeworkStatus");
            final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
            final int _cursorIndexOfHomeworkJSON = _cursor.getColumnIndexOrThrow("homeworkJSON");
            final Homework _result;
            // Only the first matching row is mapped; null is returned when the cursor is empty.
            if (_cursor.moveToFirst()) {
                _result = new Homework();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpHomeworkId;
                _tmpHomeworkId = _cursor.getString(_cursorIndexOfHomeworkId);
                _result.setHomeworkId(_tmpHomeworkId);
                final String _tmpMeeUserID;
                _tmpMeeUserID = _cursor.getString(_cursorIndexOfMeeUserID);
                _result.setMeeUserID(_tmpMeeUserID);
                final String _tmpHomeworkTitle;
                _tmpHomeworkTitle = _cursor.getString(_cursorIndexOfHomeworkTitle);
                _result.setHomeworkTitle(_tmpHomeworkTitle);
                final String _tmpStartDate;
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                _result.setStartDate(_tmpStartDate);
                final String _tmpEndDate;
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                _result.setEndDate(_tmpEndDate);
                final Boolean _tmpOverrideEndDate;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfOverrideEndDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfOverrideEndDate);
                }
                // A NULL overrideEndDate stays null, 0 becomes false and any other number becomes
                // true.
                _tmpOverrideEndDate = _tmp == null ? null : _tmp != 0;
                _result.setOverrideEndDate(_tmpOverrideEndDate);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _result.setMessage(_tmpMessage);
                final String _tmpTimeZone;
                _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                _result.setTimeZone(_tmpTimeZone);
                final String _tmpScreenName;
                _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                _result.setScreenName(_tmpScreenName);
                final String _tmpHomeworkStatus;
                _tmpHomeworkStatus = _cursor.getString(_cursorIndexOfHomeworkStatus);
                _result.setHomeworkStatus(_tmpHomeworkStatus);
                final Integer _tmpActivitiesCompleted;
                // Boxed Integer columns keep NULL as null instead of 0.
                if (_cursor.isNull(_cursorIndexOfActivitiesCompleted)) {
                    _tmpActivitiesCompleted = null;
                } else {
                    _tmpActivitiesCompleted = _cursor.getInt(_cursorIndexOfActivitiesCompleted);
                }
                _result.setActivitiesCompleted(_tmpActivitiesCompleted);
                final Integer _tmpActivitiesToDo;
                if (_cursor.isNull(_cursorIndexOfActivitiesToDo)) {
                    _tmpActivitiesToDo = null;
                } else {
                    _tmpActivitiesToDo = _cursor.getInt(_cursorIndexOfActivitiesToDo);
                }
                _result.setActivitiesToDo(_tmpActivitiesToDo);
                final Integer _tmpHomeworktype;
                if (_cursor.isNull(_cursorIndexOfHomeworktype)) {
                    _tmpHomeworktype = null;
                } else {
                    _tmpHomeworktype = _cursor.getInt(_cursorIndexOfHomeworktype);
                }
                _result.setHomeworktype(_tmpHomeworktype);
                final String _tmpUgchomeworkStatus;
                _tmpUgchomeworkStatus = _cursor.getString(_cursorIndexOfUgchomeworkStatus);
                _result.setUgchomeworkStatus(_tmpUgchomeworkStatus);
                final Integer _tmpIsSync;
                if (_cursor.isNull(_cursorIndexOfIsSync)) {
                    _tmpIsSync = null;
                } else {
                    _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
                }
                _result.setIsSync(_tmpIsSync);
                final String _tmpHomeworkJSON;
                _tmpHomeworkJSON = _cursor.getString(_cursorIndexOfHomeworkJSON);
                // homeworkJSON is converted back with HomeworkConverter.fromString, the inverse of
                // what the adapters wrote.
                _result.setHomeworkJSON(HomeworkConverter.fromString(_tmpHomeworkJSON));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same query as getHomework but keeps only the first row, converting its homeworkJSON
     * text into an Object through ObjectTypeConverter. It emits null when the user has no homework
     * rows and is re-evaluated on each change to homework.
     */
    @Override
    public LiveData<Object> dummyDBOperation(String mUserId) {
        // The SQL matches getHomework's, so the user id binds at the single placeholder.
        final String _sql = "SELECT homeworkJSON FROM homework where meeUserID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mUserId);
        }
        return new ComputableLiveData<Object>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Object compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("homework") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Object _result;
                    // Without ORDER BY, which row is first is up to SQLite.
                    if(_cursor.moveToFirst()) {
                        final String _tmp;
                        _tmp = _cursor.getString(0);

                        // ObjectTypeConverter here, not HomeworkConverter, so the emitted value
                        // has whatever type that converter builds from the text.
                        _result = ObjectTypeConverter.fromString(_tmp);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns only unsynced answers (isSynced = 0) for the content unit and activity set; synced
     * attempts are left out. The list is empty, never null, when none match.
     */
    @Override
    public List<RCFAnswerData> getRCFAnswerList(String contentUnitId, String activitySetId) {
        // The pair of ids binds in SQL order: contentUnitId at 1, activitySetId at 2.
        final String _sql = "SELECT * FROM RCFAnswerData where contentUnitId = ? AND activitySetId =? AND isSynced = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null for either id matches nothing, for the same NULL-comparison reason as above.
        if (contentUnitId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentUnitId);
        }
        _argIndex = 2;
        if (activitySetId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, activitySetId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column names such as DurationInSeconds and MeeClassId are looked up once with the
            // capitalization used in the insert statement.
            final int _cursorIndexOfRcfAnswerData = _cursor.getColumnIndexOrThrow("rcfAnswerData");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
            final int _cursorIndexOfDurationInSeconds = _cursor.getColumnIndexOrThrow("DurationInSeconds");
            final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("ActivitySetId");
            final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
            final int _cursorIndexOfIsOpenGradable = _cursor.getColumnIndexOrThrow("isOpenGradable");
            final int _cursorIndexOfAnswers = _cursor.getColumnIndexOrThrow("answers");
            final int _cursorIndexOfMaxScore = _cursor.getColumnIndexOrThrow("MaxScore");
            final int _cursorIndexOfUserScore = _cursor.getColumnIndexOrThrow("UserScore");
            final int _cursorIndexOfSubmitType = _cursor.getColumnIndexOrThrow("SubmitType");
            final int _cursorIndexOfHomeworkId = _cursor.getColumnIndexOrThrow("HomeworkId");
            final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("ContentUnitId");
            final int _cursorIndexOfMeeClassId = _cursor.getColumnIndexOrThrow("MeeClassId");
            final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("InstructorId");
            final int _cursorIndexOfReward = _cursor.getColumnIndexOrThrow("reward");
            final int _cursorIndexOfAttemptNo = _cursor.getColumnIndexOrThrow("AttemptNo");
            final int _cursorIndexOfLocalAttemptNo = _cursor.getColumnIndexOrThrow("localAttemptNo");
            final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
            final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
            final int _cursorIndexOfLastSyncedTimeStamp = _cursor.getColumnIndexOrThrow("lastSyncedTimeStamp");
            final int _cursorIndexOfAttemptsInActivity = _cursor.getColumnIndexOrThrow("attemptsInActivity");
            final List<RCFAnswerData> _result = new ArrayList<RCFAnswerData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RCFAnswerData _item;
                _item = new RCFAnswerData();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRcfAnswerData);
                // The rcfAnswerData text is turned back into its list by RCFAnswerDataConverter,
                // the inverse of the adapter's fromArrayList.
                _item.setRcfAnswerData(RCFAnswerDataConverter.fromString(_tmp));
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpStudent;
                _tmpStudent = _cursor.getString(_cursorIndexOfStudent);
                _item.setStudent(_tmpStudent);
                // Primitive columns are read without an isNull check, so NULL would become 0.
                final int _tmpDurationInSeconds;
                _tmpDurationInSeconds = _cursor.getInt(_cursorIndexOfDurationInSeconds);
                _item.setDurationInSeconds(_tmpDurationInSeconds);
                final String _tmpActivitySetId;
                _tmpActivitySetId = _cursor.getString(_cursorIndexOfActivitySetId);
                _item.setActivitySetId(_tmpActivitySetId);
                final Boolean _tmpCompleted;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCompleted)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
                }
                // isCompleted maps NULL to null, 0 to false and any other number to true.
                _tmpCompleted = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setCompleted(_tmpCompleted);
                // isOpenGradable stays an Integer, with NULL kept as null.
                final Integer _tmpIsOpenGradable;
                if (_cursor.isNull(_cursorIndexOfIsOpenGradable)) {
                    _tmpIsOpenGradable = null;
                } else {
                    _tmpIsOpenGradable = _cursor.getInt(_cursorIndexOfIsOpenGradable);
                }
                _item.setIsOpenGradable(_tmpIsOpenGradable);
                final String _tmpAnswers;
                _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers);
                _item.setAnswers(_tmpAnswers);
                final int _tmpMaxScore;
                _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                _item.setMaxScore(_tmpMaxScore);
                final Integer _tmpUserScore;
                if (_cursor.isNull(_cursorIndexOfUserScore)) {
                    _tmpUserScore = null;
                } else {
                    _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
                }
                _item.setUserScore(_tmpUserScore);
                final String _tmpSubmitType;
                _tmpSubmitType = _cursor.getString(_cursorIndexOfSubmitType);
                _item.setSubmitType(_tmpSubmitType);
                final String _tmpHomeworkId;
                _tmpHomeworkId = _cursor.getString(_cursorIndexOfHomeworkId);
                _item.setHomeworkId(_tmpHomeworkId);
                final String _tmpContentUnitId;
                _tmpContentUnitId = _cursor.getString(_cursorIndexOfContentUnitId);
                _item.setContentUnitId(_tmpContentUnitId);
                final String _tmpMeeClassId;
                _tmpMeeClassId = _cursor.getString(_cursorIndexOfMeeClassId);
                _item.setMeeClassId(_tmpMeeClassId);
                final int _tmpInstructorId;
                _tmpInstructorId = _cursor.getInt(_cursorIndexOfInstructorId);
                _item.setInstructorId(_tmpInstructorId);
                final String _tmpReward;
                _tmpReward = _cursor.getString(_cursorIndexOfReward);
                _item.setReward(_tmpReward);
                final int _tmpAttemptNo;
                _tmpAttemptNo = _cursor.getInt(_cursorIndexOfAttemptNo);
                _item.setAttemptNo(_tmpAttemptNo);
                final int _tmpLocalAttemptNo;
                _tmpLocalAttemptNo = _cursor.getInt(_cursorIndexOfLocalAttemptNo);
                _item.setLocalAttemptNo(_tmpLocalAttemptNo);
                final String _tmpCreatedDate;
                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                _item.setCreatedDate(_tmpCreatedDate);
                final int _tmpIsSynced;
                _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                _item.setIsSynced(_tmpIsSynced);
                final String _tmpLastSyncedTimeStamp;
                _tmpLastSyncedTimeStamp = _cursor.getString(_cursorIndexOfLastSyncedTimeStamp);
                _item.setLastSyncedTimeStamp(_tmpLastSyncedTimeStamp);
                final Integer _tmpAttemptsInActivity;
                if (_cursor.isNull(_cursorIndexOfAttemptsInActivity)) {
                    _tmpAttemptsInActivity = null;
                } else {
                    _tmpAttemptsInActivity = _cursor.getInt(_cursorIndexOfAttemptsInActivity);
                }
                _item.setAttemptsInActivity(_tmpAttemptsInActivity);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits every RCFAnswerData row, synced or not, and recomputes after each write to that table,
     * including deleteSynchedData and each insert.
     */
    @Override
    public LiveData<List<RCFAnswerData>> getRCFAnswerList() {
        // The query has no parameters, so it is bound once with zero arguments and reused for
        // every recompute.
        final String _sql = "SELECT * FROM RCFAnswerData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<RCFAnswerData>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<RCFAnswerData> compute() {
                // The observer is registered on RCFAnswerData on the first compute and recomputes
                // the whole list on every change.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("RCFAnswerData") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The full 22-column mapping below matches the blocking getRCFAnswerList, so both
                // must change together if a column is added.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfRcfAnswerData = _cursor.getColumnIndexOrThrow("rcfAnswerData");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
                    final int _cursorIndexOfDurationInSeconds = _cursor.getColumnIndexOrThrow("DurationInSeconds");
                    final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("ActivitySetId");
                    final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfIsOpenGradable = _cursor.getColumnIndexOrThrow("isOpenGradable");
                    final int _cursorIndexOfAnswers = _cursor.getColumnIndexOrThrow("answers");
                    final int _cursorIndexOfMaxScore = _cursor.getColumnIndexOrThrow("MaxScore");
                    final int _cursorIndexOfUserScore = _cursor.getColumnIndexOrThrow("UserScore");
                    final int _cursorIndexOfSubmitType = _cursor.getColumnIndexOrThrow("SubmitType");
                    final int _cursorIndexOfHomeworkId = _cursor.getColumnIndexOrThrow("HomeworkId");
                    final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("ContentUnitId");
                    final int _cursorIndexOfMeeClassId = _cursor.getColumnIndexOrThrow("MeeClassId");
                    final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("InstructorId");
                    final int _cursorIndexOfReward = _cursor.getColumnIndexOrThrow("reward");
                    final int _cursorIndexOfAttemptNo = _cursor.getColumnIndexOrThrow("AttemptNo");
                    final int _cursorIndexOfLocalAttemptNo = _cursor.getColumnIndexOrThrow("localAttemptNo");
                    final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
                    final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
                    final int _cursorIndexOfLastSyncedTimeStamp = _cursor.getColumnIndexOrThrow("lastSyncedTimeStamp");
                    final int _cursorIndexOfAttemptsInActivity = _cursor.getColumnIndexOrThrow("attemptsInActivity");
                    final List<RCFAnswerData> _result = new ArrayList<RCFAnswerData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RCFAnswerData _item;
                        _item = new RCFAnswerData();
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfRcfAnswerData);
                        _item.setRcfAnswerData(RCFAnswerDataConverter.fromString(_tmp));
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpStudent;
                        _tmpStudent = _cursor.getString(_cursorIndexOfStudent);
                        _item.setStudent(_tmpStudent);
                        final int _tmpDurationInSeconds;
                        _tmpDurationInSeconds = _cursor.getInt(_cursorIndexOfDurationInSeconds);
                        _item.setDurationInSeconds(_tmpDurationInSeconds);
                        final String _tmpActivitySetId;
                        _tmpActivitySetId = _cursor.getString(_cursorIndexOfActivitySetId);
                        _item.setActivitySetId(_tmpActivitySetId);
                        final Boolean _tmpCompleted;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCompleted)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
                        }
                        _tmpCompleted = _tmp_1 == null ? null : _tmp_1 != 0;
                        _item.setCompleted(_tmpCompleted);
                        final Integer _tmpIsOpenGradable;
                        if (_cursor.isNull(_cursorIndexOfIsOpenGradable)) {
                            _tmpIsOpenGradable = null;
                        } else {
                            _tmpIsOpenGradable = _cursor.getInt(_cursorIndexOfIsOpenGradable);
                        }
                        _item.setIsOpenGradable(_tmpIsOpenGradable);
                        final String _tmpAnswers;
                        _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers);
                        _item.setAnswers(_tmpAnswers);
                        final int _tmpMaxScore;
                        _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        _item.setMaxScore(_tmpMaxScore);
                        final Integer _tmpUserScore;
                        if (_cursor.isNull(_cursorIndexOfUserScore)) {
                            _tmpUserScore = null;
                        } else {
                            _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
                        }
                        _item.setUserScore(_tmpUserScore);
                        final String _tmpSubmitType;
                        _tmpSubmitType = _cursor.getString(_cursorIndexOfSubmitType);
                        _item.setSubmitType(_tmpSubmitType);
                        final String _tmpHomeworkId;
                        _tmpHomeworkId = _cursor.getString(_cursorIndexOfHomeworkId);
                        _item.setHomeworkId(_tmpHomeworkId);
                        final String _tmpContentUnitId;
                        _tmpContentUnitId = _cursor.getString(_cursorIndexOfContentUnitId);
                        _item.setContentUnitId(_tmpContentUnitId);
                        final String _tmpMeeClassId;
                        _tmpMeeClassId = _cursor.getString(_cursorIndexOfMeeClassId);
                        _item.setMeeClassId(_tmpMeeClassId);
                        final int _tmpInstructorId;
                        _tmpInstructorId = _cursor.getInt(_cursorIndexOfInstructorId);
                        _item.setInstructorId(_tmpInstructorId);
                        final String _tmpReward;
                        _tmpReward = _cursor.getString(_cursorIndexOfReward);
                        _item.setReward(_tmpReward);
                        final int _tmpAttemptNo;
                        _tmpAttemptNo = _cursor.getInt(_cursorIndexOfAttemptNo);
                        _item.setAttemptNo(_tmpAttemptNo);
                        final int _tmpLocalAttemptNo;
                        _tmpLocalAttemptNo = _cursor.getInt(_cursorIndexOfLocalAttemptNo);
                        _item.setLocalAttemptNo(_tmpLocalAttemptNo);
                        final String _tmpCreatedDate;
                        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                        _item.setCreatedDate(_tmpCreatedDate);
                        final int _tmpIsSynced;
                        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                        _item.setIsSynced(_tmpIsSynced);
                        final String _tmpLastSyncedTimeStamp;
                        _tmpLastSyncedTimeStamp = _cursor.getString(_cursorIndexOfLastSyncedTimeStamp);
                        _item.setLastSyncedTimeStamp(_tmpLastSyncedTimeStamp);
                        final Integer _tmpAttemptsInActivity;
                        if (_cursor.isNull(_cursorIndexOfAttemptsInActivity)) {
                            _tmpAttemptsInActivity = null;
                        } else {
                            _tmpAttemptsInActivity = _cursor.getInt(_cursorIndexOfAttemptsInActivity);
                        }
                        _item.setAttemptsInActivity(_tmpAttemptsInActivity);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

  /**
   * Picks the row with the smallest id among those matching all four filters. Example: matching
   * ids 4, 7 and 9 give row 4. Returns null when no row matches.
   */
  @Override
  public RCFAnswerData getFirstAnswerForActivitySetId(String activitySetId, String contentUnitId,
      String user, int isSynced) {
    // All four conditions must hold; a null activitySetId, contentUnitId or user binds NULL and
    // makes the query return nothing.
    final String _sql = "SELECT * from RCFAnswerData where activitySetId =? and contentUnitId=? and student=? and isSynced=? order by id ASC limit 1";
    // Four placeholders, bound at indexes 1 to 4 in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // ActivitySetId
    if (activitySetId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activitySetId);
    }
    // ContentUnitId
    if (contentUnitId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, contentUnitId);
    }
    // Student
    if (user == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, user);
    }
    int _argIndex = 4;
    // isSynced is a primitive int and is compared as a number; passing 0 selects unsynced
    // attempts.
    _statement.bindLong(_argIndex, isSynced);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRcfAnswerData = _cursor.getColumnIndexOrThrow("rcfAnswerData");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
      final int _cursorIndexOfDurationInSeconds = _cursor.getColumnIndexOrThrow("DurationInSeconds");
      final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("ActivitySetId");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      final int _cursorIndexOfIsOpenGradable = _cursor.getColumnIndexOrThrow("isOpenGradable");
      final int _cursorIndexOfAnswers = _cursor.getColumnIndexOrThrow("answers");
      final int _cursorIndexOfMaxScore = _cursor.getColumnIndexOrThrow("MaxScore");
      final int _cursorIndexOfUserScore = _cursor.getColumnIndexOrThrow("UserScore");
      final int _cursorIndexOfSubmitType = _cursor.getColumnIndexOrThrow("SubmitType");
      final int _cursorIndexOfHomeworkId = _cursor.getColumnIndexOrThrow("HomeworkId");
      final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("ContentUnitId");
      final int _cursorIndexOfMeeClassId = _cursor.getColumnIndexOrThrow("MeeClassId");
      final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("InstructorId");
      final int _cursorIndexOfReward = _cursor.getColumnIndexOrThrow("reward");
      final int _cursorIndexOfAttemptNo = _cursor.getColumnIndexOrThrow("AttemptNo");
      final int _cursorIndexOfLocalAttemptNo = _cursor.getColumnIndexOrThrow("localAttemptNo");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfLastSyncedTimeStamp = _cursor.getColumnIndexOrThrow("lastSyncedTimeStamp");
      final int _cursorIndexOfAttemptsInActivity = _cursor.getColumnIndexOrThrow("attemptsInActivity");
      final RCFAnswerData _result;
      // ORDER BY id ASC with LIMIT 1 leaves at most one row, so moveToFirst is the only read
      // needed.
      if(_cursor.moveToFirst()) {
        _result = new RCFAnswerData();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRcfAnswerData);
        _result.setRcfAnswerData(RCFAnswerDataConverter.fromString(_tmp));
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpStudent;
        _tmpStudent = _cursor.getString(_cursorIndexOfStudent);
        _result.setStudent(_tmpStudent);
        final int _tmpDurationInSeconds;
        _tmpDurationInSeconds = _cursor.getInt(_cursorIndexOfDurationInSeconds);
        _result.setDurationInSeconds(_tmpDurationInSeconds);
        final String _tmpActivitySetId;
        _tmpActivitySetId = _cursor.getString(_cursorIndexOfActivitySetId);
        _result.setActivitySetId(_tmpActivitySetId);
        final Integer _tmpIsCompleted;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmpIsCompleted = null;
        } else {
          _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        // The Integer is converted to Boolean in a second step: null stays null and any nonzero
        // value is true.
        final Boolean _tmpIsCompleted4;
        if (_tmpIsCompleted == null) {
          _tmpIsCompleted4 = null;
        } else {
          _tmpIsCompleted4 = _tmpIsCompleted != 0;
        }
        _result.setCompleted(_tmpIsCompleted4);
        final Integer _tmpIsOpenGradable;
        if (_cursor.isNull(_cursorIndexOfIsOpenGradable)) {
          _tmpIsOpenGradable = null;
        } else {
          _tmpIsOpenGradable = _cursor.getInt(_cursorIndexOfIsOpenGradable);
        }
        _result.setIsOpenGradable(_tmpIsOpenGradable);
        final String _tmpAnswers;
        _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers);
        _result.setAnswers(_tmpAnswers);
        final int _tmpMaxScore;
        _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
        _result.setMaxScore(_tmpMaxScore);
        final Integer _tmpUserScore;
        if (_cursor.isNull(_cursorIndexOfUserScore)) {
          _tmpUserScore = null;
        } else {
          _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
        }
        _result.setUserScore(_tmpUserScore);
        final String _tmpSubmitType;
        _tmpSubmitType = _cursor.getString(_cursorIndexOfSubmitType);
        _result.setSubmitType(_tmpSubmitType);
        final String _tmpHomeworkId;
        _tmpHomeworkId = _cursor.getString(_cursorIndexOfHomeworkId);
        _result.setHomeworkId(_tmpHomeworkId);
        final String _tmpContentUnitId;
        _tmpContentUnitId = _cursor.getString(_cursorIndexOfContentUnitId);
        _result.setContentUnitId(_tmpContentUnitId);
        final String _tmpMeeClassId;
        _tmpMeeClassId = _cursor.getString(_cursorIndexOfMeeClassId);
        _result.setMeeClassId(_tmpMeeClassId);
        final int _tmpInstructorId;
        _tmpInstructorId = _cursor.getInt(_cursorIndexOfInstructorId);
        _result.setInstructorId(_tmpInstructorId);
        final String _tmpReward;
        _tmpReward = _cursor.getString(_cursorIndexOfReward);
        _result.setReward(_tmpReward);
        final int _tmpAttemptNo;
        _tmpAttemptNo = _cursor.getInt(_cursorIndexOfAttemptNo);
        _result.setAttemptNo(_tmpAttemptNo);
        final int _tmpLocalAttemptNo;
        _tmpLocalAttemptNo = _cursor.getInt(_cursorIndexOfLocalAttemptNo);
        _result.setLocalAttemptNo(_tmpLocalAttemptNo);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpLastSyncedTimeStamp;
        _tmpLastSyncedTimeStamp = _cursor.getString(_cursorIndexOfLastSyncedTimeStamp);
        _result.setLastSyncedTimeStamp(_tmpLastSyncedTimeStamp);
        final Integer _tmpAttemptsInActivity;
        if (_cursor.isNull(_cursorIndexOfAttemptsInActivity)) {
          _tmpAttemptsInActivity = null;
        } else {
          _tmpAttemptsInActivity = _cursor.getInt(_cursorIndexOfAttemptsInActivity);
        }
        _result.setAttemptsInActivity(_tmpAttemptsInActivity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filters as getFirstAnswerForActivitySetId but sorted by id DESC, so matching ids 4, 7 and
   * 9 give row 9. Returns null when nothing matches.
   */
  @Override
  public RCFAnswerData getLastAnswerForActivitySetId(String activitySetId, String contentUnitId,
      String user, int isSynced) {
    // Only the sort direction differs from the first-answer query; both rely on id order to mean
    // insertion order.
    final String _sql = "SELECT * from RCFAnswerData where activitySetId =? and contentUnitId=? and student=? and isSynced=? order by id DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // ActivitySetId
    if (activitySetId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activitySetId);
    }
    // ContentUnitId
    if (contentUnitId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, contentUnitId);
    }
    // Student
    if (user == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, user);
    }
    int _argIndex = 4;
    _statement.bindLong(_argIndex, isSynced);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRcfAnswerData = _cursor.getColumnIndexOrThrow("rcfAnswerData");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
      final int _cursorIndexOfDurationInSeconds = _cursor.getColumnIndexOrThrow("DurationInSeconds");
      final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("ActivitySetId");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      final int _cursorIndexOfIsOpenGradable = _cursor.getColumnIndexOrThrow("isOpenGradable");
      final int _cursorIndexOfAnswers = _cursor.getColumnIndexOrThrow("answers");
      final int _cursorIndexOfMaxScore = _cursor.getColumnIndexOrThrow("MaxScore");
      final int _cursorIndexOfUserScore = _cursor.getColumnIndexOrThrow("UserScore");
      final int _cursorIndexOfSubmitType = _cursor.getColumnIndexOrThrow("SubmitType");
      final int _cursorIndexOfHomeworkId = _cursor.getColumnIndexOrThrow("HomeworkId");
      final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("ContentUnitId");
      final int _cursorIndexOfMeeClassId = _cursor.getColumnIndexOrThrow("MeeClassId");
      final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("InstructorId");
      final int _cursorIndexOfReward = _cursor.getColumnIndexOrThrow("reward");
      final int _cursorIndexOfAttemptNo = _cursor.getColumnIndexOrThrow("AttemptNo");
      final int _cursorIndexOfLocalAttemptNo = _cursor.getColumnIndexOrThrow("localAttemptNo");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfLastSyncedTimeStamp = _cursor.getColumnIndexOrThrow("lastSyncedTimeStamp");
      final int _cursorIndexOfAttemptsInActivity = _cursor.getColumnIndexOrThrow("attemptsInActivity");
      final RCFAnswerData _result;
      if(_cursor.moveToFirst()) {
        _result = new RCFAnswerData();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRcfAnswerData);
        _result.setRcfAnswerData(RCFAnswerDataConverter.fromString(_tmp));
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpStudent;
        _tmpStudent = _cursor.getString(_cursorIndexOfStudent);
        _result.setStudent(_tmpStudent);
        final int _tmpDurationInSeconds;
        _tmpDurationInSeconds = _cursor.getInt(_cursorIndexOfDurationInSeconds);
        _result.setDurationInSeconds(_tmpDurationInSeconds);
        final String _tmpActivitySetId;
        _tmpActivitySetId = _cursor.getString(_cursorIndexOfActivitySetId);
        _result.setActivitySetId(_tmpActivitySetId);
        final Integer _tmpIsCompleted;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmpIsCompleted = null;
        } else {
          _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        final Boolean _tmpIsCompleted4;
        if (_tmpIsCompleted == null) {
          _tmpIsCompleted4 = null;
        } else {
          _tmpIsCompleted4 = _tmpIsCompleted != 0;
        }
        _result.setCompleted(_tmpIsCompleted4);
        final Integer _tmpIsOpenGradable;
        if (_cursor.isNull(_cursorIndexOfIsOpenGradable)) {
          _tmpIsOpenGradable = null;
        } else {
          _tmpIsOpenGradable = _cursor.getInt(_cursorIndexOfIsOpenGradable);
        }
        _result.setIsOpenGradable(_tmpIsOpenGradable);
        final String _tmpAnswers;
        _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers);
        _result.setAnswers(_tmpAnswers);
        final int _tmpMaxScore;
        _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
        _result.setMaxScore(_tmpMaxScore);
        final Integer _tmpUserScore;
        if (_cursor.isNull(_cursorIndexOfUserScore)) {
          _tmpUserScore = null;
        } else {
          _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
        }
        _result.setUserScore(_tmpUserScore);
        final String _tmpSubmitType;
        _tmpSubmitType = _cursor.getString(_cursorIndexOfSubmitType);
        _result.setSubmitType(_tmpSubmitType);
        final String _tmpHomeworkId;
        _tmpHomeworkId = _cursor.getString(_cursorIndexOfHomeworkId);
        _result.setHomeworkId(_tmpHomeworkId);
        final String _tmpContentUnitId;
        _tmpContentUnitId = _cursor.getString(_cursorIndexOfContentUnitId);
        _result.setContentUnitId(_tmpContentUnitId);
        final String _tmpMeeClassId;
        _tmpMeeClassId = _cursor.getString(_cursorIndexOfMeeClassId);
        _result.setMeeClassId(_tmpMeeClassId);
        final int _tmpInstructorId;
        _tmpInstructorId = _cursor.getInt(_cursorIndexOfInstructorId);
        _result.setInstructorId(_tmpInstructorId);
        final String _tmpReward;
        _tmpReward = _cursor.getString(_cursorIndexOfReward);
        _result.setReward(_tmpReward);
        final int _tmpAttemptNo;
        _tmpAttemptNo = _cursor.getInt(_cursorIndexOfAttemptNo);
        _result.setAttemptNo(_tmpAttemptNo);
        final int _tmpLocalAttemptNo;
        _tmpLocalAttemptNo = _cursor.getInt(_cursorIndexOfLocalAttemptNo);
        _result.setLocalAttemptNo(_tmpLocalAttemptNo);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpLastSyncedTimeStamp;
        _tmpLastSyncedTimeStamp = _cursor.getString(_cursorIndexOfLastSyncedTimeStamp);
        _result.setLastSyncedTimeStamp(_tmpLastSyncedTimeStamp);
        final Integer _tmpAttemptsInActivity;
        if (_cursor.isNull(_cursorIndexOfAttemptsInActivity)) {
          _tmpAttemptsInActivity = null;
        } else {
          _tmpAttemptsInActivity = _cursor.getInt(_cursorIndexOfAttemptsInActivity);
        }
        _result.setAttemptsInActivity(_tmpAttemptsInActivity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a row from the highest attempt number. The subquery finds MAX(AttemptNo) among rows
   * matching the ids, user and isSynced; the outer query returns a row for the same ids and user
   * with that AttemptNo. Example: unsynced attempts 1 and 2 exist, so a row with AttemptNo 2 is
   * returned.
   */
  @Override
  public RCFAnswerData getInProgressAnswerForActivitySetId(String activitySetId, String contentUnitId,
      String user, int isSynced) {
    // The outer WHERE has no isSynced term, so a row with the maximum AttemptNo but a different
    // sync state also qualifies; with several, the cursor's first row is used.
    final String _sql = "SELECT * from RCFAnswerData where activitySetId=? and contentUnitId=? and student=? and  AttemptNo=(Select MAX(AttemptNo) from RCFAnswerData where activitySetId=? and contentUnitId=? and student=? and isSynced=? )";
    // Seven placeholders: 1 to 3 for the outer query, 4 to 6 repeating the same three values for
    // the subquery, and 7 for isSynced. Editing the SQL means renumbering these binds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    // ActivitySetId
    if (activitySetId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activitySetId);
    }
    // ContentUnitId
    if (contentUnitId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, contentUnitId);
    }
    // Student
    if (user == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, user);
    }
    // ActivitySetId
    if (activitySetId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, activitySetId);
    }
    // ContentUnitId
    if (contentUnitId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, contentUnitId);
    }
    // Student
    if (user == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, user);
    }
    // isSynced goes only to the subquery at index 7.
    int _argIndex = 7;
    _statement.bindLong(_argIndex, isSynced);
    // If no row passes the subquery filters, MAX yields NULL, AttemptNo = NULL matches nothing and
    // the method returns null.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRcfAnswerData = _cursor.getColumnIndexOrThrow("rcfAnswerData");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
      final int _cursorIndexOfDurationInSeconds = _cursor.getColumnIndexOrThrow("DurationInSeconds");
      final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("ActivitySetId");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      final int _cursorIndexOfIsOpenGradable = _cursor.getColumnIndexOrThrow("isOpenGradable");
      final int _cursorIndexOfAnswers = _cursor.getColumnIndexOrThrow("answers");
      final int _cursorIndexOfMaxScore = _cursor.getColumnIndexOrThrow("MaxScore");
      final int _cursorIndexOfUserScore = _cursor.getColumnIndexOrThrow("UserScore");
      final int _cursorIndexOfSubmitType = _cursor.getColumnIndexOrThrow("SubmitType");
      final int _cursorIndexOfHomeworkId = _cursor.getColumnIndexOrThrow("HomeworkId");
      final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("ContentUnitId");
      final int _cursorIndexOfMeeClassId = _cursor.getColumnIndexOrThrow("MeeClassId");
      final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("InstructorId");
      final int _cursorIndexOfReward = _cursor.getColumnIndexOrThrow("reward");
      final int _cursorIndexOfAttemptNo = _cursor.getColumnIndexOrThrow("AttemptNo");
      final int _cursorIndexOfLocalAttemptNo = _cursor.getColumnIndexOrThrow("localAttemptNo");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfLastSyncedTimeStamp = _cursor.getColumnIndexOrThrow("lastSyncedTimeStamp");
      final int _cursorIndexOfAttemptsInActivity = _cursor.getColumnIndexOrThrow("attemptsInActivity");
      final RCFAnswerData _result;
      // Only the first matching row is mapped; other rows with the same AttemptNo are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RCFAnswerData();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRcfAnswerData);
        _result.setRcfAnswerData(RCFAnswerDataConverter.fromString(_tmp));
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpStudent;
        _tmpStudent = _cursor.getString(_cursorIndexOfStudent);
        _result.setStudent(_tmpStudent);
        final int _tmpDurationInSeconds;
        _tmpDurationInSeconds = _cursor.getInt(_cursorIndexOfDurationInSeconds);
        _result.setDurationInSeconds(_tmpDurationInSeconds);
        final String _tmpActivitySetId;
        _tmpActivitySetId = _cursor.getString(_cursorIndexOfActivitySetId);
        _result.setActivitySetId(_tmpActivitySetId);
        final Integer _tmpIsCompleted;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmpIsCompleted = null;
        } else {
          _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        final Boolean _tmpIsCompleted4;
        if (_tmpIsCompleted == null) {
          _tmpIsCompleted4 = null;
        } else {
          _tmpIsCompleted4 = _tmpIsCompleted != 0;
        }
        _result.setCompleted(_tmpIsCompleted4);
        final Integer _tmpIsOpenGradable;
        if (_cursor.isNull(_cursorIndexOfIsOpenGradable)) {
          _tmpIsOpenGradable = null;
        } else {
          _tmpIsOpenGradable = _cursor.getInt(_cursorIndexOfIsOpenGradable);
        }
        _result.setIsOpenGradable(_tmpIsOpenGradable);
        final String _tmpAnswers;
        _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers);
        _result.setAnswers(_tmpAnswers);
        final int _tmpMaxScore;
        _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
        _result.setMaxScore(_tmpMaxScore);
        final Integer _tmpUserScore;
        if (_cursor.isNull(_cursorIndexOfUserScore)) {
          _tmpUserScore = null;
        } else {
          _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
        }
        _result.setUserScore(_tmpUserScore);
        final String _tmpSubmitType;
        _tmpSubmitType = _cursor.getString(_cursorIndexOfSubmitType);
        _result.setSubmitType(_tmpSubmitType);
        final String _tmpHomeworkId;
        _tmpHomeworkId = _cursor.getString(_cursorIndexOfHomeworkId);
        _result.setHomeworkId(_tmpHomeworkId);
        final String _tmpContentUnitId;
        _tmpContentUnitId = _cursor.getString(_cursorIndexOfContentUnitId);
        _result.setContentUnitId(_tmpContentUnitId);
        final String _tmpMeeClassId;
        _tmpMeeClassId = _cursor.getString(_cursorIndexOfMeeClassId);
        _result.setMeeClassId(_tmpMeeClassId);
        final int _tmpInstructorId;
        _tmpInstructorId = _cursor.getInt(_cursorIndexOfInstructorId);
        _result.setInstructorId(_tmpInstructorId);
        final String _tmpReward;
        _tmpReward = _cursor.getString(_cursorIndexOfReward);
        _result.setReward(_tmpReward);
        final int _tmpAttemptNo;
        _tmpAttemptNo = _cursor.getInt(_cursorIndexOfAttemptNo);
        _result.setAttemptNo(_tmpAttemptNo);
        final int _tmpLocalAttemptNo;
        _tmpLocalAttemptNo = _cursor.getInt(_cursorIndexOfLocalAttemptNo);
        _result.setLocalAttemptNo(_tmpLocalAttemptNo);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpLastSyncedTimeStamp;
        _tmpLastSyncedTimeStamp = _cursor.getString(_cursorIndexOfLastSyncedTimeStamp);
        _result.setLastSyncedTimeStamp(_tmpLastSyncedTimeStamp);
        final Integer _tmpAttemptsInActivity;
        if (_cursor.isNull(_cursorIndexOfAttemptsInActivity)) {
          _tmpAttemptsInActivity = null;
        } else {
          _tmpAttemptsInActivity = _cursor.getInt(_cursorIndexOfAttemptsInActivity);
        }
        _result.setAttemptsInActivity(_tmpAttemptsInActivity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Returns one unsynced answer, or null when every row is synced. Without ORDER BY, which
   * unsynced row comes back is left to SQLite, so a caller looping on this must change the
   * returned row's isSynced or delete it, or the same row can come back.
   */
  @Override
  public RCFAnswerData getRCFAnswer() {
    // == in SQLite is the same comparison as =, and a NULL isSynced never matches it.
    final String _sql = "SELECT * FROM RCFAnswerData where isSynced == 0 limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRcfAnswerData = _cursor.getColumnIndexOrThrow("rcfAnswerData");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
      final int _cursorIndexOfDurationInSeconds = _cursor.getColumnIndexOrThrow("DurationInSeconds");
      final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("ActivitySetId");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      final int _cursorIndexOfIsOpenGradable = _cursor.getColumnIndexOrThrow("isOpenGradable");
      final int _cursorIndexOfAnswers = _cursor.getColumnIndexOrThrow("answers");
      final int _cursorIndexOfMaxScore = _cursor.getColumnIndexOrThrow("MaxScore");
      final int _cursorIndexOfUserScore = _cursor.getColumnIndexOrThrow("UserScore");
      final int _cursorIndexOfSubmitType = _cursor.getColumnIndexOrThrow("SubmitType");
      final int _cursorIndexOfHomeworkId = _cursor.getColumnIndexOrThrow("HomeworkId");
      final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("ContentUnitId");
      final int _cursorIndexOfMeeClassId = _cursor.getColumnIndexOrThrow("MeeClassId");
      final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("InstructorId");
      final int _cursorIndexOfReward = _cursor.getColumnIndexOrThrow("reward");
      final int _cursorIndexOfAttemptNo = _cursor.getColumnIndexOrThrow("AttemptNo");
      final int _cursorIndexOfLocalAttemptNo = _cursor.getColumnIndexOrThrow("localAttemptNo");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfLastSyncedTimeStamp = _cursor.getColumnIndexOrThrow("lastSyncedTimeStamp");
      final int _cursorIndexOfAttemptsInActivity = _cursor.getColumnIndexOrThrow("attemptsInActivity");
      final RCFAnswerData _result;
      // The mapping below reads the same 22 columns as the other RCFAnswerData readers, with
      // getters and setters inlined.
      if(_cursor.moveToFirst()) {
        _result = new RCFAnswerData();
        // The converted list is set directly from the cursor text without a temporary.
        _result.setRcfAnswerData(RCFAnswerDataConverter.fromString(_cursor.getString(_cursorIndexOfRcfAnswerData)));
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setStudent(_cursor.getString(_cursorIndexOfStudent));
        _result.setDurationInSeconds(_cursor.getInt(_cursorIndexOfDurationInSeconds));
        _result.setActivitySetId(_cursor.getString(_cursorIndexOfActivitySetId));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        _result.setCompleted(_tmp == null ? null : _tmp != 0);
        final Integer _tmpIsOpenGradable;
        if (_cursor.isNull(_cursorIndexOfIsOpenGradable)) {
          _tmpIsOpenGradable = null;
        } else {
          _tmpIsOpenGradable = _cursor.getInt(_cursorIndexOfIsOpenGradable);
        }
        _result.setIsOpenGradable(_tmpIsOpenGradable);
        _result.setAnswers(_cursor.getString(_cursorIndexOfAnswers));
        _result.setMaxScore(_cursor.getInt(_cursorIndexOfMaxScore));
        final Integer _tmpUserScore;
        if (_cursor.isNull(_cursorIndexOfUserScore)) {
          _tmpUserScore = null;
        } else {
          _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
        }
        _result.setUserScore(_tmpUserScore);
        _result.setSubmitType(_cursor.getString(_cursorIndexOfSubmitType));
        _result.setHomeworkId(_cursor.getString(_cursorIndexOfHomeworkId));
        _result.setContentUnitId(_cursor.getString(_cursorIndexOfContentUnitId));
        _result.setMeeClassId(_cursor.getString(_cursorIndexOfMeeClassId));
        _result.setInstructorId(_cursor.getInt(_cursorIndexOfInstructorId));
        _result.setReward(_cursor.getString(_cursorIndexOfReward));
        _result.setAttemptNo(_cursor.getInt(_cursorIndexOfAttemptNo));
        _result.setLocalAttemptNo(_cursor.getInt(_cursorIndexOfLocalAttemptNo));
        _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _result.setIsSynced(_cursor.getInt(_cursorIndexOfIsSynced));
        _result.setLastSyncedTimeStamp(_cursor.getString(_cursorIndexOfLastSyncedTimeStamp));
        final Integer _tmpAttemptsInActivity;
        if (_cursor.isNull(_cursorIndexOfAttemptsInActivity)) {
          _tmpAttemptsInActivity = null;
        } else {
          _tmpAttemptsInActivity = _cursor.getInt(_cursorIndexOfAttemptsInActivity);
        }
        _result.setAttemptsInActivity(_tmpAttemptsInActivity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one answer by id and returns null when no row has that id.
   */
  @Override
  public RCFAnswerData getRCFAnswerById(long id) {
    final String _sql = "SELECT * FROM RCFAnswerData where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so it is always bound as a number and this lookup can never bind
    // NULL.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRcfAnswerData = _cursor.getColumnIndexOrThrow("rcfAnswerData");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
      final int _cursorIndexOfDurationInSeconds = _cursor.getColumnIndexOrThrow("DurationInSeconds");
      final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("ActivitySetId");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      final int _cursorIndexOfIsOpenGradable = _cursor.getColumnIndexOrThrow("isOpenGradable");
      final int _cursorIndexOfAnswers = _cursor.getColumnIndexOrThrow("answers");
      final int _cursorIndexOfMaxScore = _cursor.getColumnIndexOrThrow("MaxScore");
      final int _cursorIndexOfUserScore = _cursor.getColumnIndexOrThrow("UserScore");
      final int _cursorIndexOfSubmitType = _cursor.getColumnIndexOrThrow("SubmitType");
      final int _cursorIndexOfHomeworkId = _cursor.getColumnIndexOrThrow("HomeworkId");
      final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("ContentUnitId");
      final int _cursorIndexOfMeeClassId = _cursor.getColumnIndexOrThrow("MeeClassId");
      final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("InstructorId");
      final int _cursorIndexOfReward = _cursor.getColumnIndexOrThrow("reward");
      final int _cursorIndexOfAttemptNo = _cursor.getColumnIndexOrThrow("AttemptNo");
      final int _cursorIndexOfLocalAttemptNo = _cursor.getColumnIndexOrThrow("localAttemptNo");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfLastSyncedTimeStamp = _cursor.getColumnIndexOrThrow("lastSyncedTimeStamp");
      final int _cursorIndexOfAttemptsInActivity = _cursor.getColumnIndexOrThrow("attemptsInActivity");
      final RCFAnswerData _result;
      if(_cursor.moveToFirst()) {
        _result = new RCFAnswerData();
        _result.setRcfAnswerData(RCFAnswerDataConverter.fromString(_cursor.getString(_cursorIndexOfRcfAnswerData)));
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setStudent(_cursor.getString(_cursorIndexOfStudent));
        _result.setDurationInSeconds(_cursor.getInt(_cursorIndexOfDurationInSeconds));
        _result.setActivitySetId(_cursor.getString(_cursorIndexOfActivitySetId));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        _result.setCompleted(_tmp == null ? null : _tmp != 0);
        final Integer _tmpIsOpenGradable;
        if (_cursor.isNull(_cursorIndexOfIsOpenGradable)) {
          _tmpIsOpenGradable = null;
        } else {
          _tmpIsOpenGradable = _cursor.getInt(_cursorIndexOfIsOpenGradable);
        }
        _result.setIsOpenGradable(_tmpIsOpenGradable);
        _result.setAnswers(_cursor.getString(_cursorIndexOfAnswers));
        _result.setMaxScore(_cursor.getInt(_cursorIndexOfMaxScore));
        final Integer _tmpUserScore;
        if (_cursor.isNull(_cursorIndexOfUserScore)) {
          _tmpUserScore = null;
        } else {
          _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
        }
        _result.setUserScore(_tmpUserScore);
        _result.setSubmitType(_cursor.getString(_cursorIndexOfSubmitType));
        _result.setHomeworkId(_cursor.getString(_cursorIndexOfHomeworkId));
        _result.setContentUnitId(_cursor.getString(_cursorIndexOfContentUnitId));
        _result.setMeeClassId(_cursor.getString(_cursorIndexOfMeeClassId));
        _result.setInstructorId(_cursor.getInt(_cursorIndexOfInstructorId));
        _result.setReward(_cursor.getString(_cursorIndexOfReward));
        _result.setAttemptNo(_cursor.getInt(_cursorIndexOfAttemptNo));
        _result.setLocalAttemptNo(_cursor.getInt(_cursorIndexOfLocalAttemptNo));
        _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _result.setIsSynced(_cursor.getInt(_cursorIndexOfIsSynced));
        _result.setLastSyncedTimeStamp(_cursor.getString(_cursorIndexOfLastSyncedTimeStamp));
        final Integer _tmpAttemptsInActivity;
        if (_cursor.isNull(_cursorIndexOfAttemptsInActivity)) {
          _tmpAttemptsInActivity = null;
        } else {
          _tmpAttemptsInActivity = _cursor.getInt(_cursorIndexOfAttemptsInActivity);
        }
        _result.setAttemptsInActivity(_tmpAttemptsInActivity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first answer for the activity set and class whose isCompleted is 0, or null. There
   * is no student filter, so any student's row in that class can be returned.
   */
  @Override
  public RCFAnswerData getNotCompletedOGRCFAnswer(String activitySetId,
      String meeClassId) {
    // isCompleted=0 skips rows whose isCompleted is NULL as well as those stored as 1; only rows
    // saved with an explicit false qualify.
    final String _sql = "SELECT * FROM RCFAnswerData where ActivitySetId =? AND MeeClassId =? AND isCompleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activitySetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activitySetId);
    }
    _argIndex = 2;
    if (meeClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meeClassId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRcfAnswerData = _cursor.getColumnIndexOrThrow("rcfAnswerData");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
      final int _cursorIndexOfDurationInSeconds = _cursor.getColumnIndexOrThrow("DurationInSeconds");
      final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("ActivitySetId");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      final int _cursorIndexOfIsOpenGradable = _cursor.getColumnIndexOrThrow("isOpenGradable");
      final int _cursorIndexOfAnswers = _cursor.getColumnIndexOrThrow("answers");
      final int _cursorIndexOfMaxScore = _cursor.getColumnIndexOrThrow("MaxScore");
      final int _cursorIndexOfUserScore = _cursor.getColumnIndexOrThrow("UserScore");
      final int _cursorIndexOfSubmitType = _cursor.getColumnIndexOrThrow("SubmitType");
      final int _cursorIndexOfHomeworkId = _cursor.getColumnIndexOrThrow("HomeworkId");
      final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("ContentUnitId");
      final int _cursorIndexOfMeeClassId = _cursor.getColumnIndexOrThrow("MeeClassId");
      final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("InstructorId");
      final int _cursorIndexOfReward = _cursor.getColumnIndexOrThrow("reward");
      final int _cursorIndexOfAttemptNo = _cursor.getColumnIndexOrThrow("AttemptNo");
      final int _cursorIndexOfLocalAttemptNo = _cursor.getColumnIndexOrThrow("localAttemptNo");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfLastSyncedTimeStamp = _cursor.getColumnIndexOrThrow("lastSyncedTimeStamp");
      final int _cursorIndexOfAttemptsInActivity = _cursor.getColumnIndexOrThrow("attemptsInActivity");
      final RCFAnswerData _result;
      // No ORDER BY or LIMIT: when several rows match, only the cursor's first is mapped.
      if(_cursor.moveToFirst()) {
        _result = new RCFAnswerData();
        _result.setRcfAnswerData(RCFAnswerDataConverter.fromString(_cursor.getString(_cursorIndexOfRcfAnswerData)));
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setStudent(_cursor.getString(_cursorIndexOfStudent));
        _result.setDurationInSeconds(_cursor.getInt(_cursorIndexOfDurationInSeconds));
        _result.setActivitySetId(_cursor.getString(_cursorIndexOfActivitySetId));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        _result.setCompleted(_tmp == null ? null : _tmp != 0);
        final Integer _tmpIsOpenGradable;
        if (_cursor.isNull(_cursorIndexOfIsOpenGradable)) {
          _tmpIsOpenGradable = null;
        } else {
          _tmpIsOpenGradable = _cursor.getInt(_cursorIndexOfIsOpenGradable);
        }
        _result.setIsOpenGradable(_tmpIsOpenGradable);
        _result.setAnswers(_cursor.getString(_cursorIndexOfAnswers));
        _result.setMaxScore(_cursor.getInt(_cursorIndexOfMaxScore));
        final Integer _tmpUserScore;
        if (_cursor.isNull(_cursorIndexOfUserScore)) {
          _tmpUserScore = null;
        } else {
          _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
        }
        _result.setUserScore(_tmpUserScore);
        _result.setSubmitType(_cursor.getString(_cursorIndexOfSubmitType));
        _result.setHomeworkId(_cursor.getString(_cursorIndexOfHomeworkId));
        _result.setContentUnitId(_cursor.getString(_cursorIndexOfContentUnitId));
        _result.setMeeClassId(_cursor.getString(_cursorIndexOfMeeClassId));
        _result.setInstructorId(_cursor.getInt(_cursorIndexOfInstructorId));
        _result.setReward(_cursor.getString(_cursorIndexOfReward));
        _result.setAttemptNo(_cursor.getInt(_cursorIndexOfAttemptNo));
        _result.setLocalAttemptNo(_cursor.getInt(_cursorIndexOfLocalAttemptNo));
        _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _result.setIsSynced(_cursor.getInt(_cursorIndexOfIsSynced));
        _result.setLastSyncedTimeStamp(_cursor.getString(_cursorIndexOfLastSyncedTimeStamp));
        final Integer _tmpAttemptsInActivity;
        if (_cursor.isNull(_cursorIndexOfAttemptsInActivity)) {
          _tmpAttemptsInActivity = null;
        } else {
          _tmpAttemptsInActivity = _cursor.getInt(_cursorIndexOfAttemptsInActivity);
        }
        _result.setAttemptsInActivity(_tmpAttemptsInActivity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest lastSyncedTimeStamp stored for the student, across rows of any sync state,
   * or null when the student has no rows.
   */
  @Override
  public String getLastSyncedRecord(String student) {
    // Values stored as text compare character by character, so '9' sorts above '10'. SQLite sorts
    // NULL lowest, so DESC puts NULL timestamps last and one comes back only when every row's
    // timestamp is NULL.
    final String _sql = "SELECT lastSyncedTimeStamp FROM rcfAnswerData WHERE student =? ORDER BY lastSyncedTimeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (student == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The single projected column is read from index 0; the cursor has at most one row because
      // of LIMIT 1.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first DeviceInfo row, or null when the table is empty, for example right after
   * deleteMachineIdentifier.
   */
  @Override
  public DeviceInfo getDeviceInfo() {
    // There is no WHERE, ORDER BY or LIMIT; if several rows exist, only the first is read.
    final String _sql = "SELECT * FROM DeviceInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMachineIdentifier = _cursor.getColumnIndexOrThrow("machineIdentifier");
      final DeviceInfo _result;
      // The public machineIdentifier field is set directly, mirroring how the adapter reads it.
      if(_cursor.moveToFirst()) {
        _result = new DeviceInfo();
        _result.machineIdentifier = _cursor.getString(_cursorIndexOfMachineIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the UserInfo row for the id, or null when there is none, including when the id is
   * null.
   */
  @Override
  public UserInfo getUserInfo(String meeUSerID) {
    // The comparison uses the column's own collation, so ids differing only in case do not match
    // unless the column was declared otherwise.
    final String _sql = "SELECT * FROM UserInfo WHERE meeUSerID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (meeUSerID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meeUSerID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMeeUSerID = _cursor.getColumnIndexOrThrow("meeUSerID");
      final int _cursorIndexOfAceTokenString = _cursor.getColumnIndexOrThrow("aceTokenString");
      final int _cursorIndexOfMeeTokenString = _cursor.getColumnIndexOrThrow("meeTokenString");
      final int _cursorIndexOfKeepMeLogin = _cursor.getColumnIndexOrThrow("keepMeLogin");
      final int _cursorIndexOfIsUserLoggedIn = _cursor.getColumnIndexOrThrow("isUserLoggedIn");
      final int _cursorIndexOfIssuedDate = _cursor.getColumnIndexOrThrow("issuedDate");
      final int _cursorIndexOfEncryptedMasterkey = _cursor.getColumnIndexOrThrow("encryptedMasterkey");
      final int _cursorIndexOfChildMasterKey = _cursor.getColumnIndexOrThrow("childMasterKey");
      final int _cursorIndexOfIsDigitalBookMessageShowed = _cursor.getColumnIndexOrThrow("isDigitalBookMessageShowed");
      final UserInfo _result;
      // Only the first row is mapped; the text columns are set straight from getString, which
      // gives null for NULL.
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        _result.setMeeUSerID(_cursor.getString(_cursorIndexOfMeeUSerID));
        _result.setAceTokenString(_cursor.getString(_cursorIndexOfAceTokenString));
        _result.setMeeTokenString(_cursor.getString(_cursorIndexOfMeeTokenString));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfKeepMeLogin)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfKeepMeLogin);
        }
        // keepMeLogin maps NULL to null, 0 to false and any other number to true.
        _result.setKeepMeLogin(_tmp == null ? null : _tmp != 0);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsUserLoggedIn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserLoggedIn);
        }
        _result.setUserLoggedIn(_tmp_1 == null ? null : _tmp_1 != 0);
        _result.setIssuedDate(_cursor.getString(_cursorIndexOfIssuedDate));
        _result.setEncryptedMasterkey(_cursor.getString(_cursorIndexOfEncryptedMasterkey));
        _result.setChildMasterKey(_cursor.getString(_cursorIndexOfChildMasterKey));
        // isDigitalBookMessageShowed is read as a primitive, so NULL would become 0.
        _result.setIsDigitalBookMessageShowed(_cursor.getInt(_cursorIndexOfIsDigitalBookMessageShowed));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Returns the first user whose keepMeLogin is stored as 1, or null. If several users have it
     * set, the cursor's first row is used, with no ordering.
     */
    @Override
    public UserInfo getKeepMeLoggedinUserInfo() {
        // keepMeLogin =1 skips rows stored as 0 or NULL.
        final String _sql = "SELECT * FROM UserInfo WHERE keepMeLogin =1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMeeUSerID = _cursor.getColumnIndexOrThrow("meeUSerID");
            final int _cursorIndexOfAceTokenString = _cursor.getColumnIndexOrThrow("aceTokenString");
            final int _cursorIndexOfMeeTokenString = _cursor.getColumnIndexOrThrow("meeTokenString");
            final int _cursorIndexOfKeepMeLogin = _cursor.getColumnIndexOrThrow("keepMeLogin");
            final int _cursorIndexOfUserLoggedIn = _cursor.getColumnIndexOrThrow("isUserLoggedIn");
            final int _cursorIndexOfIssuedDate = _cursor.getColumnIndexOrThrow("issuedDate");
            final int _cursorIndexOfEncryptedMasterkey = _cursor.getColumnIndexOrThrow("encryptedMasterkey");
            final int _cursorIndexOfChildMasterKey = _cursor.getColumnIndexOrThrow("childMasterKey");
            final int _cursorIndexOfIsDigitalBookMessageShowed = _cursor.getColumnIndexOrThrow("isDigitalBookMessageShowed");
            final UserInfo _result;
            // The mapping matches getUserInfo's, written out with temporaries.
            if(_cursor.moveToFirst()) {
                _result = new UserInfo();
                final String _tmpMeeUSerID;
                _tmpMeeUSerID = _cursor.getString(_cursorIndexOfMeeUSerID);
                _result.setMeeUSerID(_tmpMeeUSerID);
                final String _tmpAceTokenString;
                _tmpAceTokenString = _cursor.getString(_cursorIndexOfAceTokenString);
                _result.setAceTokenString(_tmpAceTokenString);
                final String _tmpMeeTokenString;
                _tmpMeeTokenString = _cursor.getString(_cursorIndexOfMeeTokenString);
                _result.setMeeTokenString(_tmpMeeTokenString);
                final Integer _tmpKeepMeLogin;
                if (_cursor.isNull(_cursorIndexOfKeepMeLogin)) {
                    _tmpKeepMeLogin = null;
                } else {
                    _tmpKeepMeLogin = _cursor.getInt(_cursorIndexOfKeepMeLogin);
                }
                final Boolean _tmp;
                // The Integer is converted to a Boolean with null kept as null.
                _tmp = _tmpKeepMeLogin == null ? null : _tmpKeepMeLogin != 0;
                _result.setKeepMeLogin(_tmp);
                final Integer _tmpUserLoggedIn;
                if (_cursor.isNull(_cursorIndexOfUserLoggedIn)) {
                    _tmpUserLoggedIn = null;
                } else {
                    _tmpUserLoggedIn = _cursor.getInt(_cursorIndexOfUserLoggedIn);
                }
                final Boolean _tmp_1;
                _tmp_1 = _tmpUserLoggedIn == null ? null : _tmpUserLoggedIn != 0;
                _result.setUserLoggedIn(_tmp_1);
                final String _tmpIssuedDate;
                _tmpIssuedDate = _cursor.getString(_cursorIndexOfIssuedDate);
                _result.setIssuedDate(_tmpIssuedDate);
                final String _tmpEncryptedMasterkey;
                _tmpEncryptedMasterkey = _cursor.getString(_cursorIndexOfEncryptedMasterkey);
                _result.setEncryptedMasterkey(_tmpEncryptedMasterkey);
                final String _tmpChildMasterKey;
                _tmpChildMasterKey = _cursor.getString(_cursorIndexOfChildMasterKey);
                _result.setChildMasterKey(_tmpChildMasterKey);
                final int _tmpIsDigitalBookMessageShowed;
                _tmpIsDigitalBookMessageShowed = _cursor.getInt(_cursorIndexOfIsDigitalBookMessageShowed);
                _result.setIsDigitalBookMessageShowed(_tmpIsDigitalBookMessageShowed);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the subscription row for the user, or null when none exists or the id is null.
     */
    @Override
    public UserSubscription getuserSubscription(String meeUSerID) {
        // The same meeUSerID comparison as the update adapter, so a row found here is the one
        // updateUSerSubscription changes.
        final String _sql = "SELECT * FROM UserSubscription WHERE meeUSerID =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (meeUSerID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meeUSerID);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMeeUSerID = _cursor.getColumnIndexOrThrow("meeUSerID");
            final int _cursorIndexOfSubscription = _cursor.getColumnIndexOrThrow("subscription");
            final UserSubscription _result;
            // Only the first row is read; both columns are plain text.
            if(_cursor.moveToFirst()) {
                _result = new UserSubscription();
                final String _tmpMeeUSerID;
                _tmpMeeUSerID = _cursor.getString(_cursorIndexOfMeeUSerID);
                _result.setMeeUSerID(_tmpMeeUSerID);
                final String _tmpSubscription;
                _tmpSubscription = _cursor.getString(_cursorIndexOfSubscription);
                _result.setSubscription(_tmpSubscription);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits the user's progress answers for one content unit and re-emits after each write to
     * ProgressAnswer. A null user or content unit id makes it emit an empty list.
     */
    @Override
    public LiveData<List<ProgressAnswer>> getProgressTracker(String meeUSerID, String contentUnitId) {
        // Both ids must match; they bind at indexes 1 and 2 in SQL order.
        final String _sql = "SELECT * FROM ProgressAnswer WHERE meeUSerID =? AND contentUnitId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (meeUSerID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meeUSerID);
        }
        _argIndex = 2;
        if (contentUnitId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentUnitId);
        }
        return new ComputableLiveData<List<ProgressAnswer>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<ProgressAnswer> compute() {
                // The observer watches ProgressAnswer only, so writes to other tables do not
                // trigger a recompute.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("ProgressAnswer") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfBestScore = _cursor.getColumnIndexOrThrow("bestScore");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfAttemptType = _cursor.getColumnIndexOrThrow("attemptType");
                    final int _cursorIndexOfAnswers = _cursor.getColumnIndexOrThrow("answers");
                    final int _cursorIndexOfReward = _cursor.getColumnIndexOrThrow("reward");
                    final int _cursorIndexOfMeeUSerID = _cursor.getColumnIndexOrThrow("meeUSerID");
                    final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("contentUnitId");
                    final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("activitySetId");
                    final List<ProgressAnswer> _result = new ArrayList<ProgressAnswer>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ProgressAnswer _item;
                        _item = new ProgressAnswer();
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            // id is read with getInt into an Integer, while the adapter binds it
                            // with bindLong.
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpBestScore;
                        if (_cursor.isNull(_cursorIndexOfBestScore)) {
                            _tmpBestScore = null;
                        } else {
                            _tmpBestScore = _cursor.getInt(_cursorIndexOfBestScore);
                        }
                        _item.setBestScore(_tmpBestScore);
                        final Integer _tmpIsCompleted;
                        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
                            _tmpIsCompleted = null;
                        } else {
                            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
                        }
                        final Boolean _tmp;
                        // isCompleted maps NULL to null, 0 to false and any other number to true.
                        _tmp = _tmpIsCompleted == null ? null : _tmpIsCompleted != 0;
                        _item.setIsCompleted(_tmp);
                        final String _tmpAttemptType;
                        _tmpAttemptType = _cursor.getString(_cursorIndexOfAttemptType);
                        // attemptType, answers and reward are rebuilt from text by the same three
                        // converters the adapter used, in reverse.
                        _item.setAttemptType(AnswerTypeConverter.fromString(_tmpAttemptType));
                        final String _tmpAnswers;
                        _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers);
                        _item.setAnswers(StringListConverter.fromString(_tmpAnswers));
                        final String _tmpReward;
                        _tmpReward = _cursor.getString(_cursorIndexOfReward);
                        _item.setReward(RewardConverter.fromString(_tmpReward));
                        final String _tmpMeeUSerID;
                        _tmpMeeUSerID = _cursor.getString(_cursorIndexOfMeeUSerID);
                        _item.setMeeUSerID(_tmpMeeUSerID);
                        final String _tmpContentUnitId;
                        _tmpContentUnitId = _cursor.getString(_cursorIndexOfContentUnitId);
                        _item.setContentUnitId(_tmpContentUnitId);
                        final String _tmpActivitySetId;
                        _tmpActivitySetId = _cursor.getString(_cursorIndexOfActivitySetId);
                        _item.setActivitySetId(_tmpActivitySetId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns distinct ActivitySetId values with isCompleted = 1 for one student and one content
     * unit, from rows of any sync state.
     */
    @Override
    public List<String> getActivitySetStatus(String student, String contentUnitId) {
        // IN (?) with a single bound value works as contentUnitId = ?, so this takes one id, not a
        // list.
        final String _sql = "SELECT DISTINCT(ActivitySetId) FROM RCFAnswerData WHERE student =? AND  contentUnitId IN (?) and isCompleted =1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (student == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, student);
        }
        _argIndex = 2;
        if (contentUnitId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentUnitId);
        }
        // DISTINCT means an activity set completed in several attempts appears once; rows with
        // isCompleted NULL or 0 never count.
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same as getActivitySetStatus but for several content units at once. Example: student s and
     * ids [u1, u2] build student = ? AND contentUnitId IN (?,?), bound as s at 1, u1 at 2 and u2
     * at 3.
     */
    @Override
    public List<String> getActivityIdSetCompletedStatus(String student, List<String> contentUnitId) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The student placeholder is appended as its own piece so the IN list can follow it.
        _stringBuilder.append("SELECT DISTINCT(ActivitySetId) FROM RCFAnswerData where student = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND contentUnitId IN (");
        // contentUnitId must not be null since size is called on it; an empty list gives IN () and
        // an empty result.
        final int _inputSize = contentUnitId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and isCompleted =1");
        final String _sql = _stringBuilder.toString();
        // One argument for the student plus one per list element.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (student == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, student);
        }
        // The list binds from index 2 because the student took index 1.
        _argIndex = 2;
        for (String _item : contentUnitId) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Rows are read from column 0, the only projected column.
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item_1;
                _item_1 = _cursor.getString(0);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns full DownlaodedFileInfo rows whose path is in the list and whose isDownloaded is 1.
     * There is no DISTINCT, so two stored rows with the same path both come back, while a path
     * repeated in the argument does not duplicate results.
     */
    @Override
    public List<DownlaodedFileInfo> getZipFileDetails(List<String> activitySetIdDownloadPaths) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM DownlaodedFileInfo WHERE  activitySetIdDownloadPath IN (");
        // activitySetIdDownloadPaths must not be null. An empty list gives "IN ()" and an empty
        // result.
        final int _inputSize = activitySetIdDownloadPaths.size();
        // One placeholder per element, joined by commas: two paths give IN (?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and isDownloaded=1");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the list size; the 0 + adds nothing.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Elements bind in list order starting at 1; a null element binds NULL and matches no row.
        for (String _item : activitySetIdDownloadPaths) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("contentUnitId");
            final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("activitySetId");
            final int _cursorIndexOfActivitySetIdDownloadPath = _cursor.getColumnIndexOrThrow("activitySetIdDownloadPath");
            final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
            final List<DownlaodedFileInfo> _result = new ArrayList<DownlaodedFileInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DownlaodedFileInfo _item_1;
                _item_1 = new DownlaodedFileInfo();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item_1.setId(_tmpId);
                final String _tmpContentUnitId;
                _tmpContentUnitId = _cursor.getString(_cursorIndexOfContentUnitId);
                _item_1.setContentUnitId(_tmpContentUnitId);
                final String _tmpActivitySetId;
                _tmpActivitySetId = _cursor.getString(_cursorIndexOfActivitySetId);
                _item_1.setActivitySetId(_tmpActivitySetId);
                final String _tmpActivitySetIdDownloadPath;
                _tmpActivitySetIdDownloadPath = _cursor.getString(_cursorIndexOfActivitySetIdDownloadPath);
                _item_1.setActivitySetIdDownloadPath(_tmpActivitySetIdDownloadPath);
                final int _tmpIsDownloaded;
                _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
                _item_1.setIsDownloaded(_tmpIsDownloaded);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the filePath of every UnzipPathMaster row linked to the given download path id, as
     * an empty list when there are none.
     */
    @Override
    public List<String> getUnzipFilesPathForId(Long fileDownloadPathId) {
        // Only filePath is projected and read from column 0; no DISTINCT, so duplicate paths are
        // kept.
        final String _sql = "SELECT filePath FROM UnzipPathMaster WHERE  fileDownloadPathId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL and returns an empty list, since fileDownloadPathId = NULL is never
        // true.
        if (fileDownloadPathId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, fileDownloadPathId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first filePath that contains the argument, or null. The argument is matched
     * against filePath, not the fileURL column, and rows with any isShared value count.
     */
    @Override
    public String getSharedAssetsFilePath(String fileURL) {
        // '%' || ? || '%' builds a substring pattern, so 'img' matches '/a/IMG/b.png' because
        // SQLite's LIKE ignores ASCII case by default. A '%' or '_' in the argument acts as a
        // wildcard.
        final String _sql = "SELECT filePath FROM UnzipPathMaster WHERE filePath LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument makes the whole pattern NULL, LIKE then yields NULL, and no row matches.
        if (fileURL == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileURL);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final String _result;
            // With no ORDER BY, if several paths contain the argument, which one is first is up to
            // SQLite.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every UnzipPathMaster row whose filePath contains the argument and whose isShared is
     * 0, as full objects.
     */
    @Override
    public List<UnzipPathMaster> getSharedAssets(String fileURL) {
        // The same substring and wildcard rules as getSharedAssetsFilePath apply, plus isShared=0.
        final String _sql = "SELECT * FROM UnzipPathMaster WHERE filePath LIKE '%' || ? || '%' and isShared=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (fileURL == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileURL);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
            final int _cursorIndexOfFileURL = _cursor.getColumnIndexOrThrow("fileURL");
            final int _cursorIndexOfFileDownloadPathId = _cursor.getColumnIndexOrThrow("fileDownloadPathId");
            final int _cursorIndexOfIsShared = _cursor.getColumnIndexOrThrow("isShared");
            final List<UnzipPathMaster> _result = new ArrayList<UnzipPathMaster>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UnzipPathMaster _item;
                _item = new UnzipPathMaster();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                _item.setFilePath(_tmpFilePath);
                final String _tmpFileURL;
                _tmpFileURL = _cursor.getString(_cursorIndexOfFileURL);
                _item.setFileURL(_tmpFileURL);
                final Long _tmpFileDownloadPathId;
                if (_cursor.isNull(_cursorIndexOfFileDownloadPathId)) {
                    _tmpFileDownloadPathId = null;
                } else {
                    _tmpFileDownloadPathId = _cursor.getLong(_cursorIndexOfFileDownloadPathId);
                }
                _item.setFileDownloadPathId(_tmpFileDownloadPathId);
                final int _tmpIsShared;
                // isShared is read into a primitive; the query already kept only rows where it is
                // 0.
                _tmpIsShared = _cursor.getInt(_cursorIndexOfIsShared);
                _item.setIsShared(_tmpIsShared);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same query as getSharedAssets but returns only the first matching row, or null when none
     * matches.
     */
    @Override
    public UnzipPathMaster getSingleSharedAssets(String fileURL) {
        final String _sql = "SELECT * FROM UnzipPathMaster WHERE filePath LIKE '%' || ? || '%' and isShared=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (fileURL == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileURL);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
            final int _cursorIndexOfFileURL = _cursor.getColumnIndexOrThrow("fileURL");
            final int _cursorIndexOfFileDownloadPathId = _cursor.getColumnIndexOrThrow("fileDownloadPathId");
            final int _cursorIndexOfIsShared = _cursor.getColumnIndexOrThrow("isShared");
            final UnzipPathMaster _result;
            // The mapping matches getSharedAssets's per-row mapping; ids stay null when their
            // cells are NULL.
            if(_cursor.moveToFirst()) {
                _result = new UnzipPathMaster();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                _result.setFilePath(_tmpFilePath);
                final String _tmpFileURL;
                _tmpFileURL = _cursor.getString(_cursorIndexOfFileURL);
                _result.setFileURL(_tmpFileURL);
                final Long _tmpFileDownloadPathId;
                if (_cursor.isNull(_cursorIndexOfFileDownloadPathId)) {
                    _tmpFileDownloadPathId = null;
                } else {
                    _tmpFileDownloadPathId = _cursor.getLong(_cursorIndexOfFileDownloadPathId);
                }
                _result.setFileDownloadPathId(_tmpFileDownloadPathId);
                final int _tmpIsShared;
                _tmpIsShared = _cursor.getInt(_cursorIndexOfIsShared);
                _result.setIsShared(_tmpIsShared);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the preferences row for the user, or null when none exists or the id is null.
     */
    @Override
    public UserPreferences getuserpreferencedataFromDatabase(String meeUSerID) {
        final String _sql = "SELECT * FROM UserPreferences WHERE  meeUSerID =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (meeUSerID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meeUSerID);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMeeUSerID = _cursor.getColumnIndexOrThrow("meeUSerID");
            final int _cursorIndexOfUserPreferences = _cursor.getColumnIndexOrThrow("userPreferences");
            final UserPreferences _result;
            // Only the first row is read; both columns are plain text.
            if(_cursor.moveToFirst()) {
                _result = new UserPreferences();
                final String _tmpMeeUSerID;
                _tmpMeeUSerID = _cursor.getString(_cursorIndexOfMeeUSerID);
                _result.setMeeUSerID(_tmpMeeUSerID);
                final String _tmpUserPreferences;
                _tmpUserPreferences = _cursor.getString(_cursorIndexOfUserPreferences);
                _result.setUserPreferences(_tmpUserPreferences);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

          
          /**
           * Emits the user's homework list objects and re-emits after each write to the homework
           * list table. A null user id makes it emit an empty list.
           */
          @Override
public LiveData<List<HomeworkListObject>> getHomeworkListObjects(String meeUserId) {
    // The SQL string is passed straight to acquire with one argument slot; the query stays bound
    // for the LiveData's lifetime and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM homeworklistobject where meeUserID = ?", 1);
    int _argIndex = 1;
    if (meeUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meeUserId);
    }
    return new ComputableLiveData<List<HomeworkListObject>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<HomeworkListObject> compute() {
        // The observer is added on the first compute and watches the homework list table.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("homeworklistobject") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAssignmentId = _cursor.getColumnIndexOrThrow("assignmentId");
          final int _cursorIndexOfMeeUserID = _cursor.getColumnIndexOrThrow("meeUserID");
          final int _cursorIndexOfAssignmentName = _cursor.getColumnIndexOrThrow("assignmentName");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
          final int _cursorIndexOfOverrideEndDate = _cursor.getColumnIndexOrThrow("overrideEndDate");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("instructorId");
          final int _cursorIndexOfProductFrameworkTypeId = _cursor.getColumnIndexOrThrow("productFrameworkTypeId");
          final int _cursorIndexOfOrganisationAccountId = _cursor.getColumnIndexOrThrow("organisationAccountId");
          final int _cursorIndexOfHomeworkType = _cursor.getColumnIndexOrThrow("homeworkType");
          final int _cursorIndexOfUgcStatus = _cursor.getColumnIndexOrThrow("ugcStatus");
          final List<HomeworkListObject> _result = new ArrayList<HomeworkListObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeworkListObject _item;
            _item = new HomeworkListObject();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAssignmentId;
            _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
            _item.setAssignmentId(_tmpAssignmentId);
            final String _tmpMeeUserID;
            _tmpMeeUserID = _cursor.getString(_cursorIndexOfMeeUserID);
            _item.setMeeUserID(_tmpMeeUserID);
            final String _tmpAssignmentName;
            _tmpAssignmentName = _cursor.getString(_cursorIndexOfAssignmentName);
            _item.setAssignmentName(_tmpAssignmentName);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            _item.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            _item.setEndDate(_tmpEndDate);
            final Boolean _tmpOverrideEndDate;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOverrideEndDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOverrideEndDate);
            }
            if (_tmp == null) {
              _tmpOverrideEndDate = null;
            } else {
              _tmpOverrideEndDate = _tmp != 0;
            }
            _item.setOverrideEndDate(_tmpOverrideEndDate);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              // userId and the other numeric ids are read with getInt into Integers, keeping NULL
              // as null.
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Integer _tmpInstructorId;
            if (_cursor.isNull(_cursorIndexOfInstructorId)) {
              _tmpInstructorId = null;
            } else {
              _tmpInstructorId = _cursor.getInt(_cursorIndexOfInstructorId);
            }
            _item.setInstructorId(_tmpInstructorId);
            final Integer _tmpProductFrameworkTypeId;
            if (_cursor.isNull(_cursorIndexOfProductFrameworkTypeId)) {
              _tmpProductFrameworkTypeId = null;
            } else {
              _tmpProductFrameworkTypeId = _cursor.getInt(_cursorIndexOfProductFrameworkTypeId);
            }
            _item.setProductFrameworkTypeId(_tmpProductFrameworkTypeId);
            final Integer _tmpOrganisationAccountId;
            if (_cursor.isNull(_cursorIndexOfOrganisationAccountId)) {
              _tmpOrganisationAccountId = null;
            } else {
              _tmpOrganisationAccountId = _cursor.getInt(_cursorIndexOfOrganisationAccountId);
            }
            _item.setOrganisationAccountId(_tmpOrganisationAccountId);
            final Integer _tmpHomeworkType;
            if (_cursor.isNull(_cursorIndexOfHomeworkType)) {
              _tmpHomeworkType = null;
            } else {
              _tmpHomeworkType = _cursor.getInt(_cursorIndexOfHomeworkType);
            }
            _item.setHomeworkType(_tmpHomeworkType);
            final String _tmpUgcStatus;
            _tmpUgcStatus = _cursor.getString(_cursorIndexOfUgcStatus);
            _item.setUgcStatus(_tmpUgcStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

          /**
           * Returns the first homework list object for the assignment and user, or null.
           */
          @Override
public HomeworkListObject getHomeworkListObjectById(String assignment_id, String meeUserId) {
    // COLLATE NOCASE applies only to the assignmentId comparison, so 'A1' matches a stored 'a1';
    // meeUserID uses the column's own collation. The arguments bind in SQL order, assignment
    // first.
    final String _sql = "SELECT * FROM homeworklistobject where assignmentId =? COLLATE NOCASE AND meeUserID =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (assignment_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignment_id);
    }
    _argIndex = 2;
    if (meeUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meeUserId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAssignmentId = _cursor.getColumnIndexOrThrow("assignmentId");
      final int _cursorIndexOfMeeUserID = _cursor.getColumnIndexOrThrow("meeUserID");
      final int _cursorIndexOfAssignmentName = _cursor.getColumnIndexOrThrow("assignmentName");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfOverrideEndDate = _cursor.getColumnIndexOrThrow("overrideEndDate");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("instructorId");
      final int _cursorIndexOfProductFrameworkTypeId = _cursor.getColumnIndexOrThrow("productFrameworkTypeId");
      final int _cursorIndexOfOrganisationAccountId = _cursor.getColumnIndexOrThrow("organisationAccountId");
      final int _cursorIndexOfHomeworkType = _cursor.getColumnIndexOrThrow("homeworkType");
      final int _cursorIndexOfUgcStatus = _cursor.getColumnIndexOrThrow("ugcStatus");
      final HomeworkListObject _result;
      // Only the first row is mapped; others for the same pair are ignored.
      if(_cursor.moveToFirst()) {
        _result = new HomeworkListObject();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpAssignmentId;
        _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
        _result.setAssignmentId(_tmpAssignmentId);
        final String _tmpMeeUserID;
        _tmpMeeUserID = _cursor.getString(_cursorIndexOfMeeUserID);
        _result.setMeeUserID(_tmpMeeUserID);
        final String _tmpAssignmentName;
        _tmpAssignmentName = _cursor.getString(_cursorIndexOfAssignmentName);
        _result.setAssignmentName(_tmpAssignmentName);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final Boolean _tmpOverrideEndDate;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOverrideEndDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOverrideEndDate);
        }
        if (_tmp == null) {
          _tmpOverrideEndDate = null;
        } else {
          _tmpOverrideEndDate = _tmp != 0;
        }
        _result.setOverrideEndDate(_tmpOverrideEndDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpInstructorId;
        if (_cursor.isNull(_cursorIndexOfInstructorId)) {
          _tmpInstructorId = null;
        } else {
          _tmpInstructorId = _cursor.getInt(_cursorIndexOfInstructorId);
        }
        _result.setInstructorId(_tmpInstructorId);
        final Integer _tmpProductFrameworkTypeId;
        if (_cursor.isNull(_cursorIndexOfProductFrameworkTypeId)) {
          _tmpProductFrameworkTypeId = null;
        } else {
          _tmpProductFrameworkTypeId = _cursor.getInt(_cursorIndexOfProductFrameworkTypeId);
        }
        _result.setProductFrameworkTypeId(_tmpProductFrameworkTypeId);
        final Integer _tmpOrganisationAccountId;
        if (_cursor.isNull(_cursorIndexOfOrganisationAccountId)) {
          _tmpOrganisationAccountId = null;
        } else {
          _tmpOrganisationAccountId = _cursor.getInt(_cursorIndexOfOrganisationAccountId);
        }
        _result.setOrganisationAccountId(_tmpOrganisationAccountId);
        final Integer _tmpHomeworkType;
        if (_cursor.isNull(_cursorIndexOfHomeworkType)) {
          _tmpHomeworkType = null;
        } else {
          _tmpHomeworkType = _cursor.getInt(_cursorIndexOfHomeworkType);
        }
        _result.setHomeworkType(_tmpHomeworkType);
        final String _tmpUgcStatus;
        _tmpUgcStatus = _cursor.getString(_cursorIndexOfUgcStatus);
        _result.setUgcStatus(_tmpUgcStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

          /**
           * Returns every Homework row whose isSync is 0, fully mapped including id, isSync and
           * homeworkJSON. Rows with a NULL isSync are not returned.
           */
          @Override
public List<Homework> getUnsyncUGCHomework() {
    // There is no user filter, so unsynced homework of every user stored on the device comes back.
    final String _sql = "SELECT * FROM Homework WHERE  isSync= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfHomeworkId = _cursor.getColumnIndexOrThrow("homeworkId");
      final int _cursorIndexOfMeeUserID = _cursor.getColumnIndexOrThrow("meeUserID");
      final int _cursorIndexOfHomeworkTitle = _cursor.getColumnIndexOrThrow("homeworkTitle");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfOverrideEndDate = _cursor.getColumnIndexOrThrow("overrideEndDate");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("timeZone");
      final int _cursorIndexOfScreenName = _cursor.getColumnIndexOrThrow("screenName");
      final int _cursorIndexOfHomeworkStatus = _cursor.getColumnIndexOrThrow("homeworkStatus");
      final int _cursorIndexOfActivitiesCompleted = _cursor.getColumnIndexOrThrow("activitiesCompleted");
      final int _cursorIndexOfActivitiesToDo = _cursor.getColumnIndexOrThrow("activitiesToDo");
      final int _cursorIndexOfHomeworktype = _cursor.getColumnIndexOrThrow("homeworktype");
      final int _cursorIndexOfUgchomeworkStatus = _cursor.getColumnIndexOrThrow("ugchomeworkStatus");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
      final int _cursorIndexOfHomeworkJSON = _cursor.getColumnIndexOrThrow("homeworkJSON");
      final List<Homework> _result = new ArrayList<Homework>(_cursor.getCount());
      // The loop builds a new Homework for each row, so the list is empty, never null, when all
      // homework is synced.
      while(_cursor.moveToNext()) {
        final Homework _item;
        _item = new Homework();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpHomeworkId;
        _tmpHomeworkId = _cursor.getString(_cursorIndexOfHomeworkId);
        _item.setHomeworkId(_tmpHomeworkId);
        final String _tmpMeeUserID;
        _tmpMeeUserID = _cursor.getString(_cursorIndexOfMeeUserID);
        _item.setMeeUserID(_tmpMeeUserID);
        final String _tmpHomeworkTitle;
        _tmpHomeworkTitle = _cursor.getString(_cursorIndexOfHomeworkTitle);
        _item.setHomeworkTitle(_tmpHomeworkTitle);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
        final Boolean _tmpOverrideEndDate;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOverrideEndDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOverrideEndDate);
        }
        if (_tmp == null) {
          _tmpOverrideEndDate = null;
        } else {
          _tmpOverrideEndDate = _tmp != 0;
        }
        _item.setOverrideEndDate(_tmpOverrideEndDate);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        _item.setTimeZone(_tmpTimeZone);
        final String _tmpScreenName;
        _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        _item.setScreenName(_tmpScreenName);
        final String _tmpHomeworkStatus;
        _tmpHomeworkStatus = _cursor.getString(_cursorIndexOfHomeworkStatus);
        _item.setHomeworkStatus(_tmpHomeworkStatus);
        final Integer _tmpActivitiesCompleted;
        if (_cursor.isNull(_cursorIndexOfActivitiesCompleted)) {
          _tmpActivitiesCompleted = null;
        } else {
          _tmpActivitiesCompleted = _cursor.getInt(_cursorIndexOfActivitiesCompleted);
        }
        _item.setActivitiesCompleted(_tmpActivitiesCompleted);
        final Integer _tmpActivitiesToDo;
        if (_cursor.isNull(_cursorIndexOfActivitiesToDo)) {
          _tmpActivitiesToDo = null;
        } else {
          _tmpActivitiesToDo = _cursor.getInt(_cursorIndexOfActivitiesToDo);
        }
        _item.setActivitiesToDo(_tmpActivitiesToDo);
        final Integer _tmpHomeworktype;
        if (_cursor.isNull(_cursorIndexOfHomeworktype)) {
          _tmpHomeworktype = null;
        } else {
          _tmpHomeworktype = _cursor.getInt(_cursorIndexOfHomeworktype);
        }
        _item.setHomeworktype(_tmpHomeworktype);
        final String _tmpUgchomeworkStatus;
        _tmpUgchomeworkStatus = _cursor.getString(_cursorIndexOfUgchomeworkStatus);
        _item.setUgchomeworkStatus(_tmpUgchomeworkStatus);
        final Integer _tmpIsSync;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmpIsSync = null;
        } else {
          _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        }
        // isSync is kept as an Integer, so a caller can tell NULL from 0 on the returned objects.
        _item.setIsSync(_tmpIsSync);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHomeworkJSON);
        // homeworkJSON is converted back with HomeworkConverter.fromString, as in getHomeworkById.
        _item.setHomeworkJSON(HomeworkConverter.fromString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

          /**
           * Returns every message for the user with the given type, as an empty list when none
           * match. A null user id or type binds NULL and returns nothing.
           */
          @Override
public List<Message> getMessages(String meeUserId, String messageType) {
    // The two arguments bind in SQL order: MEEUserID at 1, MessageType at 2.
    final String _sql = "SELECT * FROM message WHERE MEEUserID =? and MessageType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (meeUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meeUserId);
    }
    _argIndex = 2;
    if (messageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("MessageId");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("Subject");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("FirstName");
      final int _cursorIndexOfDisplayTimeZone = _cursor.getColumnIndexOrThrow("displayTimeZone");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("SenderName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("LastName");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("CreatedDate");
      final int _cursorIndexOfHasAttachments = _cursor.getColumnIndexOrThrow("HasAttachments");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("IsReaded");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("FullName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("UserName");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("IsDeleted");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("EndDate");
      final int _cursorIndexOfIsExpired = _cursor.getColumnIndexOrThrow("IsExpired");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("MessageType");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("IsSynced");
      final int _cursorIndexOfMEEUserID = _cursor.getColumnIndexOrThrow("MEEUserID");
      final int _cursorIndexOfMessageJSON = _cursor.getColumnIndexOrThrow("messageJSON");
      final int _cursorIndexOfRestoreToInbox = _cursor.getColumnIndexOrThrow("RestoreToInbox");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        // Subject, displayTimeZone and EndDate are rebuilt from text with ObjectTypeConverter, the
        // inverse of the adapter's conversion.
        _item.setSubject(ObjectTypeConverter.fromString(_tmpSubject));
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpDisplayTimeZone;
        _tmpDisplayTimeZone = _cursor.getString(_cursorIndexOfDisplayTimeZone);
        _item.setDisplayTimeZone(ObjectTypeConverter.fromString(_tmpDisplayTimeZone));
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final Boolean _tmpHasAttachments;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHasAttachments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHasAttachments);
        }
        if (_tmp == null) {
          _tmpHasAttachments = null;
        } else {
          _tmpHasAttachments = _tmp != 0;
        }
        _item.setHasAttachments(_tmpHasAttachments);
        // The four primitive flags are read with getInt and set directly as fields; a NULL cell
        // becomes 0 and so false.
        final boolean _tmpIsReaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReaded);
        _tmpIsReaded = _tmp_1 != 0;
        _item.IsReaded = _tmpIsReaded;
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        _item.IsDeleted = _tmpIsDeleted;
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        // EndDate uses the same ObjectTypeConverter as Subject.
        _item.setEndDate(ObjectTypeConverter.fromString(_tmpEndDate));
        final boolean _tmpIsExpired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsExpired);
        _tmpIsExpired = _tmp_3 != 0;
        _item.IsExpired = _tmpIsExpired;
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final boolean _tmpIsSynced;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp_4 != 0;
        _item.IsSynced = _tmpIsSynced;
        final String _tmpMEEUserID;
        _tmpMEEUserID = _cursor.getString(_cursorIndexOfMEEUserID);
        _item.setMEEUserID(_tmpMEEUserID);
        final String _tmpMessageJSON;
        _tmpMessageJSON = _cursor.getString(_cursorIndexOfMessageJSON);
        // messageJSON is rebuilt with MessageConverter.fromString.
        _item.setMessageJSON(MessageConverter.fromString(_tmpMessageJSON));
        final Boolean _tmpRestoreToInbox;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRestoreToInbox)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfRestoreToInbox);
        }
        if (_tmp_5 == null) {
          _tmpRestoreToInbox = null;
        } else {
          _tmpRestoreToInbox = _tmp_5 != 0;
        }
        _item.setRestoreToInbox(_tmpRestoreToInbox);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every UnzipPathMaster row whose filePath is exactly one of the given paths and returns
   * the count deleted. Paths not present are skipped without error.
   */
  @Override
  public int deleteUnzipFiles(List<String> filePaths) {
    // The IN list is built at call time, so the statement text depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM UnzipPathMaster WHERE filePath IN (");
    final int _inputSize = filePaths.size();
    // One "?" is written per list element. For example, three paths give "filePath IN (?,?,?)",
    // and the binds below fill them in list order starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled directly from __db rather than taken from the RoomSQLiteQuery
    // pool, and it is bound before the transaction starts; only the execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Paths bind in list order from index 1; a null path binds NULL and matches nothing.
    for (String _item : filePaths) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, e.g. 2 when two of three paths
      // were stored.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks matching rows as not downloaded by setting isDownloaded to 0, without deleting them, so
   * getDownloadedFileInfo(List) and getZipFileDetails stop returning them while
   * getDownloadedFilesInfo still lists them. fileIds must not be null; an empty list changes
   * nothing.
   */
  @Override
  public long updateDownloadedFiles(List<String> fileIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Despite the parameter name, the values are compared with activitySetIdDownloadPath, not with
    // id.
    _stringBuilder.append("UPDATE DownlaodedFileInfo SET isDownloaded=0 WHERE ");
    _stringBuilder.append("activitySetIdDownloadPath");
    _stringBuilder.append(" IN (");
    final int _inputSize = fileIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly from __db like deleteUnzipFiles, with binds added before the transaction
    // begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : fileIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the update itself runs inside the transaction; if it throws, the rollback leaves every
    // isDownloaded unchanged.
    __db.beginTransaction();
    try {
      // The int row count is widened to long for the return type. Example: two paths, each on one
      // row, give 2.
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
