package com.telvodex.commonlibrary.database.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import com.telvodex.commonlibrary.database.entity.DownlaodedFileInfo;
import com.telvodex.commonlibrary.database.entity.ProgressAnswer;
import com.telvodex.commonlibrary.database.entity.UnzipPathMaster;
import com.telvodex.commonlibrary.database.entity.UserInfo;
import com.telvodex.commonlibrary.database.entity.UserPreferences;
import com.telvodex.commonlibrary.database.entity.UserSubscription;
import com.telvodex.commonlibrary.database.typeConverter.AnswerTypeConverter;
import com.telvodex.commonlibrary.database.typeConverter.RewardConverter;
import com.telvodex.commonlibrary.database.typeConverter.StringListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room data access for offline user, subscription, progress, download and unzip records. Every
 * method binds its arguments as parameters, not as SQL text. Every method but the LiveData one
 * closes its cursor and releases its statement in a finally block.
 */
public class OfflineFileSaveDao_Impl implements OfflineFileSaveDao {
    /**
     * All queries run against this database, and its invalidation tracker drives the LiveData
     * refresh in getProgressTracker.
     */
    private final RoomDatabase __db;

    @Override
    public UserInfo getKeepMeLoggedinUserInfo() {
        // Only the first row with keepMeLogin equal to 1 is mapped. With several such rows there
        // is no ORDER BY, so which user comes back is not fixed. No match gives null.
        final String _sql = "SELECT * FROM UserInfo WHERE keepMeLogin =1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is renamed or
            // dropped, so these names must match the UserInfo table.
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
                // A nullable integer column maps to a three-state Boolean. NULL stays null, 0
                // becomes false, and any other value becomes true, so 2 reads as true.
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
                // Read as a primitive int, so a NULL in this column comes back as 0.
                _tmpIsDigitalBookMessageShowed = _cursor.getInt(_cursorIndexOfIsDigitalBookMessageShowed);
                _result.setIsDigitalBookMessageShowed(_tmpIsDigitalBookMessageShowed);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, because release hands the
            // statement back to a shared pool for reuse by other queries.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public UserSubscription getuserSubscription(String meeUSerID) {
        final String _sql = "SELECT * FROM UserSubscription WHERE meeUSerID =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, and "meeUSerID = NULL" never matches. The method then returns
        // null rather than a row with a null user id.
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
            // Only the first subscription row for the user is mapped. Null means the user has
            // none.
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

    @Override
    public LiveData<List<ProgressAnswer>> getProgressTracker(String meeUSerID, String ContentUnitId) {
        final String _sql = "SELECT * FROM ProgressAnswer WHERE meeUSerID =? AND contentUnitId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (meeUSerID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meeUSerID);
        }
        _argIndex = 2;
        if (ContentUnitId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ContentUnitId);
        }
        // The statement is shared by every recomputation of this LiveData, so it is released only
        // when this object is finalized, never after a single query.
        return new ComputableLiveData<List<ProgressAnswer>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<ProgressAnswer> compute() {
                // The observer is created lazily on the first computation and registered once, not
                // when getProgressTracker is called.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("ProgressAnswer") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any write to ProgressAnswer reruns the query, even rows for other
                            // users or content units.
                            invalidate();
                        }
                    };
                    // The tracker holds the observer weakly, so it does not keep this LiveData
                    // alive. The field above is what keeps the observer reachable.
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
                    // getCount sizes the list to the row count. An empty result yields an empty
                    // list, never null.
                    final List<ProgressAnswer> _result = new ArrayList<ProgressAnswer>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ProgressAnswer _item;
                        _item = new ProgressAnswer();
                        final Integer _tmpId;
                        // id stays null when the column is NULL instead of becoming 0, so callers
                        // can tell a missing id from id 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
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
                        // Same three-state mapping as in UserInfo: NULL stays null, 0 is false,
                        // and anything else is true.
                        _tmp = _tmpIsCompleted == null ? null : _tmpIsCompleted != 0;
                        _item.setIsCompleted(_tmp);
                        final String _tmpAttemptType;
                        _tmpAttemptType = _cursor.getString(_cursorIndexOfAttemptType);
                        // These columns are stored as text and rebuilt by the converters, so rows
                        // already saved depend on the converters reading their current stored
                        // format.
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
                    // Only the cursor is closed here, because releasing the statement would leave
                    // the next recomputation with nothing to run.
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
    public List<String> getActivitySetStatus(String student, String contentUnitId) {
        // The IN list has a single placeholder, so contentUnitId is compared as one whole value.
        // For example, "a,b" matches only a row whose contentUnitId is exactly "a,b". DISTINCT
        // collapses repeats of the same ActivitySetId across answer rows.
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
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // Column 0 is the only selected column.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getActivityIdSetCompletedStatus(String student, List<String> contentUnitId) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT DISTINCT(ActivitySetId) FROM RCFAnswerData where student = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND contentUnitId IN (");
        // contentUnitId must not be null, since size() is called before any binding. An empty list
        // produces "IN ()", which SQLite treats as false, so the result is an empty list.
        final int _inputSize = contentUnitId.size();
        // One placeholder per list entry. Duplicate ids are bound as given and cannot add rows,
        // because of DISTINCT.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and isCompleted =1");
        final String _sql = _stringBuilder.toString();
        // student takes slot 1 and the ids follow. For example, 3 ids give 4 arguments, bound at
        // 1, 2, 3 and 4. SQLite caps the number of parameters per statement, so a very long list
        // fails when the query is prepared.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (student == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, student);
        }
        // Starts at 2 because slot 1 already holds student.
        _argIndex = 2;
        for (String _item : contentUnitId) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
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

    @Override
    public List<DownlaodedFileInfo> getZipFileDetails(List<String> activitySetIdDwonloadPath) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM DownlaodedFileInfo WHERE  activitySetIdDownloadPath IN (");
        // activitySetIdDwonloadPath must not be null. An empty list gives "IN ()" and an empty
        // result.
        final int _inputSize = activitySetIdDwonloadPath.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Only rows flagged isDownloaded=1 are returned, even when a listed path has other rows.
        _stringBuilder.append(") and isDownloaded=1");
        final String _sql = _stringBuilder.toString();
        // No fixed argument precedes the list, so the count equals the list size and binding
        // starts at index 1.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : activitySetIdDwonloadPath) {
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
                    // id is read as a Long and left null when the column is NULL.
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
                // Read as a primitive int, so NULL comes back as 0.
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

    @Override
    public List<String> getUnzipFilesPathForId(Long fileDownloadPathId) {
        final String _sql = "SELECT filePath FROM UnzipPathMaster WHERE  fileDownloadPathId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and equality with NULL never matches, so the list comes back
        // empty.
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

    @Override
    public String getSharedAssetsFilePath(String fileURL) {
        // This is a substring match: fileURL is wrapped in % wildcards. Any % or _ inside fileURL
        // also acts as a wildcard, and SQLite's LIKE ignores ASCII case by default. A null fileURL
        // makes the pattern NULL, so nothing matches.
        final String _sql = "SELECT filePath FROM UnzipPathMaster WHERE filePath LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (fileURL == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileURL);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final String _result;
            // Several stored paths can contain the same text. With no ORDER BY, which one comes
            // first is not fixed. No match gives null.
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

    @Override
    public List<UnzipPathMaster> getSharedAssets(String fileURL) {
        // Same substring rule as getSharedAssetsFilePath, limited to rows whose isShared is 0.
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
                // Read as a primitive int, so NULL would come back as 0. The query's isShared=0
                // filter already drops NULL rows.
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

    @Override
    public UnzipPathMaster getSingleSharedAssets(String fileURL) {
        // Same query as getSharedAssets, but only the first matching row is mapped. Without ORDER
        // BY that row is not fixed, and the result is null when nothing matches.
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

    @Override
    public UserPreferences getuserpreferencedataFromDatabase(String meeUSerID) {
        // Only the first row for the user is mapped. The result is null when the user has no row
        // or meeUSerID is null.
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
}
