package com.telvodex.commonlibrary.database.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import com.telvodex.commonlibrary.database.entity.Homework;
import com.telvodex.commonlibrary.database.entity.HomeworkListObject;
import com.telvodex.commonlibrary.database.typeConverter.HomeworkConverter;
import com.telvodex.commonlibrary.database.typeConverter.MessageConverter;
import com.telvodex.commonlibrary.database.typeConverter.ObjectTypeConverter;
import com.telvodex.commonlibrary.model.message.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This class carries out OfflineFileSaveDao against __db. Each read copies row columns into a new
 * object per row, keeping SQL NULL as null for boxed fields. Each bulk write builds its IN list to
 * fit the size of the given list.
 */
public class OfflineFileSaveDao_Impl implements OfflineFileSaveDao {
  private final RoomDatabase __db;

          
          @Override
public LiveData<List<HomeworkListObject>> getHomeworkListObjects(String meeUserId) {
    // The query is built and bound once, outside compute(). Every recompute therefore filters on
    // the same meeUserId given at call time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM homeworklistobject where meeUserID = ?", 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "meeUserID = NULL" is never true in SQL. So a null argument
    // always yields an empty list, not rows whose meeUserID is NULL.
    if (meeUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meeUserId);
    }
    return new ComputableLiveData<List<HomeworkListObject>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<HomeworkListObject> compute() {
        // The observer is created and registered on the first compute() only. Later recomputes
        // reuse it, so each LiveData registers once, not once per table change.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("homeworklistobject") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to the homeworklistobject table marks this LiveData stale. The query
              // then runs again and a fresh list is emitted to active observers.
              invalidate();
            }
          };
          // The tracker holds this observer only weakly. It stays registered only while this
          // LiveData instance is reachable, so callers must keep a reference to the returned
          // LiveData for updates to keep arriving.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, and getColumnIndexOrThrow throws
          // IllegalArgumentException if a name is missing. Renaming a column in the schema without
          // changing these strings makes every call fail rather than return partial rows.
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
          // The list is sized from the cursor's row count, so no regrowth happens while rows are
          // added.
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
              // Booleans are stored as integers. NULL stays null, 0 becomes false, and any other
              // value becomes true, so 1, 2 and -1 all read as true.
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
          // The cursor is closed on every path, but the statement is not released here, since
          // compute() may run again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays acquired for the whole life of the LiveData, because compute() runs
        // the same bound statement again after every invalidation. It is released only here, when
        // the LiveData object is collected. Releasing it inside compute() would leave later
        // recomputes running a statement already handed back to the pool.
        _statement.release();
      }
    }.getLiveData();
  }

          @Override
public HomeworkListObject getHomeworkListObjectById(String assignment_id, String meeUserId) {
    // COLLATE NOCASE applies only to the assignmentId comparison, so "AB12" matches "ab12".
    // meeUserID is still compared exactly. A null in either argument binds NULL and matches no
    // row.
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
      // The same name lookup is used as in the list query. Both mappings must change together when
      // a column is added or renamed.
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
      // Only the first matching row is mapped. If several rows share the assignmentId and
      // meeUserID, the others are ignored, and with no unique ordering which row comes first is
      // not fixed. No match returns null, so callers must check for null.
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
      // Both the cursor and the pooled statement are freed in finally. This happens even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

          @Override
public List<Homework> getUnsyncUGCHomework() {
    // "isSync = 0" does not match rows whose isSync is NULL, because a comparison with NULL is
    // never true. Only rows stored with an explicit 0 come back. Rows with isSync NULL are left
    // out even though isSync is read into a nullable Integer below.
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
        _item.setIsSync(_tmpIsSync);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHomeworkJSON);
        // homeworkJSON is kept as text and rebuilt through HomeworkConverter for every row
        // returned.
        _item.setHomeworkJSON(HomeworkConverter.fromString(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

          @Override
public List<Message> getMessages(String MEEUserID, String MessageType) {
    final String _sql = "SELECT * FROM message WHERE MEEUserID =? and MessageType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (MEEUserID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, MEEUserID);
    }
    _argIndex = 2;
    if (MessageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, MessageType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column names here are case-sensitive strings and must match the message table as declared,
      // for example "MEEUserID" and "messageJSON".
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
        // Subject, displayTimeZone and EndDate are stored as text and passed through
        // ObjectTypeConverter before being set. The stored form must be whatever that converter
        // reads back.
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
        // IsReaded, IsDeleted, IsExpired and IsSynced are read straight into primitives without an
        // isNull check. Unlike HasAttachments and RestoreToInbox, they have no null state. Any
        // nonzero value becomes true.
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
        // messageJSON is kept as text in the table and rebuilt through MessageConverter for every
        // row. A row the converter cannot read affects the whole list, not just that message.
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

  @Override
  public int deleteUnzipFiles(List<String> codes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM UnzipPathMaster WHERE filePath IN (");
    final int _inputSize = codes.size();
    // One "?" is written per list element. For example, three codes give "filePath IN (?,?,?)",
    // and the binds below fill them in list order starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so the statement is compiled on every call rather
    // than kept for reuse.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : codes) {
      // A null element binds NULL. It takes up its placeholder but matches no row, since "filePath
      // IN (NULL)" is never true.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // setTransactionSuccessful must run before endTransaction. If executeUpdateDelete throws, it
    // is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted. It is 0 when no filePath matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long updateDownloadedFiles(List<String> codes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are flagged isDownloaded=0 rather than deleted, keyed on activitySetIdDownloadPath. The
    // table name must match the entity exactly as spelled here.
    _stringBuilder.append("UPDATE DownlaodedFileInfo SET isDownloaded=0 WHERE ");
    _stringBuilder.append("activitySetIdDownloadPath");
    _stringBuilder.append(" IN (");
    final int _inputSize = codes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : codes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The same rule holds as for the delete: without setTransactionSuccessful, endTransaction
    // rolls the update back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns an int count of changed rows, which is widened to long to fit
      // this method's return type.
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
