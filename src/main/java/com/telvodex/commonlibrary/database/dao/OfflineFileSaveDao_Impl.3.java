package com.telvodex.commonlibrary.database.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import com.telvodex.commonlibrary.database.entity.Homework;
import com.telvodex.commonlibrary.database.entity.RCFAnswerData;
import com.telvodex.commonlibrary.database.typeConverter.HomeworkConverter;
import com.telvodex.commonlibrary.database.typeConverter.ObjectTypeConverter;
import com.telvodex.commonlibrary.database.typeConverter.RCFAnswerDataConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements OfflineFileSaveDao with hand-bound Room queries. Blocking methods release their
 * statement in a finally block. LiveData methods keep one bound statement for the lifetime of the
 * returned LiveData and release it only in finalize.
 */
public class OfflineFileSaveDao_Impl implements OfflineFileSaveDao {
    /**
     * Every query and invalidation observer in this class goes through this database, so
     * table-change tracking only sees writes made through it.
     */
    private final RoomDatabase __db;

    @Override
    public LiveData<List<Homework>> getSingleHomework(String meeUserID, String homeworkId) {
        // Only homeworkJSON is selected, so each Homework in the result is built entirely from
        // that column's text. The other columns of the row are never read here.
        final String _sql = "SELECT homeworkJSON FROM homework where meeUserID = ? AND homeworkId =?";
        // The argument count passed to acquire must equal the number of ? placeholders. Binding
        // indices are 1-based, so the two arguments go to 1 and 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null id is bound as SQL NULL. In SQL, "= NULL" is never true, so a null meeUserID or
        // homeworkId yields an empty list rather than matching rows whose column is NULL.
        if (meeUserID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meeUserID);
        }
        _argIndex = 2;
        if (homeworkId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, homeworkId);
        }
        // The statement is bound once, before the LiveData exists. Every recompute reruns it with
        // the same arguments.
        return new ComputableLiveData<List<Homework>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Homework> compute() {
                // The observer is created on the first compute and kept in a field. The tracker
                // holds it only weakly, so this field is what keeps invalidation working while the
                // LiveData is alive.
                if (_observer == null) {
                    // Any write to the homework table triggers a recompute, including writes to
                    // rows of other users or other homework ids.
                    _observer = new InvalidationTracker.Observer("homework") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on whatever thread ComputableLiveData uses for compute, not on the caller's
                // thread.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // getCount is only an initial capacity. An empty cursor gives an empty list,
                    // never null.
                    final List<Homework> _result = new ArrayList<Homework>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Homework _item;
                        final String _tmp_homeworkJSON;
                        _tmp_homeworkJSON = _cursor.getString(0);
                        // Each row's JSON text is turned into a Homework by the converter. What a
                        // malformed or null column yields depends on HomeworkConverter.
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

    @Override
    public Homework getHomeworkById(String homeworkId, String meeUserId) {
        // COLLATE NOCASE attaches only to the homeworkId comparison, so for example "HW1" matches
        // "hw1". SQLite's NOCASE folds ASCII letters only. meeUserID is compared under the
        // column's own collation.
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
        // Blocking query on the calling thread, with no LiveData and no invalidation tracking.
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow fails with IllegalArgumentException if the homework table
            // lacks any of these columns. Because the query is SELECT *, renaming a column breaks
            // this method.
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
            // Only the first matching row is mapped. With no ORDER BY, which row comes first among
            // duplicates is not fixed. No match returns null.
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
                // Nullable boolean mapping: NULL stays null, 0 becomes false and any other integer
                // becomes true. For example, a stored 2 reads as true.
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
                // Unlike the other columns, homeworkJSON passes through HomeworkConverter before
                // it reaches the setter.
                _result.setHomeworkJSON(HomeworkConverter.fromString(_tmpHomeworkJSON));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Close the cursor first, then return the statement to the pool. Both run whether
            // mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Object> dummyDBOperation(String mUserId) {
        // Watches the homework table but returns at most one converted value per recompute.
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
                    // Only the first row's homeworkJSON is converted, through ObjectTypeConverter
                    // rather than HomeworkConverter. No rows, or a null user id, emits null.
                    if(_cursor.moveToFirst()) {
                        final String _tmp;
                        _tmp = _cursor.getString(0);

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

    @Override
    public List<RCFAnswerData> getRCFAnswerList(String ContentUnitId, String activitySetId) {
        // Only rows with isSynced equal to 0 are returned. Rows whose isSynced is NULL or any
        // non-zero value are excluded.
        final String _sql = "SELECT * FROM RCFAnswerData where contentUnitId = ? AND activitySetId =? AND isSynced = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The parameter named ContentUnitId binds to contentUnitId. A null for either id matches
        // nothing, for the same NULL-comparison reason as above.
        if (ContentUnitId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ContentUnitId);
        }
        _argIndex = 2;
        if (activitySetId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, activitySetId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // The same SELECT * column lookup as in getHomeworkById. A missing column throws
            // before any row is read.
            final int _cursorIndexOfRcfAnswerData = _cursor.getColumnIndexOrThrow("rcfAnswerData");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfStudent = _cursor.getColumnIndexOrThrow("student");
            // Columns read into primitive int fields have no isNull check, so they cannot carry
            // null into the entity. Columns read into Integer, Long or Boolean fields keep NULL as
            // null.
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
            // The list is never null. An empty result gives an empty list.
            final List<RCFAnswerData> _result = new ArrayList<RCFAnswerData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RCFAnswerData _item;
                _item = new RCFAnswerData();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRcfAnswerData);
                // The rcfAnswerData column is stored as text and rebuilt by RCFAnswerDataConverter
                // before it is set.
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
                // The same nullable boolean mapping as overrideEndDate: NULL to null, 0 to false,
                // anything else to true.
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
            // Cursor first, then statement, both inside finally so a throw during mapping still
            // frees them.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<RCFAnswerData>> getRCFAnswerList() {
        final String _sql = "SELECT * FROM RCFAnswerData";
        // Zero arguments, so nothing is bound. The statement is still pooled and must be released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<RCFAnswerData>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<RCFAnswerData> compute() {
                if (_observer == null) {
                    // Observes RCFAnswerData, not homework. Any insert, update or delete in that
                    // table re-runs the full-table query.
                    _observer = new InvalidationTracker.Observer("RCFAnswerData") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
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
                    // Each recompute builds a fresh list from the whole table. An empty table
                    // emits an empty list.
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
}
