/*
 * Stores and reads Notes rows in a Room database on behalf of NotesDao. Writes go through three
 * reusable statement holders built once in the constructor: an insert-or-replace, an update keyed
 * by id, and a delete by id. Reads compile a fresh query per call and copy each cursor row into a
 * new Notes by column name. Every write runs inside a beginTransaction / setTransactionSuccessful
 * / endTransaction bracket, so a thrown exception rolls it back. getAllNotes is the only live
 * query: its LiveData re-runs the select whenever the Notes table is invalidated.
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

import com.telvodex.commonlibrary.database.entity.Notes;
import com.telvodex.commonlibrary.database.typeConverter.NotesConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * All SQL runs through __db. The adapters below bind Notes fields by position, so the column order
 * in each query string and in its bind method must change together.
 */
@SuppressWarnings("unchecked")
public class NotesDao_Impl implements NotesDao {
  private final RoomDatabase __db;

  /**
   * Shared by insertNote and insrtNotesList. Because of INSERT OR REPLACE, a Notes whose key
   * collides with an existing row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNotes;

  /**
   * Used only by updateNote. It writes all eight columns and finds the target row by the note's
   * id, which is bound a second time as parameter 9.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotes;

  /**
   * One statement instance is shared by all calls to deleteLocalNote, so it must be acquired and
   * released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalNote;

  /**
   * The three statement holders are built once per DAO instance and reused by every write call.
   */
  public NotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotes = new EntityInsertionAdapter<Notes>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 8 follow this column list, and the bind method below fills them
        // in the same order.
        return "INSERT OR REPLACE INTO `Notes`(`anotationType`,`bookId`,`createdAt`,`isDeleted`,`id`,`meeUserID`,`isSynced`,`notesJSON`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notes value) {
        // Nullable wrapper fields bind SQL NULL instead of being unboxed, so a null value never
        // throws here.
        if (value.getAnotationType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnotationType());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        // isDeleted is stored as an integer: true becomes 1, false becomes 0, and a null Boolean
        // stays NULL. This matters because reads that filter on isDeleted = 0 never match NULL.
        final Integer _tmp;
        if (value.getDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getMeeUserID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeeUserID());
        }
        // isSynced is a primitive int, so it is always bound as a number and has no NULL case.
        stmt.bindLong(7, value.getIsSynced());
        // NotesConverter turns the notes list into a single string column; a null result is stored
        // as NULL.
        final String _tmp_1 = NotesConverter.fromArrayList(value.getNotesJSON());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfNotes = new EntityDeletionOrUpdateAdapter<Notes>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves the surrounding transaction
        // unmarked, so it is rolled back. The id appears in both SET and WHERE, and both are bound
        // from the same getId, so this update never changes a row's id.
        return "UPDATE OR ABORT `Notes` SET `anotationType` = ?,`bookId` = ?,`createdAt` = ?,`isDeleted` = ?,`id` = ?,`meeUserID` = ?,`isSynced` = ?,`notesJSON` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notes value) {
        if (value.getAnotationType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnotationType());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        final Integer _tmp;
        if (value.getDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getMeeUserID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeeUserID());
        }
        stmt.bindLong(7, value.getIsSynced());
        final String _tmp_1 = NotesConverter.fromArrayList(value.getNotesJSON());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Parameter 9 feeds the WHERE clause. A null id binds NULL, which matches no row, so the
        // update then affects zero rows.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteLocalNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single parameter is bound per call by deleteLocalNote.
        final String _query = "DELETE FROM notes WHERE id =? ";
        return _query;
      }
    };
  }

  @Override
  public Long insertNote(final Notes notepad) {
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfNotes.insertAndReturnId(notepad);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insrtNotesList(final List<Notes> listNotes) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotes.insert(listNotes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateNote(final Notes note) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the UPDATE changed, so 0 means no note had this id.
      _total +=__updateAdapterOfNotes.handle(note);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteLocalNote(final String id) {
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so the shared statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalNote.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // This is the number of rows whose id equals the argument. A null id gives 0, because id =
      // NULL is never true in SQL.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalNote.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Notes>> getAllNotes(final String bookId, final String meeUserID,
      final Integer anotationType) {
    // NULL never equals a bound value. So a null bookId, meeUserID or anotationType yields an
    // empty list, and rows whose isDeleted is NULL are left out along with deleted ones.
    final String _sql = "SELECT * FROM Notes where bookId =? AND meeUserID =? and anotationType=? and isDeleted = 0";
    // The statement is bound once here and kept for the life of the LiveData, because compute runs
    // again on each invalidation and reuses it. It is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (meeUserID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meeUserID);
    }
    _argIndex = 3;
    if (anotationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anotationType);
    }
    return new ComputableLiveData<List<Notes>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Notes> compute() {
        // The observer is registered lazily on the first compute, which happens once the LiveData
        // becomes active. It is added as a weak observer, so the tracker does not keep this
        // LiveData alive. invalidate schedules another compute, so any change to the Notes table
        // refreshes observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Notes") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in finally after every run, while the statement stays bound for the
        // next run.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are located by name, so a missing column throws IllegalArgumentException
          // rather than silently reading the wrong field.
          final int _cursorIndexOfAnotationType = _cursor.getColumnIndexOrThrow("anotationType");
          final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("bookId");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMeeUserID = _cursor.getColumnIndexOrThrow("meeUserID");
          final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
          final int _cursorIndexOfNotesJSON = _cursor.getColumnIndexOrThrow("notesJSON");
          // The list is sized from the cursor's row count. An empty result gives an empty list,
          // never null.
          final List<Notes> _result = new ArrayList<Notes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notes _item;
            _item = new Notes();
            final Integer _tmpAnotationType;
            if (_cursor.isNull(_cursorIndexOfAnotationType)) {
              _tmpAnotationType = null;
            } else {
              _tmpAnotationType = _cursor.getInt(_cursorIndexOfAnotationType);
            }
            _item.setAnotationType(_tmpAnotationType);
            final String _tmpBookId;
            // getString returns null for a NULL column, so string fields need no isNull check.
            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp == null) {
              _tmpDeleted = null;
            } else {
              // Any non-zero stored value reads back as true, not only 1.
              _tmpDeleted = _tmp != 0;
            }
            _item.setDeleted(_tmpDeleted);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMeeUserID;
            _tmpMeeUserID = _cursor.getString(_cursorIndexOfMeeUserID);
            _item.setMeeUserID(_tmpMeeUserID);
            final int _tmpIsSynced;
            // A NULL isSynced reads as 0 here, because getInt has no null result.
            _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
            _item.setIsSynced(_tmpIsSynced);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfNotesJSON);
            // The notes list is rebuilt from its stored string through NotesConverter.
            _item.setNotesJSON(NotesConverter.fromString(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once this computing holder is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Notes getUnsynchedNote() {
    // With LIMIT 1 and no ORDER BY, which unsynced note comes back is not fixed. The result is
    // null when no row has isSynced = 0.
    final String _sql = "SELECT * FROM Notes where isSynced = 0 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAnotationType = _cursor.getColumnIndexOrThrow("anotationType");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("bookId");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMeeUserID = _cursor.getColumnIndexOrThrow("meeUserID");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfNotesJSON = _cursor.getColumnIndexOrThrow("notesJSON");
      final Notes _result;
      // Only the first row is read; null signals that nothing matched.
      if(_cursor.moveToFirst()) {
        _result = new Notes();
        final Integer _tmpAnotationType;
        if (_cursor.isNull(_cursorIndexOfAnotationType)) {
          _tmpAnotationType = null;
        } else {
          _tmpAnotationType = _cursor.getInt(_cursorIndexOfAnotationType);
        }
        _result.setAnotationType(_tmpAnotationType);
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp != 0;
        }
        _result.setDeleted(_tmpDeleted);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMeeUserID;
        _tmpMeeUserID = _cursor.getString(_cursorIndexOfMeeUserID);
        _result.setMeeUserID(_tmpMeeUserID);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfNotesJSON);
        _result.setNotesJSON(NotesConverter.fromString(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, and only then does the statement go back to the pool.
      _statement.release();
    }
  }

  @Override
  public Notes getNote(final String noteId, final int deleted) {
    // deleted is compared as an integer to the stored 1/0 flag: 0 selects notes not marked
    // deleted, 1 selects deleted ones, and rows with a NULL isDeleted never match.
    final String _sql = "SELECT * FROM Notes where id =? AND isDeleted =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, deleted);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAnotationType = _cursor.getColumnIndexOrThrow("anotationType");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("bookId");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMeeUserID = _cursor.getColumnIndexOrThrow("meeUserID");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfNotesJSON = _cursor.getColumnIndexOrThrow("notesJSON");
      final Notes _result;
      if(_cursor.moveToFirst()) {
        _result = new Notes();
        final Integer _tmpAnotationType;
        if (_cursor.isNull(_cursorIndexOfAnotationType)) {
          _tmpAnotationType = null;
        } else {
          _tmpAnotationType = _cursor.getInt(_cursorIndexOfAnotationType);
        }
        _result.setAnotationType(_tmpAnotationType);
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp != 0;
        }
        _result.setDeleted(_tmpDeleted);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMeeUserID;
        _tmpMeeUserID = _cursor.getString(_cursorIndexOfMeeUserID);
        _result.setMeeUserID(_tmpMeeUserID);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfNotesJSON);
        _result.setNotesJSON(NotesConverter.fromString(_tmp_1));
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
  public Notes getUnsynchedNoteById(final String meeUserId) {
    // The argument is matched against the id column, and the row must also have isSynced = 0, so a
    // synced note with that id returns null.
    final String _sql = "SELECT * FROM Notes where id =? AND isSynced=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (meeUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meeUserId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAnotationType = _cursor.getColumnIndexOrThrow("anotationType");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("bookId");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMeeUserID = _cursor.getColumnIndexOrThrow("meeUserID");
      final int _cursorIndexOfIsSynced = _cursor.getColumnIndexOrThrow("isSynced");
      final int _cursorIndexOfNotesJSON = _cursor.getColumnIndexOrThrow("notesJSON");
      final Notes _result;
      if(_cursor.moveToFirst()) {
        _result = new Notes();
        final Integer _tmpAnotationType;
        if (_cursor.isNull(_cursorIndexOfAnotationType)) {
          _tmpAnotationType = null;
        } else {
          _tmpAnotationType = _cursor.getInt(_cursorIndexOfAnotationType);
        }
        _result.setAnotationType(_tmpAnotationType);
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp != 0;
        }
        _result.setDeleted(_tmpDeleted);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMeeUserID;
        _tmpMeeUserID = _cursor.getString(_cursorIndexOfMeeUserID);
        _result.setMeeUserID(_tmpMeeUserID);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfNotesJSON);
        _result.setNotesJSON(NotesConverter.fromString(_tmp_1));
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
  public void deleteDeletedNotesFomServer(final List<String> notes, final String bookID,
      final Integer activitySetType) {
    // The IN list gets one placeholder per element, so the SQL text is built on every call. For
    // three ids the query ends with NOT IN (?,?,?) AND bookId =? AND anotationType=?. The ids then
    // take positions 1 to 3, bookID takes 4 and activitySetType takes 5.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Notes where id NOT IN (");
    // A null list throws NullPointerException here, before any SQL runs.
    final int _inputSize = notes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND bookId =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND anotationType=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call rather than shared, because its placeholder
    // count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : notes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is recomputed from the list size; this gives the same value the loop counter
    // reached.
    _argIndex = 1 + _inputSize;
    if (bookID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookID);
    }
    _argIndex = 2 + _inputSize;
    if (activitySetType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, activitySetType);
    }
    // Removes, in one transaction, every note for this book and type whose id is not in the list.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
