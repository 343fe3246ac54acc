package com.telvodex.commonlibrary.database.dao;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import com.telvodex.commonlibrary.database.entity.RCFAnswerData;
import com.telvodex.commonlibrary.database.typeConverter.RCFAnswerDataConverter;

@SuppressWarnings("unchecked")
public class OfflineFileSaveDao_Impl implements OfflineFileSaveDao {
  /**
   * Database that every query in this class runs against. Each method opens its own cursor on it
   * and closes it before returning.
   */
  private final RoomDatabase __db;

  @Override
  public RCFAnswerData getFirstAnswerForActivitySetId(String activitySetId, String contentUnitId,
      String user, int isSynced) {
    // Returns the row with the lowest id for this activity set, content unit, student and sync
    // state. The lowest id is the earliest inserted row if ids only grow. Returns null when
    // nothing matches.
    final String _sql = "SELECT * from RCFAnswerData where activitySetId =? and contentUnitId=? and student=? and isSynced=? order by id ASC limit 1";
    // The argument count passed here must match the four placeholders in the query. Bind indexes
    // are 1-based and follow the placeholder order in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // ActivitySetId
    if (activitySetId == null) {
      // SQL compares NULL with "=" as unknown, never true, so a null argument binds fine but
      // matches no row. The method then returns null instead of failing.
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
    // isSynced is matched as an integer. For example, passing 0 selects only rows stored with
    // isSynced = 0.
    _statement.bindLong(_argIndex, isSynced);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All column indexes are resolved before moving to the first row. A missing column therefore
      // throws IllegalArgumentException even when the query matches nothing.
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
        // The raw string is handed to RCFAnswerDataConverter unchanged, including when the column
        // is NULL.
        _result.setRcfAnswerData(RCFAnswerDataConverter.fromString(_tmp));
        final Long _tmpId;
        // Nullable columns are checked with isNull first so that NULL reaches the entity as null
        // and not as 0. Columns read straight with getInt, such as MaxScore and AttemptNo, have no
        // such check.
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
          // Any nonzero stored value counts as completed, so 1 and 2 both become true. A NULL
          // column stays null rather than turning into false.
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
      // Runs on every exit path, including a throw from a column lookup or the converter. The
      // cursor is closed before the statement is released, and the statement must not be used
      // after release.
      _cursor.close();
      // Returns the statement to Room's shared pool for reuse. Skipping this keeps the pooled
      // statement out of reuse.
      _statement.release();
    }
  }

  @Override
  public RCFAnswerData getLastAnswerForActivitySetId(String activitySetId, String contentUnitId,
      String user, int isSynced) {
    // Same filter as getFirstAnswerForActivitySetId, but ordered by id descending, so the row with
    // the highest id is returned. Returns null when nothing matches.
    final String _sql = "SELECT * from RCFAnswerData where activitySetId =? and contentUnitId=? and student=? and isSynced=? order by id DESC limit 1";
    // Same four placeholders as the ascending query, bound in the same order.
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
    // Fourth placeholder, the sync state, bound as an integer.
    _statement.bindLong(_argIndex, isSynced);
    // The cursor is opened outside the try block. If the query itself throws, neither close nor
    // release runs.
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
   * Picks the answer belonging to the latest attempt (highest AttemptNo) recorded for the given
   * sync state.
   */
  @Override
  public RCFAnswerData getInProgressAnswerForActivitySetId(String activitySetId, String contentUnitId,
      String user, int isSynced) {
    // Placeholders 1 to 3 belong to the outer query and 4 to 7 to the subquery, so each filter
    // value is bound twice. The outer query does not filter on isSynced. It returns any row whose
    // AttemptNo equals the highest AttemptNo among rows with the requested isSynced, even if that
    // row's own isSynced differs. If no row matches the subquery, MAX yields NULL, the comparison
    // is never true, and the method returns null.
    final String _sql = "SELECT * from RCFAnswerData where activitySetId=? and contentUnitId=? and student=? and  AttemptNo=(Select MAX(AttemptNo) from RCFAnswerData where activitySetId=? and contentUnitId=? and student=? and isSynced=? )";
    // The argument count must equal the seven placeholders in the query. Adding or removing a
    // condition means changing this number and every bind index after it.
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
      // Second copy of the activity set id, this time for the subquery. It must carry the same
      // value as placeholder 1, or the attempt number is taken from a different activity.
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
    int _argIndex = 7;
    // isSynced appears only in the subquery, at the seventh placeholder.
    _statement.bindLong(_argIndex, isSynced);
    // The query runs once and all column indexes are then looked up by name. Reordering columns in
    // the table does not affect this mapping, but renaming a column does.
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
      // Several rows can share the highest AttemptNo, and the query has no ORDER BY, so which of
      // them becomes the result is not fixed. Only the first row the cursor yields is read.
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
      // Null here means either no row for this activity set, content unit and student, or no row
      // at all with the requested isSynced.
      return _result;
    } finally {
      // Cleanup runs even if reading a column or converting rcfAnswerData throws.
      _cursor.close();
      _statement.release();
    }
  }

}
