/*
 * Passes note operations from the UI to an injected NotesRepository without changing arguments or
 * results, except that it adds a fixed request name for the book-wise list. Three methods return
 * Retrofit Calls for saving, editing and deleting, which the caller runs by executing or enqueuing
 * them. The book-wise list comes back as LiveData. The rest return plain values, so the caller
 * waits while the repository does the work.
 */
package com.telvodex.commonlibrary.view_models;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.telvodex.commonlibrary.database.entity.Notes;
import com.telvodex.commonlibrary.model.notes.GetAllNotesRequest;
import com.telvodex.commonlibrary.networkBoundResource.Resource;
import com.telvodex.commonlibrary.repositories.NotesRepository;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class NotesViewModel extends ViewModel {

    /**
     * Final and set once by the injected constructor, so every method talks to the same
     * repository.
     */
    private final NotesRepository notesRepository;

    @Inject
    public NotesViewModel(NotesRepository notesRepository) {
        this.notesRepository = notesRepository;
    }

    public Call<Notes> saveNote(Activity context, Notes note) {
        return notesRepository.saveNote(context, note);
    }

    public Call<Notes> editNote(Activity context, Notes note) {
        return notesRepository.editNote(context, note);
    }

    public Call<String> deleteNote(Activity context, Notes note) {
        return notesRepository.deleteNote(context, note);
    }

    public Long insertNote(Notes note) {
        return this.notesRepository.insertNote(note);
    }

    public Notes getUnsynchedNote() {
        return this.notesRepository.getUnsynchedNote();
    }

    public int updateNote(Notes notes) {
        return this.notesRepository.updateNote(notes);
    }

    /**
     * The list arrives later through the returned LiveData, whose Resource status tells the
     * observer whether it is loading, failed or done.
     */
    public LiveData<Resource<List<Notes>>> getAllNotesBookWise(Activity context, GetAllNotesRequest request, String requestId) {
        // Adds a fixed request name alongside the caller's request and request id.
        return this.notesRepository.getAllNotesBookWise(context, request, "getAllNotesBookWise", requestId);
    }

    public int deleteLocalNote(String noteId) {
        return this.notesRepository.deleteLocalNote(noteId);
    }

    /**
     * isDeleted is passed as given. Its accepted values are set by the repository.
     */
    public Notes getNote(String noteId, int isDeleted) {
        return notesRepository.getNote(noteId, isDeleted);
    }

    public Notes getUnsynchedNoteById(String noteId) {
        return notesRepository.getUnsynchedNoteById(noteId);
    }
}
