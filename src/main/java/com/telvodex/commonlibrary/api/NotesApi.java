/*
 * Declares Retrofit calls to fetch, save, edit and delete notes. The paths are relative, so they
 * resolve against the base URL of whichever Retrofit instance creates this interface.
 */
package com.telvodex.commonlibrary.api;

import android.arch.lifecycle.LiveData;

import com.telvodex.commonlibrary.database.entity.Notes;
import com.telvodex.commonlibrary.model.notes.GetAllNotesRequest;
import com.telvodex.commonlibrary.model.notes.GetAllNotesResponse;
import com.telvodex.commonlibrary.networkBoundResource.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface NotesApi {

    @POST("getallnotesbookwise")
    LiveData<ApiResponse<GetAllNotesResponse>> getAllNotesBookWise(@Body GetAllNotesRequest request);

    @HTTP(method = "DELETE", path = "delete", hasBody = true)
    Call<String> deleteNote(@Body Notes notes);

    @PUT("update")
    Call<Notes> editNote(@Body Notes notes);

    @POST("save")
    Call<Notes> saveNote(@Body Notes notes);
}
