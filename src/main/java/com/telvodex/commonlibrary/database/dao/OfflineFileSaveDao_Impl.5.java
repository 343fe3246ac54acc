package com.telvodex.commonlibrary.database.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.telvodex.commonlibrary.database.entity.DeviceInfo;
import com.telvodex.commonlibrary.database.entity.RCFAnswerData;
import com.telvodex.commonlibrary.database.entity.UserInfo;
import com.telvodex.commonlibrary.database.typeConverter.RCFAnswerDataConverter;

/**
 * Reads offline answer, device and user rows through Room. Each query binds its arguments, maps at
 * most the first row it finds and returns null when no row matches.
 */
public class OfflineFileSaveDao_Impl implements OfflineFileSaveDao {
  private final RoomDatabase __db;

  @Override
  public RCFAnswerData getRCFAnswer() {
    // The filter picks one row not yet marked as synced. The query has no ORDER BY, so it does not
    // define which unsynced row comes first. Rows with a NULL isSynced are never picked.
    final String _sql = "SELECT * FROM RCFAnswerData where isSynced == 0 limit 1 ";
    // The second argument is the number of placeholders in the SQL. Here it is 0, and it must
    // change if a "?" is added.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column index is resolved before any row is read. If a column is missing, the method
      // fails with an exception instead of returning a half-filled object.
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
      // moveToFirst is false on an empty cursor, which makes the method return null. Only the
      // first row is mapped even if the query matches several.
      if(_cursor.moveToFirst()) {
        _result = new RCFAnswerData();
        // The stored text goes through the type converter as read, including when the column holds
        // NULL.
        _result.setRcfAnswerData(RCFAnswerDataConverter.fromString(_cursor.getString(_cursorIndexOfRcfAnswerData)));
        // The id is read into a Long so that a NULL id reaches the entity as null rather than as
        // 0.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setStudent(_cursor.getString(_cursorIndexOfStudent));
        // Only columns checked with isNull keep a null. Columns read directly with getInt or
        // getLong are always treated as numbers.
        _result.setDurationInSeconds(_cursor.getInt(_cursorIndexOfDurationInSeconds));
        _result.setActivitySetId(_cursor.getString(_cursorIndexOfActivitySetId));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        }
        // SQLite has no boolean type, so the flag is stored as an integer. NULL stays null, 0
        // becomes false, and any other value becomes true, so 1 and 2 both read as true.
        _result.setCompleted(_tmp == null ? null : _tmp != 0);
        final Integer _tmpIsOpenGradable;
        if (_cursor.isNull(_cursorIndexOfIsOpenGradable)) {
          _tmpIsOpenGradable = null;
        } else {
          _tmpIsOpenGradable = _cursor.getInt(_cursorIndexOfIsOpenGradable);
        }
        // isOpenGradable is passed on as an Integer, not a Boolean, so callers see the stored
        // number, null included.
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
      // This runs in finally so the cursor and statement are freed even when a column lookup or
      // mapping throws. The statement goes back to a shared pool on release, so it must not be
      // touched after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single answer row by its id and returns null when no row has that id.
   */
  @Override
  public RCFAnswerData getRCFAnswerById(long id) {
    final String _sql = "SELECT * FROM RCFAnswerData where id =?";
    // The query has one placeholder, and binding indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
   * Returns an incomplete answer row for one activity set in one class. If several rows match, the
   * first one the cursor yields is used.
   */
  @Override
  public RCFAnswerData getNotCompletedOGRCFAnswer(String ActivitySetId,
      String mMEEClassId) {
    // The isCompleted=0 filter leaves out rows whose isCompleted is NULL. A row is returned only
    // when the flag is actually stored as 0.
    final String _sql = "SELECT * FROM RCFAnswerData where ActivitySetId =? AND MeeClassId =? AND isCompleted=0";
    // Two placeholders, bound in SQL order: index 1 is ActivitySetId and index 2 is the class id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. In SQLite, "ActivitySetId = NULL" is never true, so a
    // null ActivitySetId or class id always yields a null result rather than matching rows with
    // empty columns.
    if (ActivitySetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ActivitySetId);
    }
    _argIndex = 2;
    if (mMEEClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mMEEClassId);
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
   * Returns only the newest lastSyncedTimeStamp value for the given student, or null.
   */
  @Override
  public String getLastSyncedRecord(String student) {
    // The timestamp is read as a string, so "latest" means last in text order. For example, "9"
    // sorts above "10", so only a fixed-width format gives a true newest value. In DESC order
    // SQLite places NULL values last. A null result can therefore mean either no row for this
    // student or a newest row whose timestamp is NULL. SQLite table names ignore case, so
    // rcfAnswerData is the same table as RCFAnswerData.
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
      if(_cursor.moveToFirst()) {
        // The query selects a single column, so index 0 is always lastSyncedTimeStamp.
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
   * No WHERE clause is used, so when the table holds several device rows only the first one the
   * cursor yields is returned.
   */
  @Override
  public DeviceInfo getDeviceInfo() {
    final String _sql = "SELECT * FROM DeviceInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMachineIdentifier = _cursor.getColumnIndexOrThrow("machineIdentifier");
      final DeviceInfo _result;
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
   * Looks up the user row for the given id. A null id is bound as NULL and never matches.
   */
  @Override
  public UserInfo getUserInfo(String meeUSerID) {
    // The placeholder is bound below, at index 1.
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
        // Both login flags use the same mapping: NULL stays null, 0 becomes false, and any other
        // value becomes true.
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
        // This flag is passed on as a plain int rather than being turned into a boolean.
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
}
