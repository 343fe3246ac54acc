/*
 * Data access layer that pairs one API interface with one local DAO for offline files, unzip
 * paths, users, subscriptions, answers, homework, messages and preferences. Most methods are
 * one-line pass-throughs to the DAO or return an unexecuted Retrofit Call, so the caller chooses
 * the thread and when to run it. The answer-sync and homework methods build anonymous
 * NetworkBoundResource subclasses: shouldFetch checks connectivity, createCall makes the request,
 * performDatabaseOperation reads the local table and saveCallResult writes server data back.
 * Before nearly every network method, setBaseURL re-points the shared interceptor. Every
 * onFetchFailed resets a key in the same rate limiter.
 */
package com.telvodex.commonlibrary.repositories;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;
import com.telvodex.commonlibrary.api.MacmillanOneAPI;
import com.telvodex.commonlibrary.database.dao.OfflineFileSaveDao;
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
import com.telvodex.commonlibrary.executors.AppExecutors;
import com.telvodex.commonlibrary.model.GetActivitySetAnswersRequestObject;
import com.telvodex.commonlibrary.model.ManifestVersionRequest;
import com.telvodex.commonlibrary.model.SamplePost;
import com.telvodex.commonlibrary.model.SampleResponse;
import com.telvodex.commonlibrary.model.homework_data.GetHomeworkStep2Input;
import com.telvodex.commonlibrary.model.homework_data.HomeworkDetailResponse;
import com.telvodex.commonlibrary.model.homework_data.UpdateHomeworkObject;
import com.telvodex.commonlibrary.model.homework_data.UpdateUGCStatus;
import com.telvodex.commonlibrary.model.message.Message;
import com.telvodex.commonlibrary.model.message.MessageCount;
import com.telvodex.commonlibrary.model.message.MessageInput;
import com.telvodex.commonlibrary.networkBoundResource.ApiResponse;
import com.telvodex.commonlibrary.networkBoundResource.NetworkBoundResource;
import com.telvodex.commonlibrary.networkBoundResource.Resource;
import com.telvodex.commonlibrary.utils.Constants;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;
import com.telvodex.commonlibrary.utils.RateLimiter;
import com.telvodex.commonlibrary.utils.Utility;
import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Holds no cached data of its own; all state lives in the DAO, the interceptor and the rate
 * limiter, so one instance can serve several callers as long as the DAO and API calls are run on
 * suitable threads.
 */
public class DownloadFilesInfoRepository {

    private static final String TAG = "ContentValues";

    /**
     * Built with a timeout of zero minutes. This initializer can use the constant declared below
     * because a static final int is a compile-time constant. This class only ever calls reset on
     * it, keyed by the caller's owner string or by "post".
     */
    private RateLimiter<String> repoListRateLimit = new RateLimiter<>(FRESH_TIMEOUT_IN_MINUTES, TimeUnit.MINUTES);
    private final MacmillanOneAPI macmillanOneAPI;

    private static final int FRESH_TIMEOUT_IN_MINUTES = 0;

    /**
     * Shared with the HTTP client; whatever URL it holds decides where the API calls in this class
     * are sent.
     */
    private final ExampleIntercepter exampleIntercepter;

    private final AppExecutors executor;
    /**
     * Not final, unlike the other injected dependencies, but it is only assigned in the
     * constructor.
     */
    private OfflineFileSaveDao offlineFileSaveDao;

    /**
     * Dependencies come from injection; the constructor sets the interceptor's URL at once so
     * calls made before any setBaseURL-calling method still have a target.
     */
    @Inject
    public DownloadFilesInfoRepository(MacmillanOneAPI macmillanOneAPI, OfflineFileSaveDao offlineFileSaveDao,
                                       AppExecutors executor, ExampleIntercepter exampleIntercepter) {
        this.macmillanOneAPI = macmillanOneAPI;
        this.executor = executor;
        this.exampleIntercepter = exampleIntercepter;
        this.offlineFileSaveDao = offlineFileSaveDao;
        setBaseURL();
    }

    /**
     * Re-applied at the start of most network methods because the interceptor is shared, and other
     * code may have pointed it elsewhere between calls.
     */
    private void setBaseURL() {
        exampleIntercepter.setInterceptor("https://backend.example/");
    }



    /**
     * Used only by the NetworkBoundResource shouldFetch hooks, so with no connection those
     * resources skip the request and work from local data alone.
     */
    private boolean isNetworkAvailable(Activity mActivity) {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which the null check below
        // treats as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns the Call without executing it; the caller must run enqueue or execute, and a Call
     * can be run once.
     */
    public Call<Object> getmanifestversion(Map<String, String> headers, ManifestVersionRequest data) {
        setBaseURL();
        return macmillanOneAPI.getmanifestversion(headers, data, "v1");
    }

    /**
     * Only headers vary; the two remaining arguments are fixed strings passed straight to the API
     * method.
     */
    public Call<Object> getapplicationbuildversion(Map<String, String> headers) {
        setBaseURL();
        return macmillanOneAPI.getapplicationbuildversion(headers,"v1","macx-electron");
    }


    //Insert the downloaded file meta data to database.
    public long insertDownloadedInfoData(DownlaodedFileInfo downlaodedFileInfo) {
        // Returns the value from the DAO insert, which for a long-returning insert is commonly the
        // new row id.
        return offlineFileSaveDao.insertDownlaodedFileInfo(downlaodedFileInfo);
    }

    //get downloade file info data object from database.
    public List<String> getDownloadedInfoData(List<String> ids) {
        return offlineFileSaveDao.getDownloadedFileInfo(ids);
    }


    /**
     * Lookups take both an item id and the user id, so the same homework stored for two users
     * stays separate.
     */
    public Homework getHomeworkByID(String homeWorkID,String meeUserId) {
        return offlineFileSaveDao.getHomeworkById(homeWorkID,meeUserId);
    }

    public  HomeworkListObject getHomeworkListObjectById(String assignmentId,String meeUserId) {
        return offlineFileSaveDao.getHomeworkListObjectById(assignmentId,meeUserId);
    }

    /**
     * The int from the DAO update is passed through unchanged; callers can treat 0 as no row
     * matched.
     */
    public int updateHomework(Homework homework) {
        return offlineFileSaveDao.updateHomework(homework);
    }

    public int updateHomeworkListObject(HomeworkListObject homeworkListObject){
        return offlineFileSaveDao.updateHomeworkListObject(homeworkListObject);
    }

    /**
     * Lists homework whose user-generated content is not yet synced; what counts as unsynced is
     * decided by the DAO query.
     */
    public List<Homework> getUnsyncUGCHomework(){
        return offlineFileSaveDao.getUnsyncUGCHomework();
    }

    /**
     * Like the other Call-returning methods, nothing is sent until the caller runs the Call.
     */
    public Call<List<String>> getMasterDetails(Map<String, String> headers, String productFrameworkId) {
        setBaseURL();
        return macmillanOneAPI.getMasterDetails(headers,"v1", productFrameworkId);
    }

    /**
     * The Activity parameter is accepted but not passed on; only headers, student and content unit
     * reach the request.
     */
    public Call<Map<String, Map<String, ProgressAnswer>>> getProgressTrackerWithoutLiveData(Activity mActivity, Map<String, String> headers, String studentId, String contentUnitId) {
        setBaseURL();
        return macmillanOneAPI.getProgressTrackerWithoutLiveData(headers,"v1",studentId, contentUnitId);
    }

    /**
     * Single-answer helpers; the list-based sync in syncAnswersFromServer also writes to this
     * answer table.
     */
    public long inserRCFAnswerData(RCFAnswerData rcfAnswerData){
        return offlineFileSaveDao.inserRCFAnswerData(rcfAnswerData);
    }

    /**
     * Takes no key, so which stored answer comes back is decided entirely by the DAO query.
     */
    public RCFAnswerData getRCFAnswer(){
        return offlineFileSaveDao.getRCFAnswer();
    }

    public int deleteRCFAnswer(RCFAnswerData rcfAnswerData){
        return offlineFileSaveDao.deleteRCFAnswer(rcfAnswerData);
    }

    public RCFAnswerData getRCFAnswerById(long rcfId){
        return offlineFileSaveDao.getRCFAnswerById(rcfId);
    }


    /**
     * The file is created and decoded on the disk IO executor, not on the calling thread, which
     * waits for it. If audioFile already exists, nothing is written and the existing content is kept.
     */
    public boolean createAudioFile(final String byteBase64AudioString, final File audioFile) {
        // One-element array so the lambda can write a result the calling thread reads after the
        // latch opens; it starts true, which is why an existing file counts as success.
        final boolean[] audioFileReady = {true};
        // Count of one: the worker counts down once, and only then does await return, so the
        // result is read after the write.
        final CountDownLatch done = new CountDownLatch(1);
        // Everything below runs on the disk executor while the calling thread blocks in await.
        executor.diskIO().execute(() -> {
            // No overwrite: an existing file skips creation and decoding, leaving audioFileReady
            // at its initial true.
            if (!audioFile.exists()) {
                try {
                    // createNewFile returns false if the file appeared between the exists check
                    // and this call; that case reports failure.
                    if (audioFile.createNewFile()) {
                        Utility.decodeAudio(byteBase64AudioString, audioFile, audioFile.getAbsolutePath(), null);
                        audioFileReady[0] = true;
                    } else {
                        audioFileReady[0] = false;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    audioFileReady[0] = false;
                }
            }
            // Runs on both the created and the skipped path; without it the caller would wait
            // forever.
            done.countDown();
        });
        try {
            // Blocks the caller until the disk task finishes, making this method synchronous from
            // the caller's side.
            done.await();
        } catch (InterruptedException e) {
            // On interruption the result is reported as false even if the disk task later
            // succeeds.
            return false;
        }
        return audioFileReady[0];
    }

    /**
     * The device row is read from the DAO with no key; the DAO decides which row comes back if
     * several exist.
     */
    public DeviceInfo getMachineIdentifier(){
        return offlineFileSaveDao.getDeviceInfo();
    }

    public UserInfo getUserInfo(String userName) {
        return offlineFileSaveDao.getUserInfo(userName);
    }

    public long insertDeviceInfo(DeviceInfo deviceInfo) {
        return offlineFileSaveDao.insertDeviceInfo(deviceInfo);
    }

    public long insertUSer(UserInfo userInfo) {
        return offlineFileSaveDao.insertUSer(userInfo);
    }


    /**
     * Reads the user flagged to stay logged in; the flag's meaning lives in the DAO query.
     */
    public UserInfo getKeepMeLoggedinUserInfo() {
        return offlineFileSaveDao.getKeepMeLoggedinUserInfo();
    }

    public int updateUseInfo(UserInfo userInfo) {
        return offlineFileSaveDao.updateUseInfo(userInfo);
    }


    public UserSubscription getuserSubscription(String userName) {
        return offlineFileSaveDao.getuserSubscription(userName);
    }

    public long insertSubscription(UserSubscription userSubscription) {
        return offlineFileSaveDao.insertSubscription(userSubscription);
    }

    public int updateUserSubscription(UserSubscription userSubscription) {
        return offlineFileSaveDao.updateUSerSubscription(userSubscription);
    }

    /**
     * Returns the DAO's int result, so callers can check whether any row was changed for this user
     * id.
     */
    public int logoutUSer(String userId) {
        return offlineFileSaveDao.logoutUSer(userId);
    }
    /**
     * Status values come back as plain strings for this student and content unit, not as entities.
     */
    public List<String> getActivitySetStatus(String student, String contentUnitId) {
        return offlineFileSaveDao.getActivitySetStatus(student,contentUnitId);
    }

    /**
     * Filters the given activity set ids to those the DAO reports as completed for this user; an
     * empty input list yields whatever the DAO returns for it.
     */
    public List<String> getActivityIdSetCompletedStatus(String userId, List<String> ids) {
        return offlineFileSaveDao.getActivityIdSetCompletedStatus(userId,ids);
    }
    //INsert unzip path
    public void insertUnzipFiles(List<UnzipPathMaster> unzipPathMaster) {
        // Batch insert with no return value; conflicts are handled by the DAO's insert rule.
        offlineFileSaveDao.insertUnzipFiles(unzipPathMaster);
    }

    //get zip file info
    public List<DownlaodedFileInfo> getZipFileDetails(List<String> id) {
        return offlineFileSaveDao.getZipFileDetails(id);
    }

    //Delete unzip path data
    public long deleteUnzipFiles(List<String> id) {
        // Deletes by a list of ids; the long returned is the DAO's result, often the count of rows
        // removed.
        return offlineFileSaveDao.deleteUnzipFiles(id);
    }

    //Update download file data
    public int updateDownloadedFile(DownlaodedFileInfo downlaodedFileInfo) {
        return offlineFileSaveDao.updateDownloadedFile(downlaodedFileInfo);
    }
    //get unzip path
    public List<String> getUnzipFilesPathForId(Long id){
        // Paths are looked up by a numeric download id, unlike the string ids used by the other
        // unzip methods.
        return offlineFileSaveDao.getUnzipFilesPathForId(id);
    }


    /**
     * The user comes from the global Constants.meeUserIDValue, so the result follows whichever
     * user is set there when this runs.
     */
    public String getLastSyncedRecord() {
        return offlineFileSaveDao.getLastSyncedRecord(Constants.meeUserIDValue);
    }



    /**
     * Shared-asset lookups are keyed by file path; these four methods read or update
     * UnzipPathMaster rows by that path.
     */
    public String getSharedAssetsFilePath(String filePath){ return  offlineFileSaveDao.getSharedAssetsFilePath(filePath);}

    public List<UnzipPathMaster> getSharedAssets(String filePath) {
        return offlineFileSaveDao.getSharedAssets(filePath);
    }
    public UnzipPathMaster getSingleSharedAssets(String filePath) {
        return offlineFileSaveDao.getSingleSharedAssets(filePath);
    }
    public int updateSharedAsset(UnzipPathMaster unzipPathMaster) {
        return offlineFileSaveDao.updateSharedAsset(unzipPathMaster);
    }


    /**
     * Unlike the other uploads, this one returns LiveData straight from the API interface instead
     * of a Call, so the request runs when the LiveData is observed.
     */
    public LiveData<ApiResponse<Object>> uploadAudioFile(Map<String, String> headers,File audioFile) {
        setBaseURL();
        // Multipart part with form field name byteBase64AudioString and file name blob; the file
        // is streamed from disk as the body is written, so audioFile must still exist then.
        MultipartBody.Part body = MultipartBody.Part.createFormData("byteBase64AudioString", "blob", RequestBody.create(MediaType.parse("audio/mp3"), audioFile));
        // The real file name travels separately as a text/plain part because the multipart part
        // above always carries the name blob.
        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), audioFile.getName());
        return macmillanOneAPI.uploadAudio(headers, body, fileName, "v1");
    }



    /**
     * Network-only resource: nothing is saved and no local data is read, so the LiveData carries
     * only the fetch outcome.
     */
    public LiveData<Resource<Object>> samplePost(SamplePost samplePost) {
        setBaseURL();
        // The second constructor argument is the literal true, unlike the requestId string passed
        // by the other resources.
        return new NetworkBoundResource<Object, SampleResponse>(executor, true) {

            @Override
            protected void saveCallResult(@NonNull SampleResponse item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable Object data) {
				// Fetches every time, with no connectivity check.
				return true;
            }

            @NonNull
            @Override
            protected LiveData<Object> performDatabaseOperation() {
				return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SampleResponse>> createCall() {
                return macmillanOneAPI.samplePost(samplePost);
            }

            @Override
            protected void onFetchFailed() {
                // Failures reset the fixed key "post", not a caller-supplied owner.
                repoListRateLimit.reset("post");
            }

        }.asLiveData();
    }

    /**
     * Pushes one RCFAnswerData to the server; the local table is not updated here, so marking the
     * answer synced is left to the caller.
     */
    public LiveData<Resource<Object>> syncAnswersToServer(final Activity mActivity, final String owner, Map<String, String> headers, RCFAnswerData object, final String requestId) {
        setBaseURL();
        // requestId is handed to NetworkBoundResource; owner is used only as the rate limiter key
        // on failure.
        return new NetworkBoundResource<Object, Object>(executor, requestId) {

            @Override
            protected void saveCallResult(@NonNull Object item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable Object data) {
                // Offline means no request; the resource then carries only the local placeholder
                // source.
                return isNetworkAvailable(mActivity);
            }

            @NonNull
            @Override
            protected LiveData<Object> performDatabaseOperation() {
                // Placeholder LiveData from the DAO with an empty-string argument; the response
                // body is never stored.
                return offlineFileSaveDao.dummyDBOperation("");
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return macmillanOneAPI.syncAnswersToServer(headers, object, "v1");
            }

            @Override
            protected void onFetchFailed() {
                // A failed sync resets the limiter entry for this owner.
                repoListRateLimit.reset(owner);
            }

        }.asLiveData();
    }

    //Get answers from RCF Table using activity set ID and student ID
    public List<RCFAnswerData> getRCFAnswerList(String contentUnitId,String activitySetId){
        return offlineFileSaveDao.getRCFAnswerList(contentUnitId,activitySetId);
    }

    //Synce the answers to Table from Server
    public LiveData<Resource<List<RCFAnswerData>>> syncAnswersFromServer(final Activity mActivity, final String owner, final Map<String, String> headers, final GetActivitySetAnswersRequestObject object, final String requestId) {
        setBaseURL();
        // Local and remote types are the same list type, so the server list is stored as received
        // apart from the changes in saveCallResult.
        return new NetworkBoundResource<List<RCFAnswerData>, List<RCFAnswerData>>(executor, requestId) {

            @Override
            protected void saveCallResult(@NonNull List<RCFAnswerData> item) {
                // Each entry is changed in place before the batch insert at the end of this
                // method.
                for(RCFAnswerData rcfAnswerData :item){
                    // Server copies are marked synced with 1, which keeps them apart from local
                    // answers that still need to be pushed.
                    rcfAnswerData.setIsSynced(1);
                    // The entity is passed to its own setRcfAnswerData, so the stored row carries
                    // its whole content in that field.
                    rcfAnswerData.setRcfAnswerData(rcfAnswerData);
                    // getIsOpenGradable is null-checked before comparing to 1; only completed
                    // open-gradable answers go on to the cleanup below.
                    if (rcfAnswerData.getIsOpenGradable()!=null&&rcfAnswerData.getIsOpenGradable()==1&&rcfAnswerData.getCompleted()){
                        // When an open-gradable answer arrives as completed, the local
                        // not-completed open-gradable answer for the same activity set is removed
                        // first. This stops a stale draft from staying next to the completed one.
                        // The lookup uses the global Constants.meeUserIDValue.
                        RCFAnswerData notCompletedOGRCFAnswer= offlineFileSaveDao.getNotCompletedOGRCFAnswer(rcfAnswerData.getActivitySetId(),Constants.meeUserIDValue);
                        if (notCompletedOGRCFAnswer!=null){
                            int id=offlineFileSaveDao.deleteRCFAnswer(notCompletedOGRCFAnswer);
                            if (id>0){
                                Log.e(TAG,"Entry deleted");
                            }
                        }
                    }
                }
                // Insert happens after all deletions, so a removed local draft cannot overwrite
                // the server row just written.
                offlineFileSaveDao.insertRCFAnswerList(item);
                // Logs the size of the received list, including entries that triggered a draft
                // deletion.
                Log.e(TAG,"syncAnswersFromServer size "+item.size());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<RCFAnswerData> data) {
                return isNetworkAvailable(mActivity);
            }

            @NonNull
            @Override
            protected LiveData<List<RCFAnswerData>> performDatabaseOperation() {
                // Reads the whole answer table with no filter, not only the rows just synced.
                return offlineFileSaveDao.getRCFAnswerList();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<RCFAnswerData>>> createCall() {
                return macmillanOneAPI.syncAnswersFromServer(headers, object, "v1");
            }

            @Override
            protected void onFetchFailed() {
                repoListRateLimit.reset(owner);
            }

        }.asLiveData();
    }

    /**
     * Online counterpart of getAnserForActivitySetIdOffline; the response comes back as a raw
     * String for the caller to parse.
     */
    public Call<String> getAnserForActivitySetIdOnline(Map<String, String> headers, GetActivitySetAnswersRequestObject object) {
        setBaseURL();
        return macmillanOneAPI.getAnserForActivitySetId(headers, object, "v1");
    }

    /**
     * getPreviousAttempt() must not be null, because equalsIgnoreCase is called on it. The
     * accepted values are "first", "last" and "in-progress", in any case. Any other value returns
     * null without querying. isSynced is passed through to every query.
     */
    public RCFAnswerData getAnserForActivitySetIdOffline(GetActivitySetAnswersRequestObject object,int isSynced) {
        // Checks run in order, so "LAST" falls to the second branch and "in_progress" matches none
        // and returns null.
        if (object.getPreviousAttempt().equalsIgnoreCase("first"))
            return offlineFileSaveDao.getFirstAnswerForActivitySetId(object.getActivitySetId(), object.getContentUnitId(),object.getStudent(),isSynced);
        else if (object.getPreviousAttempt().equalsIgnoreCase("last"))
            return offlineFileSaveDao.getLastAnswerForActivitySetId(object.getActivitySetId(), object.getContentUnitId(),object.getStudent(),isSynced);
        else if (object.getPreviousAttempt().equalsIgnoreCase("in-progress"))
            return offlineFileSaveDao.getInProgressAnswerForActivitySetId(object.getActivitySetId(), object.getContentUnitId(),object.getStudent(),isSynced);
        else
            return null;
    }


    //Homework specfic API calls
    public LiveData<Resource<List<HomeworkListObject>>> getHomeworkListObjects(final Activity mActivity, final String owner, Map<String, String> headers,  final String meeUserId, final String requestId) {
        // Homework list flow: the server list is stamped with the user and stored, and the local
        // query for that user is what observers read.
        setBaseURL();
        return new NetworkBoundResource<List<HomeworkListObject>, List<HomeworkListObject>>(executor, requestId) {

            @Override
            protected void saveCallResult(@NonNull List<HomeworkListObject> item) {
                // A null or empty server list writes nothing, so existing local rows stay as they
                // were.
                if(item != null && item.size() > 0){
                    for(HomeworkListObject homeworkListObject : item){
                        // Server items carry no user id; stamping meeUserId here is what lets
                        // getHomeworkListObjects(meeUserId) find them again.
                        homeworkListObject.setMeeUserID(meeUserId);
                    }
                    offlineFileSaveDao.insertHomeworkListObjects(item);
                }
            }
 
            @Override
            protected boolean shouldFetch(@Nullable List<HomeworkListObject> data) {
                return isNetworkAvailable(mActivity);
            }

            @NonNull
            @Override
            protected LiveData<List<HomeworkListObject>> performDatabaseOperation() {
                // Filtered by meeUserId, matching the value written in saveCallResult.
                return offlineFileSaveDao.getHomeworkListObjects(meeUserId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<HomeworkListObject>>> createCall() {
                return macmillanOneAPI.getHomeworkListObjects(headers, "v1");
            }

            @Override
            protected void onFetchFailed() {
                // On failure the limiter entry for owner is reset.
                repoListRateLimit.reset(owner);
            }

        }.asLiveData();
    }

    /**
     * Local type is List<Homework> but the network type is HomeworkDetailResponse, so
     * saveCallResult unpacks getHomework() before storing.
     */
    public LiveData<Resource<List<Homework>>> getSingleHomework(final Activity mActivity, final String owner, Map<String, String> headers,  final String studentId, final String homeWorkId, final String requestId) {
        setBaseURL();
        return new NetworkBoundResource<List<Homework>, HomeworkDetailResponse>(executor, requestId) {

            @Override
            protected void saveCallResult(@NonNull HomeworkDetailResponse item) {
                // Null response, null list or empty list: nothing is written.
                if(item != null && item.getHomework() != null && item.getHomework().size() > 0){
                    for(Homework homework : item.getHomework()){
                        // Each Homework stores a copy of itself in its JSON field and is tagged
                        // with studentId, the same user key performDatabaseOperation filters on.
                        homework.setHomeworkJSON(homework);
                        homework.setMeeUserID(studentId);
                        // Looks up the list entry by the id as received; a missing entry is built
                        // from the detail fields so this homework also appears in list views.
                        HomeworkListObject homeworkListObject = offlineFileSaveDao.getHomeworkListObjectById(homework.getHomeworkId(),studentId);
                        // Create a list entry for homework that is not stored yet
                        if(homeworkListObject == null){
                            homeworkListObject = new HomeworkListObject();
                            // Assignment id is stored lowercased, e.g. a received id "HW12AB" is
                            // stored as "hw12ab".
                            homeworkListObject.setAssignmentId(homework.getHomeworkId().toLowerCase());
                            homeworkListObject.setStatus(homework.getHomeworkStatus());
                            homeworkListObject.setAssignmentName(homework.getHomeworkTitle());
                            homeworkListObject.setStartDate(homework.getStartDate());
                            homeworkListObject.setEndDate(homework.getEndDate());
                            homeworkListObject.setMeeUserID(studentId);
                            homeworkListObject.setOverrideEndDate(homework.getOverrideEndDate());
                            offlineFileSaveDao.insertHomeworkListObject(homeworkListObject);
                        }
                    }
                    // All homework details are inserted in one batch after the per-item list
                    // entries are ensured.
                    offlineFileSaveDao.insertHomeworkList(item.getHomework());
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Homework> data) {
                return isNetworkAvailable(mActivity);
            }

            @NonNull
            @Override
            protected LiveData<List<Homework>> performDatabaseOperation() {
                // Reads by studentId and homeWorkId, the same two values used to tag and fetch the
                // stored rows.
                return offlineFileSaveDao.getSingleHomework(studentId,homeWorkId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<HomeworkDetailResponse>> createCall() {
                return macmillanOneAPI.getHomeworkDetails(headers, "v1", homeWorkId);
            }

            @Override
            protected void onFetchFailed() {
                repoListRateLimit.reset(owner);
            }

        }.asLiveData();
    }

    /**
     * Does not call setBaseURL; it relies on the URL the interceptor already holds from the
     * constructor or an earlier call.
     */
    public Call<UpdateHomeworkObject> updatebulkugchomeworkstatus(Map<String, String> headers, UpdateHomeworkObject updateHomeworkObject) {
        return macmillanOneAPI.updatebulkugchomeworkstatus(headers, updateHomeworkObject, "v1");
    }

    /**
     * Headers are built by Utility.generateHeader from the Activity and view model instead of
     * being passed in.
     */
    public Call<LinkedTreeMap> getuserpreferencedataFromAPI(Activity mActivity, DownloadFIleInfoViewModel downloadFIleInfoViewModel) {
        setBaseURL();
        return macmillanOneAPI.getuserpreferencedata(Utility.generateHeader(mActivity, downloadFIleInfoViewModel), "v1");
    }

    /**
     * Call<Void>: success carries no body, so callers can check only the response status.
     */
    public Call<Void> saveuserpreferencedataToAPI(Map<String, String> headers, Object value) {
        setBaseURL();
        return macmillanOneAPI.saveuserpreferencedata(headers, value, "v1");

    }


    /**
     * Preferences are kept per userName; saveuserpreferencedataToDatabase writes the row this
     * reads.
     */
    public UserPreferences getuserpreferencedataFromDatabase(String userName) {
        return offlineFileSaveDao.getuserpreferencedataFromDatabase(userName);
    }

    public long saveuserpreferencedataToDatabase(UserPreferences userPreferences) {
        return offlineFileSaveDao.insertUserPreferences(userPreferences);
    }


    /**
     * Deletes the stored device row; getMachineIdentifier afterwards returns whatever the DAO
     * returns when no row exists.
     */
    public int deleteMachineIdentifier() {
        return offlineFileSaveDao.deleteMachineIdentifier();
    }

    public void insertHomeworkListObject(HomeworkListObject hmk) {
         offlineFileSaveDao.insertHomeworkListObject(hmk);
    }

    /**
     * Plain Call counterpart of getHomeworkListObjects; nothing is stored locally by this method.
     */
    public Call<List<HomeworkListObject>> getHomeworkListObjectsOnline(Activity mActivity, DownloadFIleInfoViewModel downloadFIleInfoViewModel) {
        setBaseURL();
        return macmillanOneAPI.getHomeworkListObjectsOnline(Utility.generateHeader(mActivity, downloadFIleInfoViewModel), "v1");
    }


    //******Messages files********//

    public Call<List<Message>> getSentMessagesOnline(Activity mActivity, MessageInput messageInput, DownloadFIleInfoViewModel downloadFIleInfoViewModel) {
        // Sent messages send the whole MessageInput as the request body, whereas inbox and trash
        // spread its fields into separate arguments.
        setBaseURL();
        return macmillanOneAPI.getSentMessagesOnline(Utility.generateHeader(mActivity, downloadFIleInfoViewModel), messageInput, "v1");
    }


    /**
     * Paging and sorting come from MessageInput; getPageNumber and getRowsPerPage choose the page,
     * e.g. page 2 with 20 rows.
     */
    public Call<List<Message>> getInboxMessagesOnline(Activity mActivity, MessageInput messageInput, DownloadFIleInfoViewModel downloadFIleInfoViewModel) {
        setBaseURL();
        return macmillanOneAPI.getInboxMessagesOnline(Utility.generateHeader(mActivity, downloadFIleInfoViewModel),
                        "v1", messageInput.getUserId(), messageInput.getPageNumber(), messageInput.getRowsPerPage(),
                        messageInput.getDisplayTimeZone(), messageInput.getSortColumn(), messageInput.getSortOrder(), messageInput.getOwnerMeeAccountID());
    }


    public Call<List<Message>> getTrashMessagesOnline(Activity mActivity, MessageInput messageInput, DownloadFIleInfoViewModel downloadFIleInfoViewModel) {
        setBaseURL();

        // Same as the inbox call plus getSearchText, which is passed just before the owner account
        // id.
        return macmillanOneAPI.getTrashMessagesOnline(Utility.generateHeader(mActivity, downloadFIleInfoViewModel),
                        "v1", messageInput.getUserId(), messageInput.getPageNumber(), messageInput.getRowsPerPage(),
                        messageInput.getDisplayTimeZone(), messageInput.getSortColumn(), messageInput.getSortOrder(), messageInput.getSearchText(), messageInput.getOwnerMeeAccountID());
    }


    /**
     * Messages fetched by the online calls are stored here; getMessages then reads them back by
     * account id and box type.
     */
    public void insertMessages(List<Message> messages) {
        offlineFileSaveDao.insertMessages(messages);
    }

    public List<Message> getMessages(String mee_account_id, String boxType) {
        return offlineFileSaveDao.getMessages(mee_account_id, boxType);
    }


    /**
     * Only the count is fetched; the account id is a separate argument, not read from
     * MessageInput.
     */
    public Call<MessageCount> getMessagesCount(Activity mActivity, DownloadFIleInfoViewModel downloadFIleInfoViewModel,  String meeAccountId) {
        setBaseURL();
        return macmillanOneAPI.getMessagesCount(Utility.generateHeader(mActivity, downloadFIleInfoViewModel), "v1", meeAccountId);
    }

    /**
     * Request body is the step-2 homework input; the result comes back as an untyped list of
     * Objects.
     */
    public Call<List<Object>> getCoursesStructure(Activity mActivity, DownloadFIleInfoViewModel downloadFIleInfoViewModel, GetHomeworkStep2Input getHomeworkStep2Input) {
        setBaseURL();
        return macmillanOneAPI.getCoursesStructure(Utility.generateHeader(mActivity, downloadFIleInfoViewModel), getHomeworkStep2Input, "v1");
    }

    /**
     * Like updatebulkugchomeworkstatus, this uses the interceptor URL already in place rather than
     * calling setBaseURL.
     */
    public Call<String> updateUGCStatus(Map<String, String> headers, UpdateUGCStatus updateUGCStatus) {
        return macmillanOneAPI.updateUGCStatus(headers, updateUGCStatus, "v1");
    }


}
