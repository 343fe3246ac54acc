/*
 * Pushes locally stored learner data to a server and pulls audio back, as a chain of asynchronous
 * steps started by sync(). Stored answer records are uploaded one at a time. For open-gradable
 * answers their recorded audio goes up too, and each record is deleted locally once it is
 * accepted. When none remain, answers changed since the last synced timestamp are fetched, missing
 * audio files are downloaded into the private recording directory, and pending notes are then
 * pushed one by one. UGC homework statuses and user preferences run beside this chain, while the
 * isSysncing flag and the shared requestId link its callbacks.
 */
package com.telvodex.commonlibrary.service_and_reciever;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.listener.DexterError;
import com.telvodex.commonlibrary.R;
import com.telvodex.commonlibrary.database.entity.Homework;
import com.telvodex.commonlibrary.database.entity.HomeworkListObject;
import com.telvodex.commonlibrary.database.entity.Notes;
import com.telvodex.commonlibrary.database.entity.RCFAnswerData;
import com.telvodex.commonlibrary.database.entity.UserInfo;
import com.telvodex.commonlibrary.database.entity.UserPreferences;
import com.telvodex.commonlibrary.model.Answer;
import com.telvodex.commonlibrary.model.AnswerByActivity;
import com.telvodex.commonlibrary.model.GetActivitySetAnswersRequestObject;
import com.telvodex.commonlibrary.model.homework_data.UpdateHomeworkObject;
import com.telvodex.commonlibrary.model.homework_data.UpdateUGCStatus;
import com.telvodex.commonlibrary.networkBoundResource.Resource;
import com.telvodex.commonlibrary.permisionUtilities.PermissionCallbacks;
import com.telvodex.commonlibrary.permisionUtilities.PermissionsUtility;
import com.telvodex.commonlibrary.utils.Constants;
import com.telvodex.commonlibrary.utils.SharedPreferenceManager;
import com.telvodex.commonlibrary.utils.Utility;
import com.telvodex.commonlibrary.utils.logger.LoggerObject;
import com.telvodex.commonlibrary.utils.logger.LoggerUtility;
import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel;
import com.telvodex.commonlibrary.view_models.NotesViewModel;
import com.telvodex.filedownloader.DownlaodFactory;
import com.telvodex.filedownloader.FileType;
import com.telvodex.filedownloader.FileUtils;
import com.telvodex.filedownloader.interfaces.DownloadFile;
import com.telvodex.filedownloader.interfaces.DownloadListner;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncManager {

    private Activity activity;
    private View contentView;
    private DownloadFIleInfoViewModel downloadFIleInfoViewModel;
    private NotesViewModel notesViewModel;
    private WebView webView;
    /**
     * Keeps sync() from starting a second chain. It is set when an answer upload or fetch starts
     * and cleared when the chain ends, on a failed server result or on denied permission. The UGC
     * and preference pushes never touch it.
     */
    private boolean isSysncing;
    /**
     * Id of the latest answer request. Each new upload or fetch overwrites it, and the observers
     * act only on results that carry the current value.
     */
    private String requestId;
    private final Gson gson;
    private final UserInfo userInfo;
    /**
     * Private folder for recordings: the directory getDir returns for "files", then the audio save
     * path, then the organization name. Server audio paths that begin with a separator are
     * appended straight to it.
     */
    private final String audioRecordingDirectoryPath;
    /**
     * Base for audio downloads. A server audio path is appended to it to form the file's URL.
     */
    private final String audioDownloadingURL;
    /**
     * External directory name handed to the downloader. Files land there first and are then copied
     * into audioRecordingDirectoryPath.
     */
    private String PARENT_DIRECTORY = "cdn";

    /**
     * This is a process-wide singleton, made anew when another Activity asks for it, so that
     * Activity, its views and view models are used.
     */
    public static SyncManager getInstance(Activity activity, View contentView,WebView webView, DownloadFIleInfoViewModel downloadFIleInfoViewModel,NotesViewModel notesViewModel) {
        // Only the Activity is compared, by reference. A later call with the same Activity but
        // other views or view models gets the instance built from the first call's arguments.
        if (syncManager == null || syncManager.activity != activity) {
            syncManager = new SyncManager(activity, contentView,webView, downloadFIleInfoViewModel,notesViewModel);
        }
        return syncManager;
    }

    /**
     * Holds the shared instance, which keeps a reference to the Activity it was built with until
     * another Activity replaces it.
     */
    public static SyncManager syncManager;

    private SyncManager(Activity activity, View contentView,WebView webView, DownloadFIleInfoViewModel downloadFIleInfoViewModel,NotesViewModel notesViewModel) {
        this.downloadFIleInfoViewModel = downloadFIleInfoViewModel;
        this.activity = activity;
        this.contentView = contentView;
        this.notesViewModel = notesViewModel;
        this.webView = webView;
        this.gson = new Gson();
        // Loaded once for the current user id. getuserpreferencedataFromAPI reads the user afresh
        // instead of using this field.
        userInfo = downloadFIleInfoViewModel.getUserInfo(Constants.meeUserIDValue);
        // The organization name from the stored login response ends both the local recording path
        // and the download base, so recordings of different organizations sit in separate folders.
        String organizationName = SharedPreferenceManager.getInstance(activity).getLoginResponse().getOrganisationName();
        audioRecordingDirectoryPath = activity.getDir(
                "files", Context.MODE_PRIVATE
        ) + File.separator + Constants.AUDIO_FILE_SAVE_PATH + File.separator + organizationName;
        audioDownloadingURL = "https://cdn.example" + File.separator + Constants.AUDIO_FILE_SAVE_PATH + File.separator + organizationName;

        isSysncing = false;
    }

    /**
     * Starts the three pushes in this order, but each only enqueues or observes a request and
     * returns, so their callbacks may finish in any order. Notes are not pushed here; syncNotes
     * runs when the answer chain finishes its downloads.
     */
    public void sync() {
        // While an answer chain is running nothing starts, including the UGC and preference
        // pushes.
        if(isSysncing == false){
            LoggerUtility.log(LoggerObject.LogLevel.info, "Starting sync service", true);
            syncAnswer();
            syncUGCData();
            saveLocalUserPreferencesToAPI();
        }
    }

    /**
     * Sends every unsynced UGC homework status in one bulk request. For items the server confirms,
     * it marks the local homework and its list row as synced.
     */
    private void syncUGCData(){
        List<Homework> unsyncUGCHomeworks = downloadFIleInfoViewModel.getUnsyncUGCHomework();
        // A null list skips the request, while an empty one still sends a bulk request with no
        // items.
        if(unsyncUGCHomeworks != null) {
            List<UpdateUGCStatus> updateUGCStatuses = new ArrayList<>();
            for (Homework unsyncUGCHomework : unsyncUGCHomeworks) {
                UpdateUGCStatus updateUgcHomeworkStatus = new UpdateUGCStatus();
                updateUgcHomeworkStatus.setStudentId(unsyncUGCHomework.getMeeUserID());
                updateUgcHomeworkStatus.setHomeworkStatus(unsyncUGCHomework.getHomeworkStatus());
                updateUgcHomeworkStatus.setHomeworkId(unsyncUGCHomework.getHomeworkId());
                updateUgcHomeworkStatus.setHomeworktype(unsyncUGCHomework.getHomeworktype());
                updateUgcHomeworkStatus.setActivitySetId(null);
                // Completed maps to 3 and Not Started to 1, matched without regard to letter case.
                // Any other status text leaves the code unset.
                if(unsyncUGCHomework.getUgchomeworkStatus().equalsIgnoreCase("Completed")) {
                    updateUgcHomeworkStatus.setUgchomeworkstatus(3);
                }else if(unsyncUGCHomework.getUgchomeworkStatus().equalsIgnoreCase("Not Started")){
                    updateUgcHomeworkStatus.setUgchomeworkstatus(1);
                }
                updateUGCStatuses.add(updateUgcHomeworkStatus);
            }
            UpdateHomeworkObject updateHomeworkObject = new UpdateHomeworkObject();
            updateHomeworkObject.setUpdateHomework(updateUGCStatuses);
            // The callbacks run after this method has returned. A failed call changes nothing
            // locally, so the items stay unsynced and are sent again on the next sync.
            downloadFIleInfoViewModel.updatebulkugchomeworkstatus(Utility.generateHeader(activity, downloadFIleInfoViewModel),updateHomeworkObject).enqueue(new Callback<UpdateHomeworkObject>() {
                @Override
                public void onResponse(Call<UpdateHomeworkObject> call, Response<UpdateHomeworkObject> response) {
                    if(response.isSuccessful()){
                        // The status applied locally comes from the response body, not from the
                        // request list built above.
                        for(UpdateUGCStatus updateUGCStatus : response.body().getUpdateHomework()){
                            // Every item the server flags as successful is stored locally with
                            // the status it was sent with (1 is Not Started, else Completed) and
                            // synced, in both the homework and list tables.
                            if(updateUGCStatus.getIssuccess() == true) {
                                String ugcStatus = Integer.valueOf(1).equals(updateUGCStatus.getUgchomeworkstatus()) ? "Not Started" : "Completed";
                                // Both lookups use the homework id and student id echoed by the
                                // server. Each row is read, changed and written back.
                                Homework homework = downloadFIleInfoViewModel.getHomeworkByID(updateUGCStatus.getHomeworkId(),updateUGCStatus.getStudentId());
                                homework.setIsSync(1);
                                homework.setUgchomeworkStatus(ugcStatus);
                                homework.getHomeworkJSON().setUgchomeworkStatus(ugcStatus);
                                homework.setHomeworkJSON(homework.getHomeworkJSON());
                                downloadFIleInfoViewModel.updateHomework(homework);

                                HomeworkListObject homeworkListObject = downloadFIleInfoViewModel.getHomeworkListObjectById(updateUGCStatus.getHomeworkId(),updateUGCStatus.getStudentId());
                                homeworkListObject.setUgcStatus(ugcStatus);
                                downloadFIleInfoViewModel.updateHomeworkListObject(homeworkListObject);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateHomeworkObject> call, Throwable t) {

                }
            });
        }
    }


    /**
     * Sends the stored preferences JSON for the current user and, once the server accepts it,
     * reloads the server copy into the database. Nothing is sent when no stored row exists.
     */
    private void saveLocalUserPreferencesToAPI() {
        UserPreferences userPreferencesDataFromDatabase = downloadFIleInfoViewModel.getuserpreferencedataFromDatabase(Constants.meeUserIDValue);
        Map<String, String> headerMap = Utility.generateHeader(activity, downloadFIleInfoViewModel);
        if (userPreferencesDataFromDatabase != null) {
            // The stored string is parsed into a generic map, so whatever keys it holds are sent
            // as they are.
            LinkedTreeMap linkedTreeMap = gson.fromJson(userPreferencesDataFromDatabase.getUserPreferences(), LinkedTreeMap.class);

            downloadFIleInfoViewModel.saveuserpreferencedataToAPI(headerMap, linkedTreeMap).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        // The stored copy is refreshed from the server only after a successful
                        // save. A failed save leaves it untouched.
                        getuserpreferencedataFromAPI();
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {


                }
            });
        }
    }

    /**
     * Fetches the user's preferences and stores them as JSON under the current user's id. A failed
     * or unsuccessful call leaves the stored row as it was.
     */
    private void getuserpreferencedataFromAPI() {
        downloadFIleInfoViewModel.getuserpreferencedataFromAPI(activity, downloadFIleInfoViewModel).enqueue(new Callback<LinkedTreeMap>() {
            @Override
            public void onResponse(Call<LinkedTreeMap> call, Response<LinkedTreeMap> response) {
                if (response.isSuccessful()) {
                    // The user row is read anew here, and this local variable hides the field of
                    // the same name. An absent user or an empty id skips the save.
                    UserInfo userInfo = downloadFIleInfoViewModel.getUserInfo(Constants.meeUserIDValue);
                    if (userInfo != null && !userInfo.getMeeUSerID().isEmpty()) {
                        String userPreferences = gson.toJson(response.body());
                        UserPreferences userPreferencesInfo = new UserPreferences();
                        userPreferencesInfo.setMeeUSerID(userInfo.getMeeUSerID());
                        userPreferencesInfo.setUserPreferences(userPreferences);
                        downloadFIleInfoViewModel.saveuserpreferencedataToDatabase(userPreferencesInfo);
                    }

                }
            }

            @Override
            public void onFailure(Call<LinkedTreeMap> call, Throwable t) {

            }
        });
    }


    /**
     * Pushes one unsynced note, then calls itself from the success callback to take the next.
     * Notes go one request at a time until none is left or a call fails; a failure stops the chain
     * and leaves the rest for a later sync.
     */
    private void syncNotes() {
        Notes notes = notesViewModel.getUnsynchedNote();
        if (notes != null) {
            // The note's own JSON copy carries the created and deleted flags. It is what gets sent
            // and written back.
            Notes finalNotes = notes.getNotesJSON();
            // Deleted takes precedence over created or edited. The server delete runs first, then
            // the local row is removed by id.
            if (finalNotes.getDeleted()) {
                notesViewModel.deleteNote(activity, finalNotes).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            // The chain continues only when a row was actually removed. Zero rows
                            // ends it, so the same note is not sent again in a loop.
                            int deletedRow = notesViewModel.deleteLocalNote(finalNotes.getId());
                            if (deletedRow > 0) {
                                LoggerUtility.log(LoggerObject.LogLevel.info, "Note deleted in DB - ID " + finalNotes.getId(), true);
                                syncNotes();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
            } else {
                // A note that is neither new nor deleted is treated as an edit of one already on
                // the server. New notes take the save branch below.
                if (!finalNotes.getCreated() && !finalNotes.getDeleted()) {
                    notesViewModel.editNote(activity, finalNotes).enqueue(new Callback<Notes>() {
                        @Override
                        public void onResponse(Call<Notes> call, Response<Notes> response) {
                            if (response.isSuccessful()) {
                                // The note is marked synced with both flags cleared and stored
                                // back as its own JSON, so the row records that it needs no
                                // further push.
                                finalNotes.setIsSynced(1);
                                finalNotes.setCreated(false);
                                finalNotes.setDeleted(false);
                                finalNotes.setNotesJSON(finalNotes);
                                int updatedRow = notesViewModel.updateNote(finalNotes);
                                if (updatedRow > 0) {
                                    LoggerUtility.log(LoggerObject.LogLevel.info, "Note deleted in DB - ID " + finalNotes.getId(), true);
                                    syncNotes();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Notes> call, Throwable t) {
                        }
                    });
                } else {
                    // New notes are created on the server. Only isSynced is set on success, so the
                    // created flag keeps its stored value.
                    notesViewModel.saveNote(activity, finalNotes).enqueue(new Callback<Notes>() {
                        @Override
                        public void onResponse(Call<Notes> call, Response<Notes> response) {
                            if (response.isSuccessful()) {
                                finalNotes.setIsSynced(1);
                                finalNotes.setNotesJSON(finalNotes);

                                int updatedRow = notesViewModel.updateNote(finalNotes);
                                if (updatedRow > 0) {
                                    LoggerUtility.log(LoggerObject.LogLevel.info, "Note with note id " + finalNotes.getId() + " is synced. And note color " + response.body().getCategory() + " Text " + response.body().getText(), true);
                                    syncNotes();
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<Notes> call, Throwable t) {
                        }
                    });
                }
            }
        }
    }

    // Sync particular answer
    public void syncAnswer(long id) {
        // Uploads one stored answer record chosen by id and runs setRCFAnswers on the page after
        // each result. If no record has that id, answers are fetched from the server instead.
        LoggerUtility.log(LoggerObject.LogLevel.info, "Starting sync service", true);
        RCFAnswerData rcfAnswerData = downloadFIleInfoViewModel.getRCFAnswerById(id);
        // With a null header map nothing is sent and isSysncing keeps its value.
        if (Utility.generateHeader(activity, downloadFIleInfoViewModel) != null) {

            if (rcfAnswerData != null) {
                // The flag is raised only when there is a record to upload.
                isSysncing = true;
                requestId = UUID.randomUUID().toString();
                downloadFIleInfoViewModel.syncAnswersToServer(activity, Utility.generateHeader(activity, downloadFIleInfoViewModel), rcfAnswerData.getRcfAnswerData(),requestId).observe((LifecycleOwner) activity, resourceResponse -> {
                    if (resourceResponse != null) {
                        Utility.logResponse("syncAnswersToServer", resourceResponse.status, resourceResponse.message, resourceResponse.resultSource);
                        // The script call is posted to the WebView for every non-null emission,
                        // LOADING and errors included.
                        webView.post(() -> {
                            webView.loadUrl("javascript:setRCFAnswers()");
                        });
                        // LiveData can hand this observer cached, in-progress or earlier results.
                        // Only a Network result with status SUCCESS whose requestId matches the field
                        // acts. requestId is shared and overwritten by every new request, so an
                        // older observer stops acting once a newer request starts.
                        if (resourceResponse.status == Resource.Status.SUCCESS
                                && resourceResponse.resultSource == Resource.ResultSource.Network
                                && requestId.equalsIgnoreCase(resourceResponse.requestId)) {
                            // For open-gradable submissions the record is deleted only after its
                            // recordings are handled in syncAudioFiles. Other submit types are
                            // deleted at once.
                            if (rcfAnswerData.getSubmitType().equalsIgnoreCase("submit-open-gradable")) {

                                final Type type = new TypeToken<Map<String, AnswerByActivity>>() {
                                }.getType();
                                Map<String, AnswerByActivity> answersMap = new Gson().fromJson(rcfAnswerData.getAnswers(), type);
                                // Only the first entry of the answers map is read. Its recording
                                // answers that have a non-empty user audio URL are collected in
                                // order.
                                List<Answer> answers = answersMap.entrySet().iterator().next().getValue().getAnswers();
                                List<String> audioUrls = new ArrayList<>();
                                for (Answer answer : answers) {
                                    if (answer.getType().equalsIgnoreCase("openGradable_recording")) {
                                        String audioUrl = answer.getValue().getUser().getAudioUrl();
                                        if (audioUrl != null && !audioUrl.isEmpty()) {
                                            audioUrls.add(answer.getValue().getUser().getAudioUrl());
                                        }
                                    }
                                }
                                if (audioUrls.size() > 0) {
                                    syncAudioFiles(audioUrls, rcfAnswerData);

                                } else {
                                    // With no recordings only this record is deleted; no next
                                    // stored answer is taken from here.
                                    int isDeleted = downloadFIleInfoViewModel.deleteRCFAnswer(rcfAnswerData);
                                    if (isDeleted > 0) {
                                        Log.e(TAG, "Entry synced with server");

                                    }
                                }

                            } else {
                                int isDeleted = downloadFIleInfoViewModel.deleteRCFAnswer(rcfAnswerData);
                                if (isDeleted > 0) {
                                    Log.e(TAG, "Entry synced with server");

                                }
                            }

                        } else {
                            // Any other emission, LOADING included, clears isSysncing here.
                            isSysncing = false;
                        }
                    }
                });
            } else {


                // No record has that id, so the request asks for this user's answers changed since
                // the last synced timestamp. The result is handled as in the all-answers chain.
                GetActivitySetAnswersRequestObject getActivitySetAnswersRequestObject = new GetActivitySetAnswersRequestObject();
                getActivitySetAnswersRequestObject.setStudent(Constants.meeUserIDValue);
                getActivitySetAnswersRequestObject.setLastSyncedTimeStamp(downloadFIleInfoViewModel.getLastSyncedRecord());
                requestId = UUID.randomUUID().toString();
                downloadFIleInfoViewModel.syncAnswersFromServer(activity, Utility.generateHeader(activity, downloadFIleInfoViewModel), getActivitySetAnswersRequestObject,requestId).observe((LifecycleOwner) activity, resource -> this.syncAnswersRecordingFromServer(resource));

            }
        }
    }

    /**
     * Uploads the recordings in audioUrls one at a time, removing the head of the list after each,
     * and deletes the answer record once the list is empty. The list is changed in place and
     * shared by the recursive calls.
     */
    private void syncAudioFiles(List<String> audioUrls, RCFAnswerData rcfAnswerData) {
        // Each URL is appended straight to the recording directory, so it is expected to start
        // with a separator. For example, "/r1.mp3" becomes the directory path followed by
        // "/r1.mp3".
        File audioFile = new File(audioRecordingDirectoryPath + audioUrls.get(0));
        // A recording with no local file is skipped. If it was the last one, the record is deleted
        // and syncAnswer() looks for the next stored answer.
        if (!audioFile.exists()) {
            audioUrls.remove(0);
            if (audioUrls.size() > 0) {
                syncAudioFiles(audioUrls, rcfAnswerData);
            } else {
                int isDeleted = downloadFIleInfoViewModel.deleteRCFAnswer(rcfAnswerData);
                if (isDeleted > 0) {
                    Log.e(TAG, "Entry synced with server");
                    syncAnswer();
                }
            }
            return;
        }
        // Uploaded with a multipart header. An unsuccessful upload leaves both the list and the
        // record as they are.
        downloadFIleInfoViewModel.uploadAudioFile(Utility.generateMultipartHeader(activity), audioFile).observe((LifecycleOwner) activity, response -> {
            // A null emission throws here. Success is logged as SUCCESS and failure as ERROR.
            Utility.logResponse("uploadAudioFile", Objects.requireNonNull(response).isSuccessful() ? Resource.Status.SUCCESS : Resource.Status.ERROR, response.errorMessage, Resource.ResultSource.Network);
            if (response.isSuccessful()) {
                audioUrls.remove(0);
                if (audioUrls.size() > 0) {
                    syncAudioFiles(audioUrls, rcfAnswerData);
                } else {
                    // After the last upload the record is deleted.
                    int isDeleted = downloadFIleInfoViewModel.deleteRCFAnswer(rcfAnswerData);
                    if (isDeleted > 0) {
                        Log.e(TAG, "Entry synced with server");
                    }
                }
            }

        });


    }


    // Sync all answers
    private void syncAnswer() {

        // Takes one stored answer record and uploads it, and once it is accepted and deleted,
        // calls itself for the next. When none is left it switches to fetching answers from the
        // server. A null header map stops everything before the flag is set.
        if (Utility.generateHeader(activity, downloadFIleInfoViewModel) != null) {

            RCFAnswerData rcfAnswerData = downloadFIleInfoViewModel.getRCFAnswer();
            // The flag is set before the null check, so the server fetch below also counts as a
            // running sync.
            isSysncing = true;
            if (rcfAnswerData != null) {
                requestId = UUID.randomUUID().toString();
                downloadFIleInfoViewModel.syncAnswersToServer(activity, Utility.generateHeader(activity, downloadFIleInfoViewModel), rcfAnswerData.getRcfAnswerData(),requestId).observe((LifecycleOwner) activity, resourceResponse -> {
                    if (resourceResponse != null) {
                        Utility.logResponse("syncAnswersToServer", resourceResponse.status, resourceResponse.message, resourceResponse.resultSource);
                        if (resourceResponse.status == Resource.Status.SUCCESS
                                && resourceResponse.resultSource == Resource.ResultSource.Network
                                && requestId.equalsIgnoreCase(resourceResponse.requestId)) {

                            // For open-gradable submissions the record's recordings are uploaded
                            // first through syncAudioFiles, which deletes the record afterwards.
                            if (rcfAnswerData.getSubmitType().equalsIgnoreCase("submit-open-gradable")) {
                                final Type type = new TypeToken<Map<String, AnswerByActivity>>() {
                                }.getType();
                                Map<String, AnswerByActivity> answersMap = new Gson().fromJson(rcfAnswerData.getAnswers(), type);
                                List<Answer> answers = answersMap.entrySet().iterator().next().getValue().getAnswers();
                                List<String> audioUrls = new ArrayList<>();
                                for (Answer answer : answers) {
                                    if (answer.getType().equalsIgnoreCase("openGradable_recording")) {
                                        String audioUrl = answer.getValue().getUser().getAudioUrl();
                                        if (audioUrl != null && !audioUrl.isEmpty()) {
                                            audioUrls.add(answer.getValue().getUser().getAudioUrl());
                                        }
                                    }
                                }

                                if (audioUrls.size() > 0) {
                                    syncAudioFiles(audioUrls, rcfAnswerData);

                                } else {
                                    int isDeleted = downloadFIleInfoViewModel.deleteRCFAnswer(rcfAnswerData);
                                    if (isDeleted > 0) {
                                        Log.e(TAG, "Entry synced with server");
                                        // The next record is taken only after a row was removed.
                                        syncAnswer();
                                    }
                                }

                            } else {
                                int isDeleted = downloadFIleInfoViewModel.deleteRCFAnswer(rcfAnswerData);
                                if (isDeleted > 0) {
                                    Log.e(TAG, "Entry synced with server");
                                    syncAnswer();
                                }
                            }

                        } else if (resourceResponse.status != Resource.Status.LOADING) {
                            // Errors and other non-matching results end the chain. LOADING leaves
                            // the flag set so this observer can still receive the final result.
                            isSysncing = false;
                        }
                    }
                });
            } else {
                // With no stored answer left, the chain turns to pulling answers changed since the
                // last synced timestamp for the current user, under a fresh requestId.
                GetActivitySetAnswersRequestObject getActivitySetAnswersRequestObject = new GetActivitySetAnswersRequestObject();
                getActivitySetAnswersRequestObject.setStudent(Constants.meeUserIDValue);
                getActivitySetAnswersRequestObject.setLastSyncedTimeStamp(downloadFIleInfoViewModel.getLastSyncedRecord());
                requestId = UUID.randomUUID().toString();
                downloadFIleInfoViewModel.syncAnswersFromServer(activity, Utility.generateHeader(activity, downloadFIleInfoViewModel), getActivitySetAnswersRequestObject,requestId).observe((LifecycleOwner) activity, resource -> this.syncAnswersRecordingFromServer(resource));

            }
        }

    }

    // Sync audio files if any
    private void syncAnswersRecordingFromServer(Resource<List<RCFAnswerData>> resource) {

        // Collects the audio files named in fetched open-gradable answers that are not yet in the
        // recording directory, downloads them once storage access allows, and then pushes notes.
        if (resource != null) {
            Utility.logResponse("syncAnswersFromServer", resource.status, resource.message, resource.resultSource);
            // Only a Network result with status SUCCESS that matches the current requestId processes
            // downloads. Status LOADING falls through without clearing isSysncing, so the sync stays
            // marked as running for that emission.
            if (resource.status == Resource.Status.SUCCESS
                    && resource.resultSource == Resource.ResultSource.Network &&
                    requestId.equalsIgnoreCase(resource.requestId)) {

                List<String> audioUrls = new ArrayList<>();
                List<String> teacherAudioUrls = new ArrayList<>();
                // A null or empty result list ends the sync and goes straight to notes.
                if(resource.data != null && resource.data.size() > 0) {
                    for (RCFAnswerData rcfAnswerData : resource.data) {
                        // Only records with answers and an open-gradable value of 1 are scanned.
                        if (rcfAnswerData.getAnswers() != null && rcfAnswerData.getIsOpenGradable() != null && rcfAnswerData.getIsOpenGradable() == 1) {

                            try {
                                final Type type = new TypeToken<Map<String, AnswerByActivity>>() {
                                }.getType();
                                Map<String, AnswerByActivity> answersMap = new Gson().fromJson(rcfAnswerData.getAnswers(), type);
                                List<Answer> answers = answersMap.entrySet().iterator().next().getValue().getAnswers();
                                for (Answer answer : answers) {
                                    if (answer.getType().equalsIgnoreCase("openGradable_recording")) {
                                        String audioUrl = answer.getValue().getUser().getAudioUrl();
                                        // A path qualifies when it ends in .mp3 and holds exactly
                                        // one separator. For "/r1.mp3" the length drops from 7 to
                                        // 6 when separators are removed, a difference of 1, and
                                        // the name after the last separator is "r1.mp3".
                                        // "a/b/c.mp3" gives a difference of 2 and is skipped.
                                        if (audioUrl != null && !audioUrl.isEmpty() && audioUrl.endsWith(".mp3") && (audioUrl.length() - audioUrl.replace(File.separator, "").length()) == 1) {
                                            String[] audioUrlArray = audioUrl.split(File.separator);
                                            String audioFileName = audioUrlArray[audioUrlArray.length - 1];
                                            File audioFile = new File(audioRecordingDirectoryPath, audioFileName);
                                            if (!audioFile.exists()) {
                                                audioUrls.add(audioUrl);
                                            }
                                        }
                                        // Teacher recordings on the same answer are checked by the
                                        // same rule and gathered in their own list.
                                        if (answer.getValue().getTeacher() != null) {
                                            audioUrl = answer.getValue().getTeacher().getAudioUrl();
                                            if (audioUrl != null && !audioUrl.isEmpty() && audioUrl.endsWith(".mp3") && (audioUrl.length() - audioUrl.replace(File.separator, "").length()) == 1) {
                                                String[] audioUrlArray = audioUrl.split(File.separator);
                                                String audioFileName = audioUrlArray[audioUrlArray.length - 1];
                                                File audioFile = new File(audioRecordingDirectoryPath, audioFileName);
                                                if (!audioFile.exists()) {
                                                    teacherAudioUrls.add(audioUrl);
                                                }
                                            }


                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A parse or lookup failure, such as an empty answers map, is
                                // printed and ends the scan of that record. URLs already gathered
                                // from it are kept.
                                e.printStackTrace();
                            }
                        }
                    }
                    // Teacher files are queued after all student files, so student recordings
                    // download first.
                    audioUrls.addAll(teacherAudioUrls);
                    if (audioUrls.size() > 0) {
                        Log.e(TAG, "Download files list " + audioUrls.size());
                        // Downloads start only once storage permission is granted. On denial a
                        // log line is written and the sync ends.
                        getPermissions(() -> {
                            this.downloadAudioFile(audioUrls);
                        }, () -> {
                            Log.e(TAG, "Permission denied");
                            isSysncing = false;
                        });
                    } else {
                        Log.e(TAG, "All audio files are downloaded");
                        isSysncing = false;
                        syncNotes();
                        LoggerUtility.log(LoggerObject.LogLevel.info, "Ending sync service", true);
                    }
                }else{
                    isSysncing = false;
                    syncNotes();
                    LoggerUtility.log(LoggerObject.LogLevel.info, "No data from server to get so ending sync service", true);
                }
            } else if (resource.status != Resource.Status.LOADING) {
                // A failed or non-matching result ends the sync without any downloads or note
                // push.
                isSysncing = false;
                LoggerUtility.log(LoggerObject.LogLevel.info, "Ending sync service", true);
            }

        }
    }

    // Download audio recording from server
    private void downloadAudioFile(List<String> audioUrls) {
        // Downloads the head of audioUrls, moves the file into the recording directory and
        // recurses on the rest. Success and failure both drop the head and continue, so one bad
        // file does not stop the others. An empty list ends the sync and starts the notes push.
        if (audioUrls.size() == 0) {
            Log.e(TAG, "All audio files are downloaded");
            isSysncing = false;
            LoggerUtility.log(LoggerObject.LogLevel.info, "Ending sync service", true);
            syncNotes();
            return;
        }
        String audioUrl = audioUrls.get(0);
        String[] audioUrlArray = audioUrl.split(File.separator);
        String audioFileName = audioUrlArray[audioUrlArray.length - 1];
        // The server path is appended to the download base as it is, while the saved name is only
        // the part after the last separator. For "/r1.mp3" the name is "r1.mp3".
        String audioFileDownloadUrl = audioDownloadingURL + audioUrls.get(0);
        DownloadFile downloadFile = new DownlaodFactory(activity, audioFileDownloadUrl, audioFileName).downloadFile(FileType.MP3);
        downloadFile.setExternalDownloadDirectoryPath(PARENT_DIRECTORY);
        downloadFile.start(new DownloadListner() {
            @Override
            public void OnSuccess(String path, String downloadFileName, String url) {

                // path is where the downloader saved the file. The copy goes into the recording
                // directory under the name the downloader reports.
                File audioFileFromDirectory = new File(path);
                File audioFileTodirectory = new File(audioRecordingDirectoryPath + File.separator + downloadFileName);

                // The parent folder is rebuilt from the split path by joining all segments but the
                // last with separators. "/x/org/r1.mp3" splits into "", "x", "org", "r1.mp3" and
                // yields "/x/org/"; the leading empty segment gives the leading separator.
                String[] audioPatharray = audioFileTodirectory.getAbsolutePath().split(File.separator);
                StringBuilder directoryPath = new StringBuilder();
                for (int i = 0; i < audioPatharray.length - 1; i++) {
                    directoryPath.append(audioPatharray[i]);
                    directoryPath.append(File.separator);
                }
                File directoryToCreate = new File(directoryPath.toString());
                if (!directoryToCreate.exists()) {
                    directoryToCreate.mkdirs();
                }
                boolean fileCopied = FileUtils.copyFile(audioFileFromDirectory, audioFileTodirectory);
                // The next file is fetched after both copy and delete succeed. If either fails,
                // the file is skipped as a failed download is.
                if (fileCopied) {
                    boolean isFileDeleted = audioFileFromDirectory.delete();
                    if (isFileDeleted) {
                        if (audioUrls.size() > 0) {
                            audioUrls.remove(0);
                            downloadAudioFile(audioUrls);
                        } else {
                            Log.e(TAG, "All audio files are downloaded");
                            isSysncing = false;
                            LoggerUtility.log(LoggerObject.LogLevel.info, "Ending sync service", true);
                            syncNotes();
                        }
                    } else {
                        // The path is passed as the error text. The shared failure handler drops
                        // this URL and moves on.
                        OnFailed(path);
                    }
                } else {
                    OnFailed(path);
                }


            }

            @Override
            public void onNetworkChange(String networkStatus) {

            }

            @Override
            public void OnFailed(String error) {
                // Reached from the downloader or from a failed copy or delete. The head is dropped
                // without a retry.
                if (audioUrls.size() > 0) {
                    audioUrls.remove(0);
                    downloadAudioFile(audioUrls);
                } else {
                    Log.e(TAG, "All audio files are downloaded");
                    isSysncing = false;
                    LoggerUtility.log(LoggerObject.LogLevel.info, "Ending sync service", true);
                    syncNotes();
                }
            }

            @Override
            public void OnPaused(String saveFilePath) {

            }

            @Override
            public void OnPending(String pausedUrl) {

            }
        }, progress -> {

        });

    }

    // Check for permissions
    private void getPermissions(PermissionCallbacks.Granted granted, PermissionCallbacks.Denied denied) {
        // On Android 10 (API 29) and later the download proceeds at once without asking. Older
        // versions request write access to external storage first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            granted.onGranted();
        } else {
            PermissionsUtility permissionsUtility = new PermissionsUtility(activity, contentView)
                    .addGrantedPermissionCallbacks(granted::onGranted)
                    .addErrorPermissionCallbacks(this::showError)
                    .addPermissionDeniedCallbacks(denied::onDenied)
                    .createSinglePermissionListener(false, activity.getString(R.string.storage_permission_required));
            // The rationale string is shown when asking. A grant runs the download, a denial ends
            // the sync, and a Dexter error goes to showError.
            permissionsUtility.getSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, true, false);
        }
    }

    // handle error while requesting for permissions.
    private void showError(DexterError error) {
        // Only the error's name is logged.
        Log.e(TAG, error.name());
    }
}
