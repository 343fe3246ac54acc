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
import com.telvodex.commonlibrary.database.typeConverter.HomeworkConverter;
import com.telvodex.commonlibrary.model.message.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapters are held as raw types, so their insert and handle calls are unchecked; this
 * silences those warnings. Every write runs in its own transaction on __db, and every read closes
 * its cursor before returning.
 */
@SuppressWarnings("unchecked")
public class OfflineFileSaveDao_Impl implements OfflineFileSaveDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDownlaodedFileInfo;

  private final EntityInsertionAdapter __insertionAdapterOfHomework;

  private final EntityInsertionAdapter __insertionAdapterOfRCFAnswerData;

  private final EntityInsertionAdapter __insertionAdapterOfDeviceInfo;

  private final EntityInsertionAdapter __insertionAdapterOfUserInfo;

  private final EntityInsertionAdapter __insertionAdapterOfUserSubscription;

  private final EntityInsertionAdapter __insertionAdapterOfProgressAnswer;

  private final EntityInsertionAdapter __insertionAdapterOfUnzipPathMaster;

  private final EntityInsertionAdapter __insertionAdapterOfUserPreferences;

  private final EntityInsertionAdapter __insertionAdapterOfHomeworkListObject;

  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRCFAnswerData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRCFAnswerData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserSubscription;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDownlaodedFileInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHomework;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUnzipPathMaster;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHomeworkListObject;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSynchedData;

  private final SharedSQLiteStatement __preparedStmtOfLogoutUSer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMachineIdentifier;

  @Override
  public long insertDownlaodedFileInfo(final DownlaodedFileInfo downlaodedFileInfo) {
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned to the new row.
      long _result = __insertionAdapterOfDownlaodedFileInfo.insertAndReturnId(downlaodedFileInfo);
      // Marking success before endTransaction is what commits the write. An exception from the
      // insert skips this line, so endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDownlaodedFileListInfo(final List<DownlaodedFileInfo> downlaodedList) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if any element fails, the elements already
      // inserted are rolled back. An empty list commits nothing.
      __insertionAdapterOfDownlaodedFileInfo.insert(downlaodedList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void insertHomeworkListObject(final HomeworkListObject data) {
    __db.beginTransaction();
    try {
      // Single-object variant of the list insert; the new row id is not returned.
      __insertionAdapterOfHomeworkListObject.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public int deleteRCFAnswer(final RCFAnswerData rcfAnswerData) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle matches the row by its primary key and returns the number of rows removed, which is
      // 0 when none matched.
      _total +=__deletionAdapterOfRCFAnswerData.handle(rcfAnswerData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRCFAnswerStatus(final RCFAnswerData rcfAnswerData) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The row is matched by primary key; the return value is the number of rows changed, so 0
      // means no stored row had that key.
      _total +=__updateAdapterOfRCFAnswerData.handle(rcfAnswerData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public int updateHomework(final Homework downlaodedFileInfo) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfHomework.handle(downlaodedFileInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSharedAsset(final UnzipPathMaster downlaodedFileInfo) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUnzipPathMaster.handle(downlaodedFileInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public int deleteSynchedData() {
    // The shared statement is acquired before the transaction and released only after it ends.
    // Because the release is in finally, the statement goes back for reuse even when execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSynchedData.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows the statement deleted or changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSynchedData.release(_stmt);
    }
  }

  @Override
  public int logoutUSer(String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfLogoutUSer.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as SQL NULL rather than rejected.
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

  @Override
  public int deleteMachineIdentifier() {
    // The statement takes no arguments, so it is executed exactly as prepared.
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

  @Override
  public List<DownlaodedFileInfo> getDownloadedFilesInfo(String contentUnitId) {
    final String _sql = "SELECT * FROM DownlaodedFileInfo where contentUnitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contentUnitId is bound as NULL; since "= NULL" is never true in SQL, the result is
    // then an empty list.
    if (contentUnitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentUnitId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks one of these columns, so no row is read in
      // that case.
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
        // id is nullable, so a NULL column becomes a null id rather than 0.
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
      // The cursor is closed and the query returned to the pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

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
        // Column 0 is the only column selected.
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
  public List<String> getDownloadedFileInfo(List<String> queryIdList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT collapses repeated paths, so the result can be shorter than the input and its order
    // is not tied to the input order.
    _stringBuilder.append("SELECT DISTINCT(activitySetIdDownloadPath) FROM DownlaodedFileInfo where activitySetIdDownloadPath IN (");
    final int _inputSize = queryIdList.size();
    // One placeholder is added per list element. For example, three ids give "IN (?,?,?)", bound
    // to indices 1, 2 and 3. An empty list gives "IN ()", which SQLite treats as an empty set, so
    // the result is empty. A null list throws at size() before any query runs. The list length is
    // bounded by SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDownloaded = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : queryIdList) {
      // Null elements are bound as NULL and so never match any row.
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
  public DownlaodedFileInfo getDownloadedFileInfo(String contentUnitId,
      String activitySetIdDownloadPath) {
    // The second argument is compared with activitySetId, not with the activitySetIdDownloadPath
    // column.
    final String _sql = "SELECT * FROM DownlaodedFileInfo where contentUnitId = ? AND activitySetId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contentUnitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentUnitId);
    }
    _argIndex = 2;
    if (activitySetIdDownloadPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activitySetIdDownloadPath);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContentUnitId = _cursor.getColumnIndexOrThrow("contentUnitId");
      final int _cursorIndexOfActivitySetId = _cursor.getColumnIndexOrThrow("activitySetId");
      final int _cursorIndexOfActivitySetIdDownloadPath = _cursor.getColumnIndexOrThrow("activitySetIdDownloadPath");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final DownlaodedFileInfo _result;
      // Only the first matching row is read; any further matches are ignored, and no match returns
      // null.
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

  @Override
  public LiveData<List<DownlaodedFileInfo>> getDownloadedFilesInfo1() {
    final String _sql = "SELECT * FROM DownlaodedFileInfo";
    // The statement has no parameters, so it can be reused on every recompute without rebinding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DownlaodedFileInfo>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DownlaodedFileInfo> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("DownlaodedFileInfo") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to the table, even to rows this query does not return, marks the list
              // stale and causes compute to run again.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly, so it lives as long as this LiveData keeps
          // it in its field. It is registered lazily on the first compute, so nothing is tracked
          // until the LiveData is first observed.
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
          // Only the cursor is closed here; the statement must survive for the next recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is held until this LiveData is itself collected, because every recompute runs
        // it again with the same bound arguments; handing it back to Room's shared pool after one
        // run would let another caller rebind it while this one still uses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Homework>> getHomework(String meeUserId) {
    final String _sql = "SELECT homeworkJSON FROM homework where meeUserID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The user id is bound once, when this method is called, so the returned LiveData stays tied
    // to that id for its whole life. A null id is bound as NULL, and in SQL a comparison with NULL
    // is never true, so it yields an empty list.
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
            _tmp = _cursor.getString(0);
            // Only the JSON column is selected, so each Homework is rebuilt entirely from it; no
            // other column of the row affects the result.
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

}
