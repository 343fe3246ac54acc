/*
 * Declares the storage operations behind offline use: downloaded and unzipped files, shared
 * assets, device info, RCF answers and their sync state, homework, progress answers, user login,
 * subscription and preference records, and messages. Methods that return LiveData give observable
 * results, while the rest return plain values or lists for a single read. Single-record inserts
 * mostly return long and list inserts return nothing. Updates and deletes return int, except
 * updateDownloadedFiles, which returns long.
 */
package com.telvodex.commonlibrary.database.dao;

import android.arch.lifecycle.LiveData;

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
import com.telvodex.commonlibrary.model.message.Message;

import java.util.List;

public interface OfflineFileSaveDao {

    int deleteSynchedData();

    long insertDeviceInfo(DeviceInfo deviceInfo);

    LiveData<List<DownlaodedFileInfo>> getDownloadedFilesInfo1();

    DownlaodedFileInfo getDownloadedFileInfo(String contentUnitId, String activitySetId);

    List<String> getDownloadedFilesInfoAsList(String contentUnitId);

    List<DownlaodedFileInfo> getDownloadedFilesInfo(String contentUnitId);

    /**
     * Shares its name with the single-record lookup above, but takes a list of ids and returns
     * strings.
     */
    List<String> getDownloadedFileInfo(List<String> fileIds);

    List<DownlaodedFileInfo> getZipFileDetails(List<String> fileIds);

    List<UnzipPathMaster> getSharedAssets(String filePath);

    long insertDownlaodedFileInfo(DownlaodedFileInfo downloadedFiles);

    int deleteMachineIdentifier();

    int deleteRCFAnswer(RCFAnswerData rcfAnswerData);

    DeviceInfo getDeviceInfo();

    void insertUnzipFiles(List<UnzipPathMaster> unzipPathMaster);

    void insertDownlaodedFileListInfo(List<DownlaodedFileInfo> downlaodedFileInfoList);

    int updateDownloadedFile(DownlaodedFileInfo downlaodedFileInfo);

    /**
     * Takes file ids rather than an entity and, unlike the other updates, returns long.
     */
    long updateDownloadedFiles(List<String> fileIds);

    int updateRCFAnswerStatus(RCFAnswerData rcfAnswerData);

    int deleteUnzipFiles(List<String> filePaths);

    /**
     * The next three lookups take the same four filters, including an int sync flag, and each returns
     * a single RCFAnswerData.
     */
    RCFAnswerData getInProgressAnswerForActivitySetId(String activitySetId, String contentUnitId, String student,int isSynced);

    RCFAnswerData getFirstAnswerForActivitySetId(String activitySetId, String contentUnitId, String student,int isSynced);

    RCFAnswerData getLastAnswerForActivitySetId(String activitySetId, String contentUnitId, String student,int isSynced);

    /**
     * Filtered only by activity set and user, with no content unit or sync flag.
     */
    RCFAnswerData getNotCompletedOGRCFAnswer(String activitySetId, String userId);

    /**
     * Takes no filter at all, unlike the other answer lookups.
     */
    RCFAnswerData getRCFAnswer();

    RCFAnswerData getRCFAnswerById(long rcfAnswerId);

    /**
     * Overloaded. The no-argument form is observable, while the form filtered by content unit and activity set is
     * read once.
     */
    LiveData<List<RCFAnswerData>> getRCFAnswerList();

    List<RCFAnswerData> getRCFAnswerList(String contentUnitId, String activitySetId);

    List<String> getActivitySetStatus(String student, String contentUnitId);

    /**
     * Filters by a list of activity ids instead of by a content unit.
     */
    List<String> getActivityIdSetCompletedStatus(String student, List<String> activityIdList);

    void insertHomeworkListObject(HomeworkListObject homeworkListObject);

    void insertHomeworkListObjects(List<HomeworkListObject> homeworkListObjects);

    void insertHomeworkList(List<Homework> homeworks);

    int updateHomeworkListObject(HomeworkListObject homeworkListObject);

    int updateHomework(Homework homework);

    LiveData<List<HomeworkListObject>> getHomeworkListObjects(String meeUserId);

    HomeworkListObject getHomeworkListObjectById(String assignmentId,String meeUserId);

    LiveData<List<Homework>> getHomework(String meeUserId);

    LiveData<List<Homework>> getSingleHomework(String meeUserId,String homeworkId);

    Homework getHomeworkById(String homeworkId,String meeUserId);

    /**
     * The id is a boxed Long, so a null can be passed.
     */
    List<String> getUnzipFilesPathForId(Long fileDownloadPathId);

    UnzipPathMaster getSingleSharedAssets(String filePath);

    String getSharedAssetsFilePath(String filePath);

    int updateSharedAsset(UnzipPathMaster sharedAsset);

    List<Homework> getUnsyncUGCHomework();

    String getLastSyncedRecord(String student);

    long inserRCFAnswerData(RCFAnswerData rcfAnswerData);

    void insertRCFAnswerList(List<RCFAnswerData> rcfAnswerDataList);

    /**
     * Progress answers are written only in bulk and are read back as LiveData through
     * getProgressTracker.
     */
    void insertProgressAnswers(List<ProgressAnswer> progressAnswers);

    LiveData<List<ProgressAnswer>> getProgressTracker(String meeUserId, String contentUnitId);

    int logoutUSer(String userID);

    long insertUSer(UserInfo userInfo);

    void insertMessages(List<Message> messages);

    UserInfo getUserInfo(String meeUserId);

    int updateUseInfo(UserInfo useInfo);

    UserSubscription getuserSubscription(String meeUserId);

    int updateUSerSubscription(UserSubscription userSubscription);

    long insertSubscription(UserSubscription userSubscription);

    /**
     * Takes no user id, unlike the other user lookups.
     */
    UserInfo getKeepMeLoggedinUserInfo();

    UserPreferences getuserpreferencedataFromDatabase(String meeUserId);

    long insertUserPreferences(UserPreferences userPreferences);

    List<Message> getMessages(String meeUserId, String messageType);

    /**
     * The result is keyed only by a user id and typed as Object, so any use needs a cast.
     */
    LiveData<Object> dummyDBOperation(String meeUserId);
}
