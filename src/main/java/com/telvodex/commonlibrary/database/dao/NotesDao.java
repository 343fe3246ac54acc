/*
 * Room DAO over the notes table. It serves a student's live note list, looks up single notes,
 * hands out unsynced notes one at a time, and inserts, updates or deletes rows.
 */
package com.telvodex.commonlibrary.database.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.telvodex.commonlibrary.database.entity.Notes;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface NotesDao {
    /**
     * The LiveData emits again whenever the notes table changes, and it returns only rows with
     * is_sdeuted = 0.
     */
    @Query("select * from notes where student_Id=:studentId and is_sdeuted=0")
    LiveData<List<Notes>> getAllNotes(String studentId,String contentPath,Integer pageNo);
    /**
     * REPLACE deletes any row with the same primary key and inserts the new one, and it returns
     * the new row id.
     */
    @Insert(onConflict = REPLACE)
    Long insertNote(Notes notes);
    @Query("select * from notes where student_id=:studentId and content_path=:contentId and page_number=:pageNUmber order by note_id ")
    Notes getNote(String contentId,int pageNUmber);
    /**
     * Returns one unsynced note, or null when none are left.
     */
    @Query("select * from notes where is_sync=0 limit 1")
    Notes getUnsynchedNote();
    @Query("select * from notes where note_id=:noteId  limit 1")
    Notes getUnsynchedNoteById(String noteId);
    /**
     * Only synced notes can be removed, so local notes not yet sent survive a server refresh.
     */
    @Query("delete from notes where note_id not in(:notesId) and is_sync=1 and student_id=:studentId and content_path=:contentPath")
    void deleteDeletedNotesFomServer(List<String> notesId,String studentId,Integer contentPath);
    /**
     * Matches by primary key and returns the number of rows changed.
     */
    @Update
    int updateNote(Notes note);
    @Query("delete from notes where note_id=:noteId")
    int deleteLocalNote(String noteId);

    @Insert(onConflict = REPLACE)
    void insrtNotesList(List<Notes> notesList);

}
