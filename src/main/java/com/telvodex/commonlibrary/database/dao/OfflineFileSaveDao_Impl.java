package com.telvodex.commonlibrary.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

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

/**
 * Writes entity objects into the SQLite tables behind OfflineFileSaveDao. Each SQL string is
 * paired with a bind method whose 1-based indexes must follow that string's column order exactly.
 * Adding, removing or reordering a column means changing both together. Otherwise values land in
 * the wrong columns, with no error whenever the types happen to fit.
 */
@SuppressWarnings("unchecked")
public class OfflineFileSaveDao_Impl implements OfflineFileSaveDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownlaodedFileInfo> __insertionAdapterOfDownlaodedFileInfo;

  private final EntityInsertionAdapter<Homework> __insertionAdapterOfHomework;

  private final EntityInsertionAdapter<RCFAnswerData> __insertionAdapterOfRCFAnswerData;

  private final EntityInsertionAdapter<DeviceInfo> __insertionAdapterOfDeviceInfo;

  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  private final EntityInsertionAdapter<UserSubscription> __insertionAdapterOfUserSubscription;

  private final EntityInsertionAdapter<ProgressAnswer> __insertionAdapterOfProgressAnswer;

  private final EntityInsertionAdapter<UnzipPathMaster> __insertionAdapterOfUnzipPathMaster;

  private final EntityInsertionAdapter<UserPreferences> __insertionAdapterOfUserPreferences;

  private final EntityInsertionAdapter<HomeworkListObject> __insertionAdapterOfHomeworkListObject;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<RCFAnswerData> __deletionAdapterOfRCFAnswerData;

  private final EntityDeletionOrUpdateAdapter<RCFAnswerData> __updateAdapterOfRCFAnswerData;

  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter<UserSubscription> __updateAdapterOfUserSubscription;

  private final EntityDeletionOrUpdateAdapter<DownlaodedFileInfo> __updateAdapterOfDownlaodedFileInfo;

  private final EntityDeletionOrUpdateAdapter<Homework> __updateAdapterOfHomework;

  private final EntityDeletionOrUpdateAdapter<UnzipPathMaster> __updateAdapterOfUnzipPathMaster;

  private final EntityDeletionOrUpdateAdapter<HomeworkListObject> __updateAdapterOfHomeworkListObject;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSynchedData;

  private final SharedSQLiteStatement __preparedStmtOfLogoutUSer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMachineIdentifier;

  /**
   * Every adapter and shared statement works on the one database given here. Each keeps its SQL
   * compiled and reuses it between calls, so the query text stays fixed for the life of this
   * object.
   */
  public OfflineFileSaveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownlaodedFileInfo = new EntityInsertionAdapter<DownlaodedFileInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row collides with a stored one, SQLite deletes the old row and
        // writes this one whole. Every column takes the object's value, including NULL for fields
        // the object left unset, not just the fields that changed.
        return "INSERT OR REPLACE INTO `DownlaodedFileInfo`(`id`,`contentUnitId`,`activitySetId`,`activitySetIdDownloadPath`,`isDownloaded`) VALUES (?,?,?,?,?)";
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
        // isDownloaded is bound with no null check, so this column always receives a number.
        stmt.bindLong(5, value.getIsDownloaded());
      }
    };
    this.__insertionAdapterOfHomework = new EntityInsertionAdapter<Homework>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Homework`(`id`,`homeworkId`,`meeUserID`,`homeworkTitle`,`startDate`,`endDate`,`overrideEndDate`,`message`,`timeZone`,`screenName`,`homeworkStatus`,`activitiesCompleted`,`activitiesToDo`,`homeworktype`,`ugchomeworkStatus`,`isSync`,`homeworkJSON`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // A nullable Boolean is stored as an integer with three states: NULL when unset, 1 for
        // true, 0 for false. Folding null into 0 would make an unset value read back as false.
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
        // The homework list is stored as one converted string. A null result from the converter is
        // written as NULL.
        final String _tmp_1 = HomeworkConverter.fromArrayList(value.getHomeworkJSON());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfRCFAnswerData = new EntityInsertionAdapter<RCFAnswerData>(__db) {
      @Override
      public String createQuery() {
        // Here rcfAnswerData is first in the column list, so id sits at index 2, not at index 1 as
        // in the other tables. Keep the insert, the update and this order in step.
        return "INSERT OR REPLACE INTO `RCFAnswerData`(`rcfAnswerData`,`id`,`student`,`DurationInSeconds`,`ActivitySetId`,`isCompleted`,`isOpenGradable`,`answers`,`MaxScore`,`UserScore`,`SubmitType`,`HomeworkId`,`ContentUnitId`,`MeeClassId`,`InstructorId`,`reward`,`AttemptNo`,`localAttemptNo`,`createdDate`,`isSynced`,`lastSyncedTimeStamp`,`attemptsInActivity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RCFAnswerData value) {
        // The converter turns the answer data into one string. A null result is stored as NULL
        // rather than an empty string.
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
        // DurationInSeconds, MaxScore, InstructorId, AttemptNo, localAttemptNo and isSynced are
        // bound with no null check. These columns always receive a number from the object; the
        // others may be NULL.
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
      }
    };
    this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // machineIdentifier is the only column written.
        return "INSERT OR REPLACE INTO `DeviceInfo`(`machineIdentifier`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        // DeviceInfo is read through its public field, not a getter. A null identifier is stored
        // as NULL.
        if (value.machineIdentifier == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.machineIdentifier);
        }
      }
    };
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // UserInfo rows are matched on meeUSerID, the column the update below filters on. A
        // replace overwrites the tokens and both key columns with whatever the object holds, NULL
        // included.
        return "INSERT OR REPLACE INTO `UserInfo`(`meeUSerID`,`aceTokenString`,`meeTokenString`,`keepMeLogin`,`isUserLoggedIn`,`issuedDate`,`encryptedMasterkey`,`childMasterKey`,`isDigitalBookMessageShowed`) VALUES (?,?,?,?,?,?,?,?,?)";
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
        // keepMeLogin and isUserLoggedIn each keep three states: NULL, 1 or 0.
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
        // isDigitalBookMessageShowed is bound with no null check, so this column always gets a
        // number.
        stmt.bindLong(9, value.getIsDigitalBookMessageShowed());
      }
    };
    this.__insertionAdapterOfUserSubscription = new EntityInsertionAdapter<UserSubscription>(__db) {
      @Override
      public String createQuery() {
        // One row per meeUSerID when that is the conflicting key. Replacing overwrites the
        // subscription string, or sets it to NULL if the object has none.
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
    // bestScore and isCompleted may be NULL. The three list fields are stored as converted
    // strings.
    this.__insertionAdapterOfProgressAnswer = new EntityInsertionAdapter<ProgressAnswer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProgressAnswer`(`id`,`bestScore`,`isCompleted`,`attemptType`,`answers`,`reward`,`meeUSerID`,`contentUnitId`,`activitySetId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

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
        // Each list field goes through its own converter into one text column. A null string from
        // any converter is stored as NULL.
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
        if (value.getFileDownloadPathId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFileDownloadPathId());
        }
        // isShared is bound with no null check, so this column always receives a number.
        stmt.bindLong(5, value.getIsShared());
      }
    };
    this.__insertionAdapterOfUserPreferences = new EntityInsertionAdapter<UserPreferences>(__db) {
      @Override
      public String createQuery() {
        // Same shape as UserSubscription: the user id and one preferences string.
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
    // userId, instructorId, productFrameworkTypeId, organisationAccountId and homeworkType may
    // each be NULL. Every column in this table has a null check.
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
        // overrideEndDate keeps three states here too, the same as in Homework.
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
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns, twenty placeholders. Column names keep their mixed capitals. SQLite
        // compares column names without regard to case, but the spelling must still match the
        // table.
        return "INSERT OR REPLACE INTO `Message`(`MessageId`,`Subject`,`Description`,`FirstName`,`displayTimeZone`,`SenderName`,`LastName`,`CreatedDate`,`HasAttachments`,`IsReaded`,`FullName`,`UserName`,`IsDeleted`,`EndDate`,`IsExpired`,`MessageType`,`IsSynced`,`MEEUserID`,`messageJSON`,`RestoreToInbox`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        // Subject, displayTimeZone and EndDate all pass through ObjectTypeConverter. Their columns
        // hold the converted string, not the object's raw value. A null conversion result becomes
        // NULL.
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
        // IsReaded is read from a primitive boolean field, so column 10 is always 0 or 1 and never
        // NULL. HasAttachments just above can be NULL.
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
        // Same as IsReaded: column 13 is always 0 or 1.
        final int _tmp_4 = value.IsDeleted ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final String _tmp_5 = ObjectTypeConverter.fromArrayList(value.getEndDate());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        // Column 15 is always 0 or 1, never NULL.
        final int _tmp_6 = value.IsExpired ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        if (value.getMessageType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMessageType());
        }
        // Column 17 is always 0 or 1. It is unlike Homework's isSync, which can be NULL.
        final int _tmp_7 = value.IsSynced ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        if (value.getMEEUserID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMEEUserID());
        }
        // messageJSON uses its own converter, separate from the three ObjectTypeConverter columns.
        final String _tmp_8 = MessageConverter.fromArrayList(value.getMessageJSON());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        // RestoreToInbox is a nullable Boolean, so it keeps the NULL state alongside 1 and 0.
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
    // Deletes RCFAnswerData rows one entity at a time, by id.
    this.__deletionAdapterOfRCFAnswerData = new EntityDeletionOrUpdateAdapter<RCFAnswerData>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A null id binds NULL, and `id` = NULL never matches, so deleting an
        // entity that has no id removes nothing.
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
    // Updates match rows by id and rewrite every column, not just changed ones.
    this.__updateAdapterOfRCFAnswerData = new EntityDeletionOrUpdateAdapter<RCFAnswerData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: on a constraint conflict SQLite rolls back this one statement and raises an
        // error; it replaces nothing. SET also writes id, but from the same getter as the WHERE
        // value, so an update never moves a row to a new id.
        return "UPDATE OR ABORT `RCFAnswerData` SET `rcfAnswerData` = ?,`id` = ?,`student` = ?,`DurationInSeconds` = ?,`ActivitySetId` = ?,`isCompleted` = ?,`isOpenGradable` = ?,`answers` = ?,`MaxScore` = ?,`UserScore` = ?,`SubmitType` = ?,`HomeworkId` = ?,`ContentUnitId` = ?,`MeeClassId` = ?,`InstructorId` = ?,`reward` = ?,`AttemptNo` = ?,`localAttemptNo` = ?,`createdDate` = ?,`isSynced` = ?,`lastSyncedTimeStamp` = ?,`attemptsInActivity` = ? WHERE `id` = ?";
      }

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
        // Index 23 repeats the id for the WHERE clause: 22 SET columns plus 1 key give 23
        // placeholders. With a null id the clause reads `id` = NULL, which is never true in SQL,
        // so the update changes no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getId());
        }
      }
    };
    // Updates UserInfo in place, matched by meeUSerID.
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Nine SET columns plus the meeUSerID key give 10 placeholders. The key is a string, so it
        // is bound with bindString, not bindLong.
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
        // Index 10 repeats meeUSerID for the WHERE clause. A null user id matches no row.
        if (value.getMeeUSerID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMeeUSerID());
        }
      }
    };
    this.__updateAdapterOfUserSubscription = new EntityDeletionOrUpdateAdapter<UserSubscription>(__db) {
      @Override
      public String createQuery() {
        // Keyed by meeUSerID: two SET columns plus the key give 3 placeholders.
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
        // Index 3 repeats the user id for the WHERE clause; it must equal index 1 for the row to
        // be found.
        if (value.getMeeUSerID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeeUSerID());
        }
      }
    };
    // Rewrites all five columns of the row whose id matches.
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
        // Index 6 repeats the id for the WHERE clause: 5 SET columns plus 1 key.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    // Rewrites all seventeen Homework columns for the row whose id matches.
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
        // Index 18 repeats the id: 17 SET columns plus the key. A null id updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    // Rewrites the file path record whose id matches.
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
        // Index 6 repeats the id for the WHERE clause. Keep it last when columns change.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    // Rewrites all fourteen HomeworkListObject columns for the row whose id matches.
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
        // Index 15 repeats the id: 14 SET columns plus the key.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // These statements carry fixed SQL and bind no entity. The two that clear tables take no
    // arguments.
    this.__preparedStmtOfDeleteSynchedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of RCFAnswerData. There is no WHERE clause, so the isSynced column
        // plays no part in what is deleted.
        final String _query = "DELETE FROM RCFAnswerData";
        return _query;
      }
    };
    this.__preparedStmtOfLogoutUSer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is unquoted and upper case. SQLite matches table names without regard to
        // case, so this targets UserInfo. The single placeholder takes the user id; a NULL there
        // matches no row.
        final String _query = "DELETE FROM USERINFO where meeUSerID =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMachineIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all of DeviceInfo, whatever identifier is stored.
        final String _query = "DELETE FROM DeviceInfo";
        return _query;
      }
    };
  }
}
