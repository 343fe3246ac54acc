/*
 * Gives callers one access point for notes stored locally and on the remote notes service.
 * Single-note reads, inserts, updates and deletes go straight to NotesDao. Save, edit and delete
 * build Retrofit calls on NotesApi for the caller to run, each after setBaseURL.
 * getAllNotesBookWise joins both sides: a NetworkBoundResource serves the book's notes from the
 * DAO, fetches them from the API whenever a network is connected, and writes the server copy back.
 * The rate limiter is touched only when that fetch fails.
 */
package com.telvodex.commonlibrary.repositories;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telvodex.commonlibrary.api.NotesApi;
import com.telvodex.commonlibrary.database.dao.NotesDao;
import com.telvodex.commonlibrary.database.entity.Notes;
import com.telvodex.commonlibrary.executors.AppExecutors;
import com.telvodex.commonlibrary.model.notes.GetAllNotesRequest;
import com.telvodex.commonlibrary.model.notes.GetAllNotesResponse;
import com.telvodex.commonlibrary.networkBoundResource.ApiResponse;
import com.telvodex.commonlibrary.networkBoundResource.NetworkBoundResource;
import com.telvodex.commonlibrary.networkBoundResource.Resource;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;
import com.telvodex.commonlibrary.utils.RateLimiter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;

public class NotesRepository {

    private RateLimiter<String> repoListRateLimit = new RateLimiter<>(FRESH_TIMEOUT_IN_MINUTES, TimeUnit.MINUTES);
    /**
     * This is a static final compile-time constant, so the limiter initializer above already sees
     * 0 even though it is declared first.
     */
    private final static int FRESH_TIMEOUT_IN_MINUTES = 0;//mins
    private final NotesApi notesApi;
    private final NotesDao notesDao;
    private final AppExecutors executor;
    private final ExampleIntercepter exampleIntercepter;

    @Inject
    public NotesRepository(NotesApi notesApi, NotesDao notesDao, AppExecutors executor, ExampleIntercepter exampleIntercepter) {
        this.notesApi = notesApi;
        this.executor = executor;
        this.exampleIntercepter = exampleIntercepter;
        this.notesDao = notesDao;
    }

    /**
     * Called before every API call in this class, so the interceptor holds the notes service
     * address at the moment each call is built.
     */
    private void setBaseURL() {
        exampleIntercepter.setInterceptor("https://ereaderapi.example/");
    }

    public Long insertNote(Notes notes) {
        return notesDao.insertNote(notes);
    }

    /**
     * Returns the Retrofit call without running it. The caller must execute or enqueue it and
     * handle the response.
     */
    public Call<Notes> saveNote(Activity activity, Notes notes) {
        setBaseURL();
        return notesApi.saveNote(notes);
    }

    public Call<Notes> editNote(Activity activity, Notes notes) {
        setBaseURL();
        return notesApi.editNote(notes);
    }

    public Call<String> deleteNote(Activity activity, Notes notes) {
        setBaseURL();
        return notesApi.deleteNote(notes);
    }

    public Notes getUnsynchedNote() {
        return notesDao.getUnsynchedNote();
    }

    public int updateNote(Notes notes) {
        return notesDao.updateNote(notes);
    }

    /**
     * Returns LiveData of Resource-wrapped notes for one book, user and annotation type. requestId
     * is handed to the NetworkBoundResource, and owner is used only as the limiter key reset on
     * failure.
     */
    public LiveData<Resource<List<Notes>>> getAllNotesBookWise(Activity activity, GetAllNotesRequest getAllNotesRequest,
                                                               String owner, String requestId) {
        setBaseURL();
        return new NetworkBoundResource<List<Notes>, GetAllNotesResponse>(executor, requestId) {
            @Override
            protected void saveCallResult(@NonNull GetAllNotesResponse item) {
                // Prepares each server note before storage: it is marked synced and not deleted,
                // stamped with the requesting user in both user fields, and given its own JSON,
                // and its id is collected.
                List<String> serverNoteIds = new ArrayList<>();
                for (Notes notes : item.getNotesList()) {
                    notes.setIsSynced(1);
                    notes.setDeleted(false);
                    notes.setUser(getAllNotesRequest.getUser());
                    notes.setMeeUserID(getAllNotesRequest.getUser());
                    notes.setNotesJSON(notes);
                    serverNoteIds.add(notes.getId());
                }
                // An empty server list leaves local rows untouched. Otherwise the delete step runs
                // first, scoped by the collected ids, the first note's book id and the request's
                // annotation type, and then the server list is inserted. For example, server ids
                // [a, b] for book X pass ([a, b], X, type) before a and b are written. All
                // returned notes are treated as belonging to the first note's book.
                if(serverNoteIds.size()>0){
                    notesDao.deleteDeletedNotesFomServer(serverNoteIds,item.getNotesList().get(0).getBookId(),getAllNotesRequest.getAnotationType());
                    notesDao.insrtNotesList(item.getNotesList());
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Notes> data) {
                return isNetworkAvailable(activity);
            }

            @NonNull
            @Override
            protected LiveData<List<Notes>> performDatabaseOperation() {
                return notesDao.getAllNotes(getAllNotesRequest.getBookId(), getAllNotesRequest.getUser(), getAllNotesRequest.getAnotationType());
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<GetAllNotesResponse>> createCall() {
                return notesApi.getAllNotesBookWise(getAllNotesRequest);
            }


            @Override
            protected void onFetchFailed() {
                // Resets the limiter entry keyed by this owner after a failed fetch.
                repoListRateLimit.reset(owner);
            }
        }.asLiveData();
    }

    /**
     * Returns false when there is no active network (null info) or when the active one is not
     * connected.
     */
    private boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public Notes getNote(String noteId ,int isDeleted) {
        return notesDao.getNote(noteId, isDeleted);
    }

    public int deleteLocalNote(String id) {
        return  notesDao.deleteLocalNote(id);
    }

    public Notes getUnsynchedNoteById(String id) {
        return  notesDao.getUnsynchedNoteById(id);
    }
}
