/*
 * Gives UI code one entry point to the download, homework, answer, user, message and shared-asset
 * data held by DownloadFilesInfoRepository. Apart from getData and checkIsInternetConnected, each
 * method hands its call to the injected repository and returns that result, some adding a fixed
 * operation name string. Methods returning Retrofit Call objects hand back requests that do
 * nothing until the caller executes or enqueues them, while LiveData results are observed.
 * checkIsInternetConnected sends its own OkHttp request through the client field and blocks until
 * that request finishes.
 */
package com.telvodex.commonlibrary.view_models;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;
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
import com.telvodex.commonlibrary.model.GetActivitySetAnswersRequestObject;
import com.telvodex.commonlibrary.model.ManifestVersionRequest;
import com.telvodex.commonlibrary.model.SamplePost;
import com.telvodex.commonlibrary.model.homework_data.GetHomeworkStep2Input;
import com.telvodex.commonlibrary.model.homework_data.UpdateHomeworkObject;
import com.telvodex.commonlibrary.model.homework_data.UpdateUGCStatus;
import com.telvodex.commonlibrary.model.message.Message;
import com.telvodex.commonlibrary.model.message.MessageCount;
import com.telvodex.commonlibrary.model.message.MessageInput;
import com.telvodex.commonlibrary.networkBoundResource.ApiResponse;
import com.telvodex.commonlibrary.networkBoundResource.Resource;
import com.telvodex.commonlibrary.repositories.DownloadFilesInfoRepository;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;

public class DownloadFIleInfoViewModel extends ViewModel {

    /**
     * Exposed as mutable by getData, so any holder of this view model can post values to it as
     * well as observe it.
     */
    private final MutableLiveData<String> myLiveData = new MutableLiveData<>();
    /**
     * Set once by the injected constructor; every forwarding method depends on it being non-null.
     */
    private DownloadFilesInfoRepository downloadFilesInfoRepository;
    /**
     * One OkHttp client per view model instance, reused by each checkIsInternetConnected call.
     */
    private OkHttpClient client = new OkHttpClient();

    /**
     * Dagger supplies the repository through this constructor; DownloadFIleInfoViewModel_Factory
     * calls it with the repository taken from its provider.
     */
    @Inject
    public DownloadFIleInfoViewModel(DownloadFilesInfoRepository downloadFilesInfoRepository) {
        this.downloadFilesInfoRepository = downloadFilesInfoRepository;
    }

    public long insertData(DownlaodedFileInfo downlaodedFileInfo) {
        return downloadFilesInfoRepository.insertDownloadedInfoData(downlaodedFileInfo);
    }

    /**
     * The whole list of activity set IDs goes to the repository in one call and a list of strings
     * comes back.
     */
    public List<String> getDownloadedFilesInfo(List<String> activitySetID) {
        return downloadFilesInfoRepository.getDownloadedInfoData(activitySetID);
    }

    /**
     * Passes the operation name "getHomeworkListObjects" together with the activity, headers, user
     * ID and request ID, and returns the repository's LiveData of a Resource for the caller to
     * observe.
     */
    public LiveData<Resource<List<HomeworkListObject>>> getHomework(Activity activity, Map<String, String> headers, String meeUserId, String requestId) {
        return downloadFilesInfoRepository.getHomeworkListObjects(activity, "getHomeworkListObjects", headers, meeUserId, requestId);
    }

    /**
     * Same pattern as getHomework, with the operation name "getHomework" and an added homework ID.
     */
    public LiveData<Resource<List<Homework>>> getSingleHomework(Activity activity, Map<String, String> headers, String studentId, String homeworkId, String requestId) {
        return downloadFilesInfoRepository.getSingleHomework(activity, "getHomework", headers, studentId, homeworkId, requestId);
    }

    /**
     * Unlike getSingleHomework this returns a Homework object directly instead of LiveData, looked
     * up by homework ID and user ID.
     */
    public Homework getHomeworkByID(String homeworkId, String meeUserId) {
        return downloadFilesInfoRepository.getHomeworkByID(homeworkId, meeUserId);
    }

    public HomeworkListObject getHomeworkListObjectById(String homeworkId, String meeUserId) {
        return downloadFilesInfoRepository.getHomeworkListObjectById(homeworkId, meeUserId);
    }

    /**
     * Returns the int result of the repository update unchanged.
     */
    public int updateHomework(Homework homework) {
        return downloadFilesInfoRepository.updateHomework(homework);
    }

    public int updateHomeworkListObject(HomeworkListObject homeworkListObject) {
        return downloadFilesInfoRepository.updateHomeworkListObject(homeworkListObject);
    }

    public List<Homework> getUnsyncUGCHomework() {
        return downloadFilesInfoRepository.getUnsyncUGCHomework();
    }

    /**
     * Uploads one answer record; the operation name "syncAnswersToServer" travels with the request
     * ID, and the result is an untyped Resource of Object.
     */
    public LiveData<Resource<Object>> syncAnswersToServer(Activity activity, Map<String, String> headers, RCFAnswerData rcfAnswerData, String requestId) {
        return downloadFilesInfoRepository.syncAnswersToServer(activity, "syncAnswersToServer", headers, rcfAnswerData, requestId);
    }

    /**
     * The download direction, named "syncAnswersFromServer", returns a list of answer records
     * wrapped in a Resource.
     */
    public LiveData<Resource<List<RCFAnswerData>>> syncAnswersFromServer(Activity activity, Map<String, String> headers, GetActivitySetAnswersRequestObject activitySetAnswersRequest, String requestId) {
        return downloadFilesInfoRepository.syncAnswersFromServer(activity, "syncAnswersFromServer", headers, activitySetAnswersRequest, requestId);
    }

    /**
     * Returns the repository's Retrofit Call unexecuted; no request is sent until the caller
     * executes or enqueues it, and the same holds for the other Call-returning methods below.
     */
    public Call<String> getAnserForActivitySetIdOnline( Map<String, String> headers, GetActivitySetAnswersRequestObject activitySetAnswersRequest) {
        return downloadFilesInfoRepository.getAnserForActivitySetIdOnline(headers, activitySetAnswersRequest);
    }

    public Call<String> updateUGCStatus(Map<String, String> headers, UpdateUGCStatus updateUGCStatus) {
        return downloadFilesInfoRepository.updateUGCStatus(headers, updateUGCStatus);
    }

    public Call<UpdateHomeworkObject> updatebulkugchomeworkstatus(Map<String, String> headers, UpdateHomeworkObject updateHomeworkObject) {
        return downloadFilesInfoRepository.updatebulkugchomeworkstatus(headers, updateHomeworkObject);
    }


    /**
     * The isSynced int goes to the repository as given, next to the request object.
     */
    public RCFAnswerData getAnserForActivitySetIdOffline(GetActivitySetAnswersRequestObject activitySetAnswersRequest, int isSynced) {
        return downloadFilesInfoRepository.getAnserForActivitySetIdOffline(activitySetAnswersRequest, isSynced);
    }

    /**
     * Returns the same LiveData instance on each call, so all observers share one stream.
     */
    public MutableLiveData<String> getData() {
        return myLiveData;
    }

    public long insertRCFANswer(Activity activity, RCFAnswerData mRCFAnswerData) {

        return downloadFilesInfoRepository.inserRCFAnswerData(mRCFAnswerData);
    }

    public List<RCFAnswerData> getRCFAnswerList(String contentUnitId, String activitySetId) {

        return downloadFilesInfoRepository.getRCFAnswerList(contentUnitId, activitySetId);
    }

    public RCFAnswerData getRCFAnswer() {

        return downloadFilesInfoRepository.getRCFAnswer();
    }

    /**
     * Like the sync methods this returns LiveData of a Resource of Object, but takes no headers,
     * activity or operation name.
     */
    public LiveData<Resource<Object>> samplePost(SamplePost samplePost) {

        return downloadFilesInfoRepository.samplePost(samplePost);
    }

    public int deleteRCFAnswer(RCFAnswerData rcfAnswerData) {
        return downloadFilesInfoRepository.deleteRCFAnswer(rcfAnswerData);
    }

    public RCFAnswerData getRCFAnswerById(long id) {
        return downloadFilesInfoRepository.getRCFAnswerById(id);
    }


    /**
     * Both the base64 audio string and the target file go to the repository, and its boolean
     * result is returned unchanged.
     */
    public boolean createAudioFile(String byteBase64AudioString, File audioFile) {
        return downloadFilesInfoRepository.createAudioFile(byteBase64AudioString, audioFile);
    }

    /**
     * Result is LiveData wrapping an ApiResponse, not a Resource like the other LiveData methods.
     */
    public LiveData<ApiResponse<Object>> uploadAudioFile(Map<String, String> apiHeader, File audioFile) {
        return downloadFilesInfoRepository.uploadAudioFile(apiHeader, audioFile);
    }

    public DeviceInfo getMachineIdentifier() {
        return downloadFilesInfoRepository.getMachineIdentifier();
    }

    public UserInfo getKeepMeLoggedinUserInfo() {
        return downloadFilesInfoRepository.getKeepMeLoggedinUserInfo();
    }

    public UserInfo getUserInfo(String userId) {
        return downloadFilesInfoRepository.getUserInfo(userId);
    }

    public long insertDeviceInfo(DeviceInfo deviceInfo) {
        return downloadFilesInfoRepository.insertDeviceInfo(deviceInfo);
    }

    public long insertUSer(UserInfo userInfo) {
        return downloadFilesInfoRepository.insertUSer(userInfo);
    }

    public int updateUseInfo(UserInfo userInfo) {
        return downloadFilesInfoRepository.updateUseInfo(userInfo);
    }

    public UserSubscription getuserSubscription(String meeUserId) {
        return downloadFilesInfoRepository.getuserSubscription(meeUserId);
    }

    public long insertSubscription(UserSubscription userSubscription) {
        return downloadFilesInfoRepository.insertSubscription(userSubscription);
    }

    public int updateUserSubscription(UserSubscription userSubscription) {
        return downloadFilesInfoRepository.updateUserSubscription(userSubscription);
    }

    public int logoutUSer(String userId) {
        return downloadFilesInfoRepository.logoutUSer(userId);
    }


    public List<String> getActivitySetStatus(String student, String contentUnitId) {
        return downloadFilesInfoRepository.getActivitySetStatus(student, contentUnitId);
    }

    public List<String> getActivityIdSetCompletedStatus(String userId, List<String> activitySetIdList) {
        return downloadFilesInfoRepository.getActivityIdSetCompletedStatus(userId, activitySetIdList);
    }

    /**
     * The request is built from headers and a manifest version request object and comes back as an
     * unexecuted Call of Object.
     */
    public Call<Object> getmanifestversion(Map<String, String> headers, ManifestVersionRequest manifestVersionRequest) {

        return downloadFilesInfoRepository.getmanifestversion(headers, manifestVersionRequest);
    }

    /**
     * Unlike the LiveData getters this returns a plain Call, so nothing is observed; its body type
     * is a map of maps ending in ProgressAnswer values.
     */
    public Call<Map<String, Map<String, ProgressAnswer>>> getProgressTrackerWithoutLiveData(Activity activity, Map<String, String> headers, String studentId, String contentUnitId) {
        return downloadFilesInfoRepository.getProgressTrackerWithoutLiveData(activity, headers, studentId, contentUnitId);
    }

    /**
     * Returns nothing, so the caller gets no result from the repository insert.
     */
    public void insertUnzipFiles(List<UnzipPathMaster> assetsPath) {
        downloadFilesInfoRepository.insertUnzipFiles(assetsPath);
    }

    public List<DownlaodedFileInfo> getZipFileDetails(List<String> fileIds) {
        return downloadFilesInfoRepository.getZipFileDetails(fileIds);
    }

    /**
     * Returns the repository's long result for the given file IDs.
     */
    public long deleteUnzipFiles(List<String> fileIds) {
        return downloadFilesInfoRepository.deleteUnzipFiles(fileIds);
    }

    public int updateDownloadedFile(DownlaodedFileInfo downlaodedFileInfo) {
        return downloadFilesInfoRepository.updateDownloadedFile(downlaodedFileInfo);
    }

    public List<String> getUnzipFilesPathForId(Long id) {
        return downloadFilesInfoRepository.getUnzipFilesPathForId(id);
    }

    /**
     * Despite its name this only returns the repository's build-version Call unexecuted;
     * connectivity is known only once the caller runs it and checks the outcome.
     */
    public Call<Object> checkInternetConnection(Map<String, String> headers) {
        return downloadFilesInfoRepository.getapplicationbuildversion(headers);
    }

    /**
     * Sends a GET for the application build version on an OkHttp background thread and waits on a
     * latch for the answer, returning true only for a successful HTTP response. Because await
     * blocks the calling thread until a callback fires, a caller on the UI thread is held for the
     * whole request time.
     */
    public boolean checkIsInternetConnected() {
        String url = "https://lms-api.example/ACEApi/api/v1/account/getapplicationbuildversion";
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        // HttpUrl appends and encodes the productType query parameter before the URL is turned
        // back into a string.
        urlBuilder.addQueryParameter("productType", "macx-electron");
        url = urlBuilder.build().toString();
        // A count of one is enough because OkHttp runs exactly one of the two callbacks per call,
        // and that callback releases the waiting thread.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // A one-element array lets the anonymous callback write a result the enclosing method can
        // read; the countDown and await pair makes that write visible to the waiting thread.
        final boolean[] finalResponse = new boolean[1];


        // The URL passes through ExampleIntercepter.redirect before the request is built.
        Request request = new Request.Builder()
                .url(ExampleIntercepter.redirect(url))
                .build();
        // enqueue returns at once and runs one of the two callbacks later on an OkHttp thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Network errors such as no connection or a timeout land here and give false.
                finalResponse[0] = false;
                Log.i("Error", "Failed to connect: " + e.getMessage());
                countDownLatch.countDown();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // Only 2xx codes count as connected; e.g. a 500 leaves the array at its default
                // false, while a 200 sets it to true.
                if (response.isSuccessful()) {
                    finalResponse[0] = true;
                }
                // Closing the response releases its connection before the waiting thread is let
                // go.
                response.close();
                countDownLatch.countDown();
            }
        });

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            // If the wait is interrupted the method returns false without waiting for the
            // callback.
            e.printStackTrace();
            finalResponse[0] = false;
        }
        // Since countDownLatch.countDown() is executed in response/error callback, this will be reached only after response/error is received.
        return finalResponse[0];
    }

    public String getLastSyncedRecord() {
        return downloadFilesInfoRepository.getLastSyncedRecord();
    }

    public Call<List<String>> getMasterDetails(Map<String, String> headers, String productFrameworkId) {
        return downloadFilesInfoRepository.getMasterDetails(headers, productFrameworkId);
    }

    public String getSharedAssetsFilePath(String assetId) {
        return downloadFilesInfoRepository.getSharedAssetsFilePath(assetId);
    }

    public List<UnzipPathMaster> getSharedAssets(String sharedAssetFilePath) {
        return downloadFilesInfoRepository.getSharedAssets(sharedAssetFilePath);
    }

    public UnzipPathMaster getSingleSharedAssets(String sharedAssetFilePath) {
        return downloadFilesInfoRepository.getSingleSharedAssets(sharedAssetFilePath);
    }

    public int updateSharedAsset(UnzipPathMaster unzipPathMaster) {
        return downloadFilesInfoRepository.updateSharedAsset(unzipPathMaster);
    }

    /**
     * The view model itself is a parameter here and in the message and course methods below,
     * passed to the repository together with the activity.
     */
    public Call<LinkedTreeMap> getuserpreferencedataFromAPI(Activity activity, DownloadFIleInfoViewModel downloadFIleInfoViewModel) {
        return downloadFilesInfoRepository.getuserpreferencedataFromAPI(activity, downloadFIleInfoViewModel);
    }

    public UserPreferences getuserpreferencedataFromDatabase(String userId) {
        return downloadFilesInfoRepository.getuserpreferencedataFromDatabase(userId);
    }

    /**
     * The body is an untyped Object and the Call's type is Void, so the caller gets no response
     * body, only the HTTP outcome.
     */
    public Call<Void> saveuserpreferencedataToAPI(Map<String, String> headers, Object json) {
        return downloadFilesInfoRepository.saveuserpreferencedataToAPI(headers, json);
    }

    public long saveuserpreferencedataToDatabase(UserPreferences userPreferences) {
        return downloadFilesInfoRepository.saveuserpreferencedataToDatabase(userPreferences);
    }

    public Call<List<HomeworkListObject>> getHomeworkListObjectsOnline(Activity activity, DownloadFIleInfoViewModel downloadFIleInfoViewModel) {
        return downloadFilesInfoRepository.getHomeworkListObjectsOnline(activity, downloadFIleInfoViewModel);
    }

    public Call<List<Message>> getSentMessagesOnline(Activity activity, MessageInput messageInput, DownloadFIleInfoViewModel mainViewModel) {
        return downloadFilesInfoRepository.getSentMessagesOnline(activity, messageInput, mainViewModel);

    }

    public Call<List<Message>> getInboxMessagesOnline(Activity activity, MessageInput messageInput, DownloadFIleInfoViewModel mainViewModel) {
        return downloadFilesInfoRepository.getInboxMessagesOnline(activity, messageInput, mainViewModel);

    }

    public Call<List<Message>> getTrashMessagesOnline(Activity activity, MessageInput messageInput, DownloadFIleInfoViewModel mainViewModel) {
        return downloadFilesInfoRepository.getTrashMessagesOnline(activity, messageInput, mainViewModel);
    }

    public Call<MessageCount> getMessagesCount(Activity activity, DownloadFIleInfoViewModel mainViewModel, String meeAccountId) {
        return downloadFilesInfoRepository.getMessagesCount(activity, mainViewModel, meeAccountId);

    }

    /**
     * Returns nothing; the whole list goes to the repository in one call.
     */
    public void insertMessages(List<Message> messageList) {
        downloadFilesInfoRepository.insertMessages(messageList);

    }

    public List<Message> getMessages(String meeAccountId, String boxType) {
        return downloadFilesInfoRepository.getMessages(meeAccountId, boxType);
    }

    public Call<List<Object>> getCoursesStructure(Activity activity, DownloadFIleInfoViewModel downloadFIleInfoViewModel, GetHomeworkStep2Input getHomeworkStep2Input) {
        return downloadFilesInfoRepository.getCoursesStructure(activity, downloadFIleInfoViewModel, getHomeworkStep2Input);

    }

    /**
     * Returns the repository's int result unchanged.
     */
    public int deleteMachineIdentifier() {
        return downloadFilesInfoRepository.deleteMachineIdentifier();
    }
}
