/*
 * Receives calls from JavaScript running in the WebView and answers them by loading javascript:
 * URLs back into that same WebView, mostly NativeBridge.resultForCallback with the caller's
 * callback key or a named page function. A call is routed by its bridge name, or, for "JSBridge"
 * and the int-key overload, by the "method" field inside its JSON payload. Branches read and write
 * local rows through DownloadFIleInfoViewModel and NotesViewModel, preferences through
 * SharedPreferenceManager, and Retrofit requests whose callbacks often fall back to local data.
 * Bundle, thumbnail and image downloads run as queues held in lists that lose their head after
 * each finished or failed file and re-enter the same method until empty. getInstance keeps one
 * handler per Activity, while the static encryption list and map are shared by every handler.
 */
package com.telvodex.commonlibrary.webappinterfaces;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.bosphere.filelogger.FL;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.listener.DexterError;
import com.telvodex.commonlibrary.R;
import com.telvodex.commonlibrary.callbackinterfaces.NoteCallback;
import com.telvodex.commonlibrary.cryptography.Encryptor;
import com.telvodex.commonlibrary.database.entity.DeviceInfo;
import com.telvodex.commonlibrary.database.entity.DownlaodedFileInfo;
import com.telvodex.commonlibrary.database.entity.Homework;
import com.telvodex.commonlibrary.database.entity.HomeworkListObject;
import com.telvodex.commonlibrary.database.entity.Notes;
import com.telvodex.commonlibrary.database.entity.ProgressAnswer;
import com.telvodex.commonlibrary.database.entity.RCFAnswerData;
import com.telvodex.commonlibrary.database.entity.UnzipPathMaster;
import com.telvodex.commonlibrary.database.entity.UserInfo;
import com.telvodex.commonlibrary.database.entity.UserPreferences;
import com.telvodex.commonlibrary.database.entity.UserSubscription;
import com.telvodex.commonlibrary.fragment.CreateOrUpdateNoteFragment;
import com.telvodex.commonlibrary.fragment.OpenExternalURLFragment;
import com.telvodex.commonlibrary.model.EncryptionContext;
import com.telvodex.commonlibrary.model.GetActivitySetAnswersRequestObject;
import com.telvodex.commonlibrary.model.LoginResponse;
import com.telvodex.commonlibrary.model.ManifestVersionRequest;
import com.telvodex.commonlibrary.model.ProgressTrackerResponse;
import com.telvodex.commonlibrary.model.Thumbnail;
import com.telvodex.commonlibrary.model.ZipFileDetail;
import com.telvodex.commonlibrary.model.download.DownlaodStatus;
import com.telvodex.commonlibrary.model.download.DownloadAsset;
import com.telvodex.commonlibrary.model.download.DownloadAssetResponse;
import com.telvodex.commonlibrary.model.download.DownloadImages;
import com.telvodex.commonlibrary.model.download.DownloadStatusResponse;
import com.telvodex.commonlibrary.model.download_status.ActivityCompleteStatusObject;
import com.telvodex.commonlibrary.model.download_status.FileDownloadedStatusObject;
import com.telvodex.commonlibrary.model.homework_data.GetHomeworkStep2Input;
import com.telvodex.commonlibrary.model.homework_data.HomeworkDetailResponse;
import com.telvodex.commonlibrary.model.homework_data.HomeworkResponse;
import com.telvodex.commonlibrary.model.homework_data.UpdateUGCStatus;
import com.telvodex.commonlibrary.model.manifest_details_models.ManifestDetails;
import com.telvodex.commonlibrary.model.manifest_details_models.ManifestRequestObject;
import com.telvodex.commonlibrary.model.message.Message;
import com.telvodex.commonlibrary.model.message.MessageCount;
import com.telvodex.commonlibrary.model.message.MessageInput;
import com.telvodex.commonlibrary.model.notes.GetAllNotesRequest;
import com.telvodex.commonlibrary.model.notes.GetAllNotesResponse;
import com.telvodex.commonlibrary.model.notes.NotesBase;
import com.telvodex.commonlibrary.model.rcf_manifest.ActivitySet;
import com.telvodex.commonlibrary.model.rcf_manifest.AssetBundle;
import com.telvodex.commonlibrary.networkBoundResource.Resource;
import com.telvodex.commonlibrary.network_manager.ConnectivityLiveData;
import com.telvodex.commonlibrary.parser.DownloadResponseParser;
import com.telvodex.commonlibrary.permisionUtilities.PermissionCallbacks;
import com.telvodex.commonlibrary.permisionUtilities.PermissionsUtility;
import com.telvodex.commonlibrary.service_and_reciever.SyncManager;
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
import com.telvodex.filedownloader.UnzipFileMetadata;
import com.telvodex.filedownloader.interfaces.DownloadFile;
import com.telvodex.filedownloader.interfaces.DownloadListner;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances come only from getInstance. Instance state such as the download queues, the permission
 * and download flags and requestId is lost when a new Activity replaces the cached handler, while
 * the static fields keep their values.
 */
public class JavascriptCallbackHandler {

    /**
     * Checked before a thumbnail or bundle download asks for storage permission; the denied and
     * error callbacks handed to getPermissions set it back to false, as does getPermissions itself
     * on API 29 and above.
     */
    private boolean isPermissionAsked = false;
    /**
     * The one cached handler; getInstance replaces it whenever it is called with a different
     * Activity object than the one it holds.
     */
    private static JavascriptCallbackHandler javascriptCallbackHandler;
    /**
     * Id of the newest getHomework or getSingleHomework request. Their observers compare each
     * emitted resource against this field rather than a local copy, so once a newer request
     * overwrites it, emissions belonging to older requests are ignored.
     */
    private String requestId;
    private final NotesViewModel notesViewModel;
    private Activity activity;
    private DownloadFIleInfoViewModel downloadFIleInfoViewModel;
    /**
     * Shared by every branch that turns model objects into the JSON pasted into javascript: URLs
     * or parses JSON from the page into models.
     */
    private final Gson gson;
    /**
     * Compared against the name of AndroidJavascriptBridgeInterface.APP.STUDENT to choose which
     * bundled index page the WebView reloads after a logout.
     */
    private String current_app;
    private WebView webView;
    /**
     * Static, so it survives a new handler; the saveAngularVaribalesToMobileDevice branch clears
     * it and refills it from the page rather than creating a new list, so any code holding this
     * list object sees the new entries.
     */
    public static List<EncryptionContext> encryptionContextList = new ArrayList<>();
    /**
     * Folder name used twice: as the external download directory given to every DownloadFile, and
     * as the first folder under the private "files" directory where downloadFIle unpacks bundles.
     */
    private static String PARENT_DIRECTORY = "cdn";
    private String versionName;
    /**
     * Root for audio written by the getBase64Audio branch, which adds one folder per organisation
     * name beneath it.
     */
    public String basePath;
    /**
     * Subscription last inserted or updated by the saveSubscription branch.
     */
    private UserSubscription userSubscription;
    /**
     * True while downlaodFIle is draining downloadList. The downloadData branch starts a download
     * only while this is false; later requests just append to downloadList and are reached as the
     * running chain advances, and the chain sets this back to false when the list empties.
     */
    private boolean isDownloadStarted = false;
    /**
     * The head element is always the bundle in flight; it is removed only after that bundle
     * succeeds or fails, so each step of the chain reads index 0.
     */
    private List<AssetBundle> downloadList = new ArrayList<>();// asset bundles queued for download
    /**
     * downloadThumbnail receives this same list and removes the head after each file, so it
     * empties as downloads finish; new downloadThumbnail requests append to it.
     */
    private List<Thumbnail> thumbnailDownloadList = new ArrayList<>();// thumbnails queued for download
    public static Map<String, String> masterKeyEncryptionContext = new HashMap<>();// kept when a new Activity makes a new handler
    /**
     * Becomes true the first time a downloadThumbnail request is granted storage permission; from
     * then on every reconnect seen by the constructor's connectivity observer may start a sync.
     */
    private boolean shouldStartSync = false;

    /**
     * Handed to PermissionsUtility for the permission prompt and to SyncManager.getInstance for
     * syncing.
     */
    private View contentView;

    /**
     * Stores the collaborators, builds the shared Gson and derives basePath. The Activity must
     * also be a LifecycleOwner, because the connectivity observer is registered against it through
     * a cast that throws ClassCastException otherwise; the observer is bound to that Activity's
     * lifecycle, and each constructor call registers one more.
     */
    private JavascriptCallbackHandler(Activity activity, WebView webView, View contentView, DownloadFIleInfoViewModel downloadFIleInfoViewModel, NotesViewModel notesViewModel, String versionName, String current_app) {
        this.activity = activity;
        this.current_app = current_app;
        this.webView = webView;
        this.contentView = contentView;
        this.downloadFIleInfoViewModel = downloadFIleInfoViewModel;
        this.notesViewModel = notesViewModel;
        gson = new GsonBuilder()
                .serializeNulls()
                .disableHtmlEscaping()
                .create();
        this.versionName = versionName;
        // For example, if getDir returns /data/data/pkg/app_files and AUDIO_FILE_SAVE_PATH were
        // "audio", basePath becomes /data/data/pkg/app_files/audio; getDir adds the "app_" prefix
        // and creates the directory when missing.
        basePath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE).getAbsolutePath() + File.separator + Constants.AUDIO_FILE_SAVE_PATH;

        ConnectivityLiveData connectionLiveData = new ConnectivityLiveData(activity.getApplication());
        // A connectivity change alone is not trusted: on each true emission a request is sent to
        // the server, and only a completed HTTP exchange continues; null and false emissions do
        // nothing.
        connectionLiveData.observe((LifecycleOwner) activity, isConnected -> {
            if (isConnected != null && isConnected) {
                // Retrofit calls onResponse for any HTTP status, including 4xx and 5xx, so any
                // answer from the server counts as being online here.
                downloadFIleInfoViewModel.checkInternetConnection(Utility.generateHeaderWithoutBearer(activity, downloadFIleInfoViewModel)).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // A sync starts only after a granted downloadThumbnail request has set
                        // shouldStartSync, and only when a user row exists for
                        // Constants.meeUserIDValue and that id is not empty.
                        if (shouldStartSync) {
                            if (downloadFIleInfoViewModel.getUserInfo(Constants.meeUserIDValue) != null && !Constants.meeUserIDValue.isEmpty()) {
                                SyncManager.getInstance(activity, contentView, webView, downloadFIleInfoViewModel, notesViewModel).sync();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // No retry is made; the next true connectivity emission sends another
                        // probe.
                        Log.e("ContentValues", "Inernet message " + t.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Returns the cached handler when it was built for this same Activity object, in which case
     * every other argument is ignored; otherwise a new handler with empty queues and its own
     * connectivity observer replaces it.
     */
    public static JavascriptCallbackHandler getInstance(Activity activity, WebView webView, View contentView, DownloadFIleInfoViewModel downloadFIleInfoViewModel, NotesViewModel notesViewModel, String versionName, String current_app) {
        if (javascriptCallbackHandler == null || javascriptCallbackHandler.activity != activity)
            javascriptCallbackHandler = new JavascriptCallbackHandler(activity, webView, contentView, downloadFIleInfoViewModel, notesViewModel, versionName, current_app);
        return javascriptCallbackHandler;
    }


    /**
     * Routes on the "method" field inside dataToPost; the methodName parameter is not read. The
     * callback key is an int here and is written into the reply as text.
     */
    public void handleCallback(String methodName, String dataToPost, int callbackKey) {

        // Stays empty when the payload is not valid JSON or has no "method" key, and then neither
        // branch matches, so the call does nothing.
        String webData = "";
        try {
            JSONObject jResponseJSONObject = new JSONObject(dataToPost);
            webData = jResponseJSONObject.getString("method");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Replies with the saved token, the saved manifest versions and the absolute path of the
        // private "files" directory.
        if (webData.equalsIgnoreCase("storeLibraryDetails")) {
            String deviceDataPath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE).getAbsolutePath();
            ManifestRequestObject manifestRequestObject = new ManifestRequestObject();
            manifestRequestObject.setManifestVersions(SharedPreferenceManager.getInstance(activity).getManifestDetails());
            // The manifest list is serialized to a string first, so in the reply "subscription"
            // holds escaped JSON text that the page has to parse again.
            String subscription = new Gson().toJson(manifestRequestObject);

            JSONObject jResult = new JSONObject();
            try {
                jResult.put("token", SharedPreferenceManager.getInstance(activity).getToken());
                jResult.put("subscription", subscription);
                jResult.put("deviceRootPath", deviceDataPath);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // webView.post queues the loadUrl onto the WebView's UI thread. The reply is the
            // callback key in quotes plus a one-element array whose element is the result JSON in
            // single quotes; the space before the closing quote is part of the string the page
            // receives.
            webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + jResult.toString() + " '])"));
        } else if (webData.equalsIgnoreCase("sendUserLoginDetails")) {
            // The whole raw payload, including its "method" field, is stored as the login
            // response.
            SharedPreferenceManager.getInstance(activity).saveLoginResponse(dataToPost.toString());
        }
    }


    /**
     * For "JSBridge" the branch is chosen by the "method" field of the payload; for every other
     * bridge name the name itself chooses the branch and the payload only carries arguments. An
     * unknown name or method does nothing.
     */
    public void handleCallback(String bridgeName, String dataToPost, String callbackKey) {
        // Holds the method name for "JSBridge"; several later branches reuse it for the payload's
        // "data" or "filePath" string.
        String webData = "";
        if (bridgeName.equalsIgnoreCase("JSBridge")) {
            try {
                JSONObject jResponseJSONObject = new JSONObject(dataToPost);
                webData = jResponseJSONObject.getString("method");
                Log.d("ContentValues", "handleCallback: Method Name :" + webData);
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
            Log.e("ContentValues", "Method name " + webData);
            // Splits the requested URLs into downloaded and not downloaded. For example, fileURLs
            // [a, b, c] with only b stored gives [b: true, a: false, c: false]: downloaded URLs
            // come first, then the rest in request order.
            if (webData.equalsIgnoreCase("getFileDownloadedStatusCallback")) {//Method to get the download status of the zip files
                try {
                    JSONObject jResponseJSONObject = new JSONObject(dataToPost);
                    JSONObject jData = jResponseJSONObject.getJSONObject("data");
                    DownloadStatusResponse downloadStatusResponse = gson.fromJson(jData.toString(), DownloadStatusResponse.class);
                    List<FileDownloadedStatusObject> downloadedStatusList = new ArrayList<>();
                    // Asks the database which of the requested URLs have a download record; only
                    // those URLs come back.
                    List<String> downloadedFileList = downloadFIleInfoViewModel.getDownloadedFilesInfo(downloadStatusResponse.getFileURLs());
                    List<String> notDownloadedFile = new ArrayList<>(downloadStatusResponse.getFileURLs());
                    // removeAll drops every occurrence of each downloaded URL, so a URL listed
                    // twice in the request is still reported once per stored match.
                    notDownloadedFile.removeAll(downloadedFileList);

                    for (String url : downloadedFileList) {
                        FileDownloadedStatusObject fileDownloadedStatusObject = new FileDownloadedStatusObject();
                        fileDownloadedStatusObject.setSourceUrl(url);
                        fileDownloadedStatusObject.setDownloaded(true);
                        downloadedStatusList.add(fileDownloadedStatusObject);
                    }
                    for (String url : notDownloadedFile) {
                        FileDownloadedStatusObject fileDownloadedStatusObject = new FileDownloadedStatusObject();
                        fileDownloadedStatusObject.setSourceUrl(url);
                        fileDownloadedStatusObject.setDownloaded(false);
                        downloadedStatusList.add(fileDownloadedStatusObject);
                    }
                    downloadStatusResponse.setDownloadedStatus(downloadedStatusList);
                    // The reply is the whole parsed request, fileURLs included, with
                    // downloadedStatus filled in.
                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(downloadStatusResponse) + " '])"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("log")) {
                try {
                    // Reads "level" and "message" from the data object; a missing key throws
                    // JSONException and nothing is logged.
                    JSONObject jsonObject = new JSONObject(dataToPost).getJSONObject("data");
                    String logLevel = jsonObject.getString("level");
                    LoggerObject.LogLevel loglevel = null;
                    // The match is case-sensitive; any other level string leaves loglevel null and
                    // it is passed on unchanged.
                    switch (logLevel) {
                        case "info":
                            loglevel = LoggerObject.LogLevel.info;
                            break;
                        case "verbose":
                            loglevel = LoggerObject.LogLevel.verbose;
                            break;
                        case "error":
                            loglevel = LoggerObject.LogLevel.error;
                            break;
                        case "debug":
                            loglevel = LoggerObject.LogLevel.debug;
                            break;
                        case "warn":
                            loglevel = LoggerObject.LogLevel.warn;
                            break;
                    }
                    LoggerUtility.log(loglevel, jsonObject.getString("message"), true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    FL.e(e.getLocalizedMessage());
                }
            } else if (webData.equalsIgnoreCase("sendReport")) {
                // Subject and body carry versionName together with the OS release and the device
                // make and model read from Build.
                String OS_VERSION = android.os.Build.VERSION.RELEASE;
                String DEVICE = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
                String APP_VERSION = versionName;
                String subject = "Example Reader App  ( version " + versionName + ")  crash/error Report";
                String message = "You are receiving this email because the sender has experienced an app crash OR the sender has experienced an error whilst using the app and has requested for an email to be sent so we can investigate the error futher.\n\n The error was found on the following device and app version:\n\n"
                        + OS_VERSION + "\n" + DEVICE + "\n" + APP_VERSION
                        + "\ncom.example.readerapp\n\nThe email also contains an attachment of the error log.";
                // LoggerUtility.sendMail receives the Activity, so it can start its own UI;
                // nothing is posted back to the page.
                LoggerUtility.sendMail(activity, subject, message);

            } else if (webData.equalsIgnoreCase("saveAngularVaribalesToMobileDevice")) {
                try {
                    // Each known key inside "data" is handled on its own, so one payload can carry
                    // any mix of the client id, the message flag, the encryption context and user
                    // info.
                    JSONObject jsonObject = new JSONObject(dataToPost);
                    JSONObject metaObjectForData = jsonObject.getJSONObject("data");
                    // Copies the value under MACXClientId_KEY into the static
                    // Constants.MACXClientId, where it stays until the next such call.
                    if (metaObjectForData.has(Constants.MACXClientId_KEY)) {
                        Constants.MACXClientId = metaObjectForData.getString(Constants.MACXClientId_KEY);
                    }
                    if (metaObjectForData.has(Constants.isDigitalBookMessageShowed)) {
                        int value = metaObjectForData.getInt(Constants.isDigitalBookMessageShowed);
                        // Expects a user row for Constants.meeUserIDValue; the flag is written
                        // both to that row and to preferences.
                        UserInfo userInfo = downloadFIleInfoViewModel.getUserInfo(Constants.meeUserIDValue);
                        userInfo.setIsDigitalBookMessageShowed(value);
                        downloadFIleInfoViewModel.updateUseInfo(userInfo);
                        // The preference key is the flag name, a colon and the user id, so each
                        // user keeps a separate flag; the getDeviceTokeFromMobile branch reads the
                        // same key.
                        SharedPreferenceManager.getInstance(activity).setIsDigitalBookMessageShowed(Constants.isDigitalBookMessageShowed + ":" + Constants.meeUserIDValue, true);
                        JSONObject jObjectResponse = new JSONObject();
                        try {
                            jObjectResponse.put(Constants.isDigitalBookMessageShowed, 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            FL.e(e.getLocalizedMessage());
                        }
                        // The reply always carries 1, whatever value the page sent.
                        webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + jObjectResponse.toString() + " '])"));
                    }

                    // The stored list is replaced as a whole, so contexts the page no longer sends
                    // are dropped.
                    if (metaObjectForData.has(Constants.ENCRYPTION_CONTEXT)) {
                        Type metaType = new TypeToken<List<EncryptionContext>>() {
                        }.getType();
                        encryptionContextList.clear();
                        encryptionContextList.addAll(gson.fromJson(metaObjectForData.getJSONArray("encryptionContext").toString(), metaType));
                        Log.e("ContentValues", "Encryption context " + encryptionContextList.toString());
                    }
                    // Only the ace token string is copied onto the stored user row; the other
                    // fields in the payload are ignored, and nothing happens when no row exists
                    // for that user id.
                    if (metaObjectForData.has(Constants.user_info)) {
                        UserInfo userInfoTemp = gson.fromJson(metaObjectForData.getJSONObject(Constants.user_info).toString(), UserInfo.class);
                        UserInfo userInfo = downloadFIleInfoViewModel.getUserInfo(userInfoTemp.getMeeUSerID());
                        if (userInfo != null) {
                            userInfo.setAceTokenString(userInfoTemp.getAceTokenString());
                            // updateUseInfo returns the number of rows changed; the log line is
                            // written only when at least one changed.
                            int rowsAffected = downloadFIleInfoViewModel.updateUseInfo(userInfo);
                            if (rowsAffected > 0) {
                                LoggerUtility.log(LoggerObject.LogLevel.info, "User updated with new token " + userInfoTemp.getAceTokenString(), true);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    FL.e(e.getLocalizedMessage());
                }
            } else if (webData.equalsIgnoreCase("downloadThumbnail")) {
                try {
                    Type metaType = new TypeToken<List<Thumbnail>>() {
                    }.getType();
                    JSONObject jsonObject = new JSONObject(dataToPost);
                    List<Thumbnail> thumbnailList = gson.fromJson(jsonObject.getJSONArray("data").toString(), metaType);
                    // Appended, not replaced, so thumbnails from earlier requests still waiting
                    // are downloaded in the same run.
                    thumbnailDownloadList.addAll(thumbnailList);
                    if (!isPermissionAsked) {
                        // On grant, shouldStartSync is switched on so later reconnects sync too,
                        // one sync runs now, and the first thumbnail download starts;
                        // downloadThumbnail then works through the rest itself.
                        getPermissions(() -> {
                            isPermissionAsked = false;
                            shouldStartSync = true;
                            SyncManager.getInstance(activity, contentView, webView, downloadFIleInfoViewModel, notesViewModel).sync();
                            if (thumbnailDownloadList.size() > 0)
                                downloadThumbnail(thumbnailDownloadList);
                        }, () -> {
                            isPermissionAsked = false;
                            Log.e("ContentValues", "Permission denied");
                        }, (error) -> {
                                    isPermissionAsked = false;
                                }
                        );///get the storage permission from user while download a file
                    } else {
                        isPermissionAsked = false;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("nativeAnnotation")) {
                final NotesBase notesBase = new NotesBase();
                try {
                    JSONObject jsonObject = new JSONObject(dataToPost);
                    String mode = jsonObject.getString("mode");
                    notesBase.setMode(mode);
                    // Mode names are compared with the NotesBase.Mode enum names, ignoring case.
                    if (mode.equalsIgnoreCase(NotesBase.Mode.add.name())) {
                        notesBase.setCategory(NotesBase.NoteColor.Yellow.name());
                    } else if (mode.equalsIgnoreCase(NotesBase.Mode.update.name())) {
                        notesBase.setText(jsonObject.getJSONObject("editor").getJSONObject("annotation").getString("text"));
                        notesBase.setCategory(jsonObject.getJSONObject("editor").getJSONObject("annotation").getString("category"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The Activity must be an AppCompatActivity, or this cast throws
                // ClassCastException.
                FragmentManager ft = ((AppCompatActivity) activity).getSupportFragmentManager();

                // Every outcome, including cancel, reports the note to the page through the same
                // nativeAnnotationCallback function.
                CreateOrUpdateNoteFragment.newInstance(notesBase, new NoteCallback() {
                    @Override
                    public void onDelete(NotesBase note) {
                        // JSONObject.quote wraps the note JSON in double quotes and escapes quotes
                        // and backslashes inside it, so the page receives one JavaScript string
                        // argument.
                        webView.post(() -> webView.loadUrl("javascript:nativeAnnotationCallback(" + JSONObject.quote(gson.toJson(note)) + ")"));
                    }

                    @Override
                    public void onSave(NotesBase note) {
                        webView.post(() -> webView.loadUrl("javascript:nativeAnnotationCallback(" + JSONObject.quote(gson.toJson(note)) + ")"));
                    }

                    @Override
                    public void onCancel(NotesBase note) {
                        webView.post(() -> webView.loadUrl("javascript:nativeAnnotationCallback(" + JSONObject.quote(gson.toJson(note)) + ")"));
                    }

                    @Override
                    public void onUpdate(NotesBase note) {
                        webView.post(() -> webView.loadUrl("javascript:nativeAnnotationCallback(" + JSONObject.quote(gson.toJson(note)) + ")"));
                    }
                }).show(ft, "dialog");
            } else if (webData.equalsIgnoreCase("ManageNoteDetails")) {
                try {
                    JSONObject jsonObject = new JSONObject(dataToPost);
                    String requestMethod = jsonObject.getString("requestMethod");
                    // The payload is parsed twice: once for requestMethod and once for the note
                    // itself in "data".
                    Notes notes = gson.fromJson(new JSONObject(dataToPost).getJSONObject("data").toString(), Notes.class);
                    notes.setUser(Constants.meeUserIDValue);
                    // The note's own JSON copy is taken after the user id is set, so that copy
                    // includes the user.
                    notes.setNotesJSON(notes);
                    // Empty text is sent and stored as a single space; the branches that list
                    // notes trim blank text back to an empty string before replying.
                    if (notes.getText().isEmpty())
                        notes.setText(" ");
                    if (requestMethod.equalsIgnoreCase(NotesBase.Mode.add.name())) {
                        notesViewModel.saveNote(activity, notes).enqueue(new Callback<Notes>() {
                            @Override
                            public void onResponse(Call<Notes> call, Response<Notes> response) {
                                // On success the server's copy is stored, flagged as synced,
                                // created and not deleted, with the current user; its JSON copy is
                                // taken after those flags so it includes them.
                                if (response.isSuccessful()) {
                                    response.body().setIsSynced(1);
                                    response.body().setDeleted(notes.getDeleted());
                                    response.body().setCreated(true);
                                    response.body().setDeleted(false);
                                    response.body().setUser(Constants.meeUserIDValue);
                                    response.body().setNotesJSON(response.body());
                                    notesViewModel.insertNote(response.body());
                                } else {
                                    notes.setIsSynced(0);
                                    notes.setCreated(true);
                                    notes.setDeleted(false);
                                    notes.setNotesJSON(notes);
                                    notesViewModel.insertNote(notes);
                                }
                            }

                            @Override
                            public void onFailure(Call<Notes> call, Throwable t) {

                                // With no server answer the note is still saved locally, unsynced,
                                // so the page's change is not lost.
                                notes.setIsSynced(0);
                                notes.setCreated(true);
                                notes.setDeleted(false);
                                notes.setNotesJSON(notes);
                                // insertNote returns the new row id; the log line is written only
                                // for a positive id.
                                Long id = notesViewModel.insertNote(notes);
                                if (id > 0) {
                                    LoggerUtility.log(LoggerObject.LogLevel.info, "Note saved in DB in offline - ID " + id, true);
                                }
                            }
                        });

                    } else if (requestMethod.equalsIgnoreCase(NotesBase.Mode.update.name())) {

                        // Same pattern as add, but an existing row is updated and the created flag
                        // is false; updateNote returns the number of rows changed.
                        notesViewModel.editNote(activity, notes).enqueue(new Callback<Notes>() {
                            @Override
                            public void onResponse(Call<Notes> call, Response<Notes> response) {
                                if (response.isSuccessful()) {
                                    response.body().setIsSynced(1);
                                    response.body().setCreated(false);
                                    response.body().setDeleted(false);
                                    response.body().setUser(Constants.meeUserIDValue);
                                    response.body().setNotesJSON(response.body());
                                    int updated = notesViewModel.updateNote(response.body());
                                    if (updated > 0) {
                                        LoggerUtility.log(LoggerObject.LogLevel.info, "Note updated in DB - ID " + notes.getId(), true);
                                    }
                                } else {

                                    // A non-2xx answer updates the row with the page's version,
                                    // marked unsynced.
                                    notes.setIsSynced(0);
                                    notes.setDeleted(false);
                                    notes.setCreated(false);
                                    notes.setNotesJSON(notes);


                                    int updated = notesViewModel.updateNote(notes);
                                    if (updated > 0) {
                                        LoggerUtility.log(LoggerObject.LogLevel.info, "Note updated in DB - ID " + notes.getId(), true);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Notes> call, Throwable t) {
                                notes.setIsSynced(0);
                                notes.setDeleted(false);
                                notes.setCreated(false);
                                notes.setNotesJSON(notes);
                                int updated = notesViewModel.updateNote(notes);
                                if (updated > 0) {
                                    LoggerUtility.log(LoggerObject.LogLevel.info, "Note updated in DB - ID " + notes.getId(), true);
                                }
                            }
                        });

                    } else if (requestMethod.equalsIgnoreCase(NotesBase.Mode.delete.name())) {

                        // On a successful delete the local row is removed by id; a non-2xx answer
                        // changes nothing locally.
                        notesViewModel.deleteNote(activity, notes).enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                if (response.isSuccessful()) {
                                    int deleted = notesViewModel.deleteLocalNote(notes.getId());
                                    if (deleted > 0) {
                                        LoggerUtility.log(LoggerObject.LogLevel.info, "Note deleted in DB - ID " + notes.getId(), true);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                // With no server answer the row is kept but marked deleted and
                                // unsynced, a soft delete, instead of being removed.
                                notes.setDeleted(true);
                                notes.setIsSynced(0);
                                int updated = notesViewModel.updateNote(notes);
                                if (updated > 0) {
                                    LoggerUtility.log(LoggerObject.LogLevel.info, "Note soft deleted in DB - ID " + notes.getId(), true);
                                }
                            }
                        });

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("ManageNoteDetailsWithCallback")) {
                try {
                    Notes notes = gson.fromJson(new JSONObject(dataToPost).getJSONObject("data").toString(), Notes.class);
                    GetAllNotesRequest getAllNotesRequest = new GetAllNotesRequest();
                    // Type 3 here; the bookmark branch asks for type 1.
                    getAllNotesRequest.setAnotationType(3);
                    getAllNotesRequest.setBookId(notes.getBookId());
                    getAllNotesRequest.setUser(notes.getUser());
                    // A local id that shadows the requestId field, so each observer keeps its own
                    // value and parallel calls cannot take each other's results.
                    String requestId = UUID.randomUUID().toString();
                    // Each SUCCESS emission for this request posts a reply, so if the resource
                    // emits from the database and then from the network, the page's callback
                    // receives two replies under the same key.
                    notesViewModel.getAllNotesBookWise(activity, getAllNotesRequest, requestId).observe((LifecycleOwner) activity, resource -> {
                        if (Objects.requireNonNull(requestId).equalsIgnoreCase(resource.requestId)) {
                            LoggerUtility.log(LoggerObject.LogLevel.error, "getAllNotesBookWise :: Request id : " + resource.requestId, true);
                            if (resource.status == Resource.Status.SUCCESS) {
                                if (resource.resultSource == Resource.ResultSource.Network) {
                                    LoggerUtility.log(LoggerObject.LogLevel.error, "getAllNotesBookWise :: Success --> from network. Count : " + resource.data.size(), true);
                                    List<NotesBase> notesBases = new ArrayList<>();
                                    for (Notes notes1 : resource.data) {
                                        // Text made only of whitespace, such as the single space
                                        // stored for an empty note, is turned back into an empty
                                        // string before replying.
                                        if (notes1.getNotesJSON().getText() != null) {
                                            if (notes1.getNotesJSON().getText().trim().isEmpty()) {
                                                notes1.getNotesJSON().setText("");
                                            }
                                        }
                                        notesBases.add(notes1.getNotesJSON());
                                    }
                                    GetAllNotesResponse getAllNotesResponse = new GetAllNotesResponse();
                                    getAllNotesResponse.setNotesList(notesBases);
                                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(getAllNotesResponse) + " '])"));
                                } else if (resource.resultSource == Resource.ResultSource.DB) {
                                    LoggerUtility.log(LoggerObject.LogLevel.error, "getAllNotesBookWise :: Success --> from database. Count : " + resource.data.size(), true);
                                    List<NotesBase> notesBases = new ArrayList<>();
                                    for (Notes notes1 : resource.data) {
                                        if (notes1.getNotesJSON().getText() != null) {
                                            if (notes1.getNotesJSON().getText().trim().isEmpty()) {
                                                notes1.getNotesJSON().setText("");
                                            }
                                        }
                                        notesBases.add(notes1.getNotesJSON());
                                    }
                                    GetAllNotesResponse getAllNotesResponse = new GetAllNotesResponse();
                                    getAllNotesResponse.setNotesList(notesBases);
                                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(getAllNotesResponse) + " '])"));
                                }
                            } else if (resource.status == Resource.Status.LOADING) {
                                LoggerUtility.log(LoggerObject.LogLevel.error, "getAllNotesBookWise :: Loading....", true);
                            } else {
                                LoggerUtility.log(LoggerObject.LogLevel.error, "getAllNotesBookWise :: Error ----> Reason : " + resource.message, true);
                            }
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("ManageBookmarksWithCallback")) {
                try {
                    JSONObject jsonObject = new JSONObject(dataToPost);
                    String requestMethod = jsonObject.getString("requestMethod");
                    Notes notes = gson.fromJson(new JSONObject(dataToPost).getJSONObject("data").toString(), Notes.class);
                    notes.setUser(Constants.meeUserIDValue);
                    notes.setNotesJSON(notes);
                    // Any requestMethod other than get, add, update or delete does nothing.
                    if (requestMethod.equalsIgnoreCase("get")) {
                        GetAllNotesRequest getAllNotesRequest = new GetAllNotesRequest();
                        getAllNotesRequest.setAnotationType(1);
                        getAllNotesRequest.setBookId(notes.getBookId());
                        getAllNotesRequest.setUser(notes.getUser());
                        String requestId = UUID.randomUUID().toString();
                        notesViewModel.getAllNotesBookWise(activity, getAllNotesRequest, requestId).observe((LifecycleOwner) activity, resource -> {
                            if (Objects.requireNonNull(requestId).equalsIgnoreCase(resource.requestId)) {
                                LoggerUtility.log(LoggerObject.LogLevel.error, "getAllBookmarksBookWise :: Request id : " + resource.requestId, true);
                                if (resource.status == Resource.Status.SUCCESS) {
                                    if (resource.resultSource == Resource.ResultSource.Network) {
                                        LoggerUtility.log(LoggerObject.LogLevel.error, "getAllBookmarksBookWise :: Success --> from network. Count : " + resource.data.size(), true);
                                        List<NotesBase> notesBases = new ArrayList<>();
                                        for (Notes notes1 : resource.data) {
                                            if (notes1.getNotesJSON().getText() != null) {
                                                if (notes1.getNotesJSON().getText().trim().isEmpty()) {
                                                    notes1.getNotesJSON().setText("");
                                                }
                                            }
                                            notesBases.add(notes1.getNotesJSON());
                                        }
                                        GetAllNotesResponse getAllNotesResponse = new GetAllNotesResponse();
                                        getAllNotesResponse.setNotesList(notesBases);
                                        webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(getAllNotesResponse) + " '])"));
                                    } else if (resource.resultSource == Resource.ResultSource.DB) {
                                        LoggerUtility.log(LoggerObject.LogLevel.error, "getAllBookmarksBookWise :: Success --> from database. Count : " + resource.data.size(), true);
                                        List<NotesBase> notesBases = new ArrayList<>();
                                        for (Notes notes1 : resource.data) {
                                            if (notes1.getNotesJSON().getText() != null) {
                                                if (notes1.getNotesJSON().getText().trim().isEmpty()) {
                                                    notes1.getNotesJSON().setText("");
                                                }
                                            }
                                            notesBases.add(notes1.getNotesJSON());
                                        }
                                        GetAllNotesResponse getAllNotesResponse = new GetAllNotesResponse();
                                        getAllNotesResponse.setNotesList(notesBases);
                                        webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(getAllNotesResponse) + " '])"));
                                    }
                                } else if (resource.status == Resource.Status.LOADING) {
                                    LoggerUtility.log(LoggerObject.LogLevel.error, "getAllBookmarksBookWise :: Loading....", true);
                                } else {
                                    LoggerUtility.log(LoggerObject.LogLevel.error, "getAllBookmarksBookWise :: Error ----> Reason : " + resource.message, true);
                                }
                            }
                        });

                    } else if (requestMethod.equalsIgnoreCase(NotesBase.Mode.add.name())) {
                        // As in ManageNoteDetails, empty text is sent and stored as a single
                        // space.
                        if (notes.getText().isEmpty())
                            notes.setText(" ");
                        // Only a successful save replies to the page; a non-2xx answer or a failed
                        // request stores the note unsynced and posts nothing.
                        notesViewModel.saveNote(activity, notes).enqueue(new Callback<Notes>() {
                            @Override
                            public void onResponse(Call<Notes> call, Response<Notes> response) {
                                if (response.isSuccessful()) {
                                    response.body().setIsSynced(1);
                                    response.body().setDeleted(notes.getDeleted());
                                    response.body().setCreated(true);
                                    response.body().setDeleted(false);
                                    response.body().setUser(Constants.meeUserIDValue);
                                    response.body().setNotesJSON(response.body());
                                    notesViewModel.insertNote(response.body());
                                    // The reply is the server's copy after the local flags were
                                    // set on it, so the page also sees isSynced and the user id.
                                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(response.body()) + " '])"));
                                } else {
                                    notes.setIsSynced(0);
                                    notes.setCreated(true);
                                    notes.setDeleted(false);
                                    notes.setNotesJSON(notes);
                                    notesViewModel.insertNote(notes);
                                }
                            }

                            @Override
                            public void onFailure(Call<Notes> call, Throwable t) {
                                notes.setIsSynced(0);
                                notes.setCreated(true);
                                notes.setDeleted(false);
                                notes.setNotesJSON(notes);
                                Long id = notesViewModel.insertNote(notes);
                                if (id > 0) {
                                    LoggerUtility.log(LoggerObject.LogLevel.info, "Note saved in DB in offline - ID " + id, true);
                                }
                            }
                        });

                    } else if (requestMethod.equalsIgnoreCase(NotesBase.Mode.update.name())) {
                        if (notes.getText().isEmpty())
                            notes.setText(" ");
                        // Only a successful edit replies; otherwise the page's version is stored
                        // unsynced without a reply.
                        notesViewModel.editNote(activity, notes).enqueue(new Callback<Notes>() {
                            @Override
                            public void onResponse(Call<Notes> call, Response<Notes> response) {
                                if (response.isSuccessful()) {
                                    response.body().setIsSynced(1);
                                    response.body().setCreated(false);
                                    response.body().setDeleted(false);
                                    response.body().setUser(Constants.meeUserIDValue);
                                    response.body().setNotesJSON(response.body());
                                    int updated = notesViewModel.updateNote(response.body());
                                    // The reply is queued whether or not a local row was updated.
                                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(response.body()) + " '])"));
                                    if (updated > 0) {
                                        LoggerUtility.log(LoggerObject.LogLevel.info, "Note updated in DB - ID " + notes.getId(), true);
                                    }
                                } else {

                                    notes.setIsSynced(0);
                                    notes.setDeleted(false);
                                    notes.setCreated(false);
                                    notes.setNotesJSON(notes);


                                    int updated = notesViewModel.updateNote(notes);
                                    if (updated > 0) {
                                        LoggerUtility.log(LoggerObject.LogLevel.info, "Note updated in DB - ID " + notes.getId(), true);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Notes> call, Throwable t) {
                                notes.setIsSynced(0);
                                notes.setDeleted(false);
                                notes.setCreated(false);
                                notes.setNotesJSON(notes);
                                int updated = notesViewModel.updateNote(notes);
                                if (updated > 0) {
                                    LoggerUtility.log(LoggerObject.LogLevel.info, "Note updated in DB - ID " + notes.getId(), true);
                                }
                            }
                        });

                    } else if (requestMethod.equalsIgnoreCase(NotesBase.Mode.delete.name())) {
                        // The text rule is applied here too, so the note sent for deletion never
                        // has empty text.
                        if (notes.getText().isEmpty())
                            notes.setText(" ");
                        // A successful delete removes the local row and replies; a failed request
                        // leaves a soft-deleted, unsynced row and no reply.
                        notesViewModel.deleteNote(activity, notes).enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                if (response.isSuccessful()) {
                                    int deleted = notesViewModel.deleteLocalNote(notes.getId());
                                    // The reply is the server's string body placed straight into
                                    // the array.
                                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(response.body()) + " '])"));
                                    if (deleted > 0) {
                                        LoggerUtility.log(LoggerObject.LogLevel.info, "Note deleted in DB - ID " + notes.getId(), true);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                notes.setDeleted(true);
                                notes.setIsSynced(0);
                                int updated = notesViewModel.updateNote(notes);
                                if (updated > 0) {
                                    LoggerUtility.log(LoggerObject.LogLevel.info, "Note soft deleted in DB - ID " + notes.getId(), true);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("saveUserPreferenceToDatabase")) {

                try {
                    JSONObject jsonObject = new JSONObject(dataToPost);
                    String meeUserID = jsonObject.getJSONObject("data").getJSONObject("userPreferenceObject").getString("meeUserID");
                    // get("response").toString() keeps the value as JSON text when it is an object
                    // or array, and as the plain string when it is a string.
                    String response = new JSONObject(dataToPost).getJSONObject("data").getJSONObject("userPreferenceObject").get("response").toString();
                    UserPreferences userPreferences = new UserPreferences();
                    userPreferences.setMeeUSerID(meeUserID);
                    userPreferences.setUserPreferences(response);

                    // The view model decides whether this inserts or replaces a row.
                    downloadFIleInfoViewModel.saveuserpreferencedataToDatabase(userPreferences);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("getUserPreferenceFromDatabase")) {
                try {
                    JSONObject jsonObject = new JSONObject(dataToPost);
                    String meeUserID = jsonObject.getJSONObject("data").getString("meeUserID");
                    UserPreferences userPreferences = downloadFIleInfoViewModel.getuserpreferencedataFromDatabase(meeUserID);
                    // Expects a stored row for that user id. The text is parsed into a generic
                    // object so Gson writes it as nested JSON, then the text field is cleared so
                    // the data is not sent twice.
                    userPreferences.setUserPreferencesObject(gson.fromJson(userPreferences.getUserPreferences(), Object.class));
                    userPreferences.setUserPreferences("");
                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(userPreferences) + " '])"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("checkPermissionAndroid")) {
                getPermissions(() -> {

                    JSONObject jobjectresponse = new JSONObject();
                    try {
                        jobjectresponse.put(Constants.isPermission, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FL.e(e.getLocalizedMessage());
                    }
                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + jobjectresponse.toString() + " '])"));
                }, () -> isPermissionAsked = false, (error) -> {
                    isPermissionAsked = false;
                });///get the storage permission from user while download a file
            } else if (webData.equalsIgnoreCase("getMachineIdentifierCallback")) {
                DeviceInfo deviceInfo = downloadFIleInfoViewModel.getMachineIdentifier();
                JSONObject jResult = new JSONObject();
                try {
                    // org.json's put with a null value removes the key, so with no stored device
                    // row the reply is an empty object {}.
                    jResult.put("MachineIdentifier", deviceInfo == null ? null : deviceInfo.getMachineIdentifier());
                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + jResult.toString() + " '])"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    FL.e(e.getLocalizedMessage());
                }

            } else if (webData.equalsIgnoreCase("getKeepMeLoggedinUserCallback")) {
                // Replies with the stored keep-me-logged-in user, marked expired when the login is
                // older than 14 days, with its tokens sent as parsed objects.
                UserInfo userInfo = downloadFIleInfoViewModel.getKeepMeLoggedinUserInfo();

                // The expiry is checked only when an issued date is stored; otherwise the expired
                // flag keeps whatever value the row had.
                if (userInfo != null && userInfo.getIssuedDate() != null && !userInfo.getIssuedDate().isEmpty()) {
                    // Locale.UK fixes English month names; hh is the 1 to 12 hour and a is the
                    // AM/PM marker, so a stored value must look like a three-letter month, day,
                    // year, then time such as 09:30AM.
                    SimpleDateFormat fmt = new SimpleDateFormat("MMM dd yyyy hh:mma", Locale.UK);
                    Calendar c = Calendar.getInstance();
                    try {
                        // If parsing fails the calendar keeps the current time, so the expiry
                        // becomes 14 days from now and the user is not marked expired.
                        c.setTime(fmt.parse(userInfo.getIssuedDate()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // the login expires 14 days after it was issued
                    c.add(Calendar.DATE, 14);
                    // For a login issued on day N at 09:30, futureDate is day N+14 at 09:30, and
                    // the user counts as expired from then on.
                    Date futureDate = new Date(c.getTimeInMillis());
                    userInfo.setExpired(new Date().after(futureDate));
                }
                // No reply is posted when no such user is stored.
                if (userInfo != null) {
                    // The reported user becomes the current user id read by later branches.
                    Constants.meeUserIDValue = userInfo.getMeeUSerID();
                    // Both token strings are parsed into generic objects so they reach the page as
                    // nested JSON, then blanked so they are not also sent as text.
                    userInfo.setAceToken(gson.fromJson(userInfo.getAceTokenString(), Object.class));
                    userInfo.setMeeToken(gson.fromJson(userInfo.getMeeTokenString(), Object.class));
                    userInfo.setAceTokenString("");
                    userInfo.setMeeTokenString("");
                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(userInfo) + " '])"));
                }

            } else if (webData.equalsIgnoreCase("getHomeworkListCallback")) {
                HomeworkResponse homeworkResponse = new HomeworkResponse();
                downloadFIleInfoViewModel.getHomeworkListObjectsOnline(activity, downloadFIleInfoViewModel).enqueue(new Callback<List<HomeworkListObject>>() {
                    @Override
                    public void onResponse(Call<List<HomeworkListObject>> call, Response<List<HomeworkListObject>> response) {
                        // The 401 check comes first because Retrofit treats 401 as an unsuccessful
                        // response that would otherwise be silently skipped.
                        if (response.code() == 401) {
                            unauthorizeUser();
                        } else if (response.isSuccessful()) {
                            homeworkResponse.setHomework(response.body());
                            webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(homeworkResponse) + " '])"));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<HomeworkListObject>> call, Throwable t) {
                        webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(homeworkResponse) + " '])"));

                    }
                });
            } else if (webData.equalsIgnoreCase("getAllMessagesCallback")) {

                try {
                    // Held in a one-element array so the anonymous callbacks below can read it.
                    final MessageInput[] messageInput = {gson.fromJson(new JSONObject(dataToPost).getJSONObject("data").toString(), MessageInput.class)};
                    // Tabs are compared with the MessageType enum names, ignoring case.
                    if (messageInput[0].getActiveTab().equalsIgnoreCase(Message.MessageType.INBOX.toString())) {
                        // The page's own flag is trusted here; no connectivity probe is made.
                        if (messageInput[0].isInternetStatus()) {
                            downloadFIleInfoViewModel.getInboxMessagesOnline(activity, messageInput[0], downloadFIleInfoViewModel).enqueue(new Callback<List<Message>>() {
                                @Override
                                public void onResponse(Call<List<Message>> call, Response<List<Message>> response) {
                                    if (response.code() == 401) {
                                        unauthorizeUser();
                                    } else if (response.isSuccessful()) {
                                        List<Message> messages = new ArrayList<>();
                                        for (Message message : response.body()) {
                                            // Every "%22" becomes a double quote, then every
                                            // double quote becomes a backslash and a quote. For
                                            // example a%22b"c turns into a"b"c and then a\"b\"c.
                                            message.setDescription(message.getDescription().replaceAll("%22", "\\\"").replaceAll("\"", "\\\\\""));
                                            // Each message is stamped with the tab it came from,
                                            // the owner id and synced, and its JSON copy is taken
                                            // last so it includes those fields.
                                            message.setMessageType(Message.MessageType.INBOX.name());
                                            message.setMEEUserID(messageInput[0].getOwnerMeeAccountID());
                                            message.setSynced(true);
                                            message.setMessageJSON(message);
                                            messages.add(message);
                                        }
                                        // Server results are cached locally only when the list is
                                        // not empty.
                                        if (messages.size() > 0) {
                                            downloadFIleInfoViewModel.insertMessages(messages);
                                        }
                                        webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(messages) + " '])"));
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<Message>> call, Throwable t) {
                                    List<Message> messages = new ArrayList<>();
                                    // A failed request replies with an empty list, so the page's
                                    // callback is still answered.
                                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(messages) + " '])"));

                                }
                            });
                        } else {
                            // Offline, messages are read from the local cache for the owner and
                            // this tab and sent as they were stored.
                            webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(downloadFIleInfoViewModel.getMessages(messageInput[0].getOwnerMeeAccountID(), Message.MessageType.INBOX.name())) + " '])"));
                        }
                    } else if (messageInput[0].getActiveTab().equalsIgnoreCase(Message.MessageType.TRASH.toString())) {
                        if (messageInput[0].isInternetStatus()) {
                            downloadFIleInfoViewModel.getTrashMessagesOnline(activity, messageInput[0], downloadFIleInfoViewModel).enqueue(new Callback<List<Message>>() {
                                @Override
                                public void onResponse(Call<List<Message>> call, Response<List<Message>> response) {
                                    if (response.code() == 401) {
                                        unauthorizeUser();
                                    } else if (response.isSuccessful()) {
                                        List<Message> messages = new ArrayList<>();
                                        for (Message message : response.body()) {
                                            message.setDescription(message.getDescription().replaceAll("%22", "\\\"").replaceAll("\"", "\\\\\""));

                                            message.setMessageType(Message.MessageType.TRASH.name());
                                            message.setMEEUserID(messageInput[0].getOwnerMeeAccountID());
                                            message.setSynced(true);
                                            message.setMessageJSON(message);
                                            messages.add(message);
                                        }
                                        if (messages.size() > 0) {
                                            downloadFIleInfoViewModel.insertMessages(messages);
                                        }
                                        webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(messages) + " '])"));
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<Message>> call, Throwable t) {
                                    List<Message> messages = new ArrayList<>();
                                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(messages) + " '])"));
                                }
                            });
                        } else {
                            webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(downloadFIleInfoViewModel.getMessages(messageInput[0].getOwnerMeeAccountID(), Message.MessageType.TRASH.name())) + " '])"));
                        }
                    } else {// sent messages
                        // The sent tab uses the same online and offline logic as the other two
                        // tabs.
                        if (messageInput[0].isInternetStatus()) {
                            downloadFIleInfoViewModel.getSentMessagesOnline(activity, messageInput[0], downloadFIleInfoViewModel).enqueue(new Callback<List<Message>>() {
                                @Override
                                public void onResponse(Call<List<Message>> call, Response<List<Message>> response) {
                                    if (response.code() == 401) {
                                        unauthorizeUser();
                                    } else if (response.isSuccessful()) {
                                        List<Message> messages = new ArrayList<>();
                                        for (Message message : response.body()) {
                                            message.setDescription(message.getDescription().replaceAll("%22", "\\\"").replaceAll("\"", "\\\\\""));

                                            message.setMessageType(Message.MessageType.SENT.name());
                                            message.setMEEUserID(messageInput[0].getOwnerMeeAccountID());
                                            message.setSynced(true);
                                            message.setMessageJSON(message);
                                            messages.add(message);
                                        }
                                        if (messages.size() > 0) {
                                            downloadFIleInfoViewModel.insertMessages(messages);
                                        }
                                        webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(messages) + " '])"));
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<Message>> call, Throwable t) {
                                    List<Message> messages = new ArrayList<>();
                                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(messages) + " '])"));

                                }
                            });
                        } else {
                            webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(downloadFIleInfoViewModel.getMessages(messageInput[0].getOwnerMeeAccountID(), Message.MessageType.SENT.name())) + " '])"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("getMessagesCountCallback")) {
                try {
                    JSONObject jsonObject = new JSONObject(dataToPost);
                    String meeUserID = jsonObject.getJSONObject("data").getString("userId");
                    downloadFIleInfoViewModel.getMessagesCount(activity, downloadFIleInfoViewModel, meeUserID).enqueue(new Callback<MessageCount>() {
                        @Override
                        public void onResponse(Call<MessageCount> call, Response<MessageCount> response) {
                            if (response.code() == 401) {
                                unauthorizeUser();
                            } else if (response.isSuccessful()) {
                                webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(response.body()) + " '])"));
                            }
                        }

                        @Override
                        public void onFailure(Call<MessageCount> call, Throwable t) {

                        }
                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("getCourseStructureCallback")) {
                try {
                    JSONObject jsonObject = new JSONObject(dataToPost);
                    GetHomeworkStep2Input getHomeworkStep2Input = gson.fromJson(jsonObject.getJSONObject("data").getJSONObject("nodeInfo").toString(), GetHomeworkStep2Input.class);
                    downloadFIleInfoViewModel.getCoursesStructure(activity, downloadFIleInfoViewModel, getHomeworkStep2Input).enqueue(new Callback<List<Object>>() {
                        @Override
                        public void onResponse(Call<List<Object>> call, Response<List<Object>> response) {
                            if (response.code() == 401) {
                                unauthorizeUser();
                            } else if (response.isSuccessful()) {
                                webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(response.body()) + " '])"));
                            }
                        }

                        @Override
                        public void onFailure(Call<List<Object>> call, Throwable t) {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("openExternalURLCallback")) {
                try {
                    JSONObject jsonObject = new JSONObject(dataToPost);
                    String externalLink = jsonObject.getJSONObject("data").getString("url");
                    boolean isExternal = new JSONObject(dataToPost).getJSONObject("data").getBoolean("isExternal");
                    if (!isExternal)
                        webView.post(() -> webView.loadUrl(externalLink));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("updateUgcHomeworkStatusCallback")) {
                try {
                    UpdateUGCStatus updateUGCStatus = gson.fromJson(new JSONObject(dataToPost).getJSONObject("data").toString(), UpdateUGCStatus.class);
                    String homeworkId = updateUGCStatus.getHomeworkId();
                    homeworkId.toLowerCase();
                    // A probe request decides between online and offline; any HTTP answer counts
                    // as online.
                    downloadFIleInfoViewModel.checkInternetConnection(Utility.generateHeaderWithoutBearer(activity, downloadFIleInfoViewModel)).enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {
                            // If the update request itself fails or gets a non-2xx answer, nothing
                            // is changed locally and no reply is posted.
                            downloadFIleInfoViewModel.updateUGCStatus(Utility.generateHeader(activity, downloadFIleInfoViewModel), updateUGCStatus).enqueue(new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response) {
                                    if (response.isSuccessful()) {
                                        // Expects local homework and homework-list rows for this
                                        // homework and student id.
                                        Homework homework = downloadFIleInfoViewModel.getHomeworkByID(homeworkId, updateUGCStatus.getStudentId());
                                        homework.setIsSync(1);
                                        homework.setUgchomeworkStatus("Completed");
                                        // The status is written to both the homework row and its
                                        // embedded JSON copy, so both report Completed.
                                        homework.getHomeworkJSON().setUgchomeworkStatus("Completed");
                                        homework.setHomeworkJSON(homework.getHomeworkJSON());
                                        downloadFIleInfoViewModel.updateHomework(homework);
                                        HomeworkListObject homeworkListObject = downloadFIleInfoViewModel.getHomeworkListObjectById(homeworkId, updateUGCStatus.getStudentId());
                                        homeworkListObject.setUgcStatus("Completed");
                                        downloadFIleInfoViewModel.updateHomeworkListObject(homeworkListObject);
                                        webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + response.body() + "'])");
                                    }
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t) {

                                }
                            });

                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            // Offline, isSync 0 marks the homework as changed locally but not yet
                            // sent.
                            Homework homework = downloadFIleInfoViewModel.getHomeworkByID(homeworkId, updateUGCStatus.getStudentId());
                            homework.setIsSync(0);
                            homework.setUgchomeworkStatus("Completed");
                            homework.setHomeworkJSON(homework);
                            downloadFIleInfoViewModel.updateHomework(homework);
                            HomeworkListObject homeworkListObject = downloadFIleInfoViewModel.getHomeworkListObjectById(homeworkId, updateUGCStatus.getStudentId());
                            homeworkListObject.setUgcStatus("Completed");
                            downloadFIleInfoViewModel.updateHomeworkListObject(homeworkListObject);
                            // The offline reply is the fixed string true, not a server answer.
                            webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['true'])");
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("downloadImagesCallback")) {
                try {
                    Type metaType = new TypeToken<List<String>>() {
                    }.getType();
                    JSONObject jsonObject = new JSONObject(dataToPost);
                    // All three fields are required; a missing one throws JSONException and
                    // nothing is downloaded.
                    List<String> bundleImagesDownloadList = gson.fromJson(jsonObject.getJSONObject("data").getJSONArray("imageUrls").toString(), metaType);
                    String imageType = new JSONObject(dataToPost).getJSONObject("data").getString("imageType");
                    String rootPath = new JSONObject(dataToPost).getJSONObject("data").getString("rootPath");
                    // An empty or missing list starts nothing and gets no reply.
                    if (bundleImagesDownloadList != null && bundleImagesDownloadList.size() > 0) {
                        downloadBundleImages(bundleImagesDownloadList, imageType, callbackKey, rootPath);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("updateLookupMenu")) {
                try {
                    Constants.IS_NOTE_ENABLED = new JSONObject(dataToPost).getBoolean("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (webData.equalsIgnoreCase("getSubscriptionCallback")) {
                try {
                    String meeUserID = new JSONObject(dataToPost).getJSONObject("data").getString("userId");
                    UserSubscription userSubscription = downloadFIleInfoViewModel.getuserSubscription(meeUserID);
                    if (userSubscription != null) {
                        // The raw JSON text is kept before the field is cleared, because the
                        // content unit ids are read from it after the reply.
                        String subscriptionJson = userSubscription.getSubscription();
                        userSubscription.setSubscriptionObject(gson.fromJson(userSubscription.getSubscription(), Object.class));
                        userSubscription.setSubscription("");
                        // The reply is queued before the subscription is parsed, so a parse error
                        // below still leaves the page answered but the encryption context
                        // unchanged.
                        webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + callbackKey + "'," + "['" + gson.toJson(userSubscription) + " '])"));
                        // Content unit ids are every resource externalId in order, each followed
                        // by an underscore. For example, two plans whose resources are [A, B] and
                        // [C] give "A_B_C_".
                        JSONArray jsonArray = new JSONArray(subscriptionJson);
                        StringBuffer contentUnitsID = new StringBuffer();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONArray resourcesJsonArray = jsonArray.getJSONObject(i).getJSONArray("resources");
                            for (int j = 0; j < resourcesJsonArray.length(); j++) {
                                contentUnitsID.append(resourcesJsonArray.getJSONObject(j).get("externalId"));
                                contentUnitsID.append("_");
                            }
                        }
                        // The role comes from the stored login response, or Constants.student when
                        // none is stored.
                        LoginResponse loginResponse = SharedPreferenceManager.getInstance(activity).getLoginResponse();
                        JavascriptCallbackHandler.masterKeyEncryptionContext.put(Constants.MEE_USER_ID, meeUserID);
                        JavascriptCallbackHandler.masterKeyEncryptionContext.put(Constants.ROLE, loginResponse != null ? loginResponse.getRole() : Constants.student);
                        JavascriptCallbackHandler.masterKeyEncryptionContext.put(Constants.CONTENT_UNIT_IDS, contentUnitsID.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    FL.e(e.getLocalizedMessage());
                }
            }
        } else if (bridgeName.equalsIgnoreCase("getNotificationDetails")) {
            JSONObject jResult = new JSONObject();
            try {
                // A missing extra gives null, and put then drops that key from the object.
                jResult.put("title", activity.getIntent().getStringExtra(Constants.NotificationKeys.title.name()));
                jResult.put("message", activity.getIntent().getStringExtra(Constants.NotificationKeys.message.name()));
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
            webView.post(() -> webView.loadUrl("javascript:getNotificationDetails('" + jResult.toString() + "')"));


        } else if (bridgeName.equalsIgnoreCase("openExternalURL")) {
            FragmentManager ft = ((AppCompatActivity) activity).getSupportFragmentManager();
            OpenExternalURLFragment.newInstance(dataToPost).show(ft, "open_external_dialog");
        } else if (bridgeName.equalsIgnoreCase("getDeviceTokeFromMobile")) {
            String deviceDataPath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE).getAbsolutePath();
            ManifestRequestObject manifestRequestObject = new ManifestRequestObject();
            manifestRequestObject.setManifestVersions(SharedPreferenceManager.getInstance(activity).getManifestDetails());
            String subscription = new Gson().toJson(manifestRequestObject);
            JSONObject jResult = new JSONObject();
            try {
                jResult.put("token", SharedPreferenceManager.getInstance(activity).getToken());
                jResult.put("subscription", subscription);
                jResult.put("deviceRootPath", deviceDataPath);
                // The stored boolean is sent as 1 or 0, read with the same user-keyed preference
                // name that saveAngularVaribalesToMobileDevice writes.
                jResult.put(Constants.isDigitalBookMessageShowed, SharedPreferenceManager.getInstance(activity).getIsDigitalBookMessageShowed(Constants.isDigitalBookMessageShowed + ":" + Constants.meeUserIDValue) ? 1 : 0);

            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
            webView.post(() -> webView.loadUrl("javascript:" + "saveUserDeviceToken" + "(" + jResult.toString() + ")"));
        } else if (bridgeName.equalsIgnoreCase("sendSubscriptionDetailsToMobile")) {
            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                String jsonFileTypeInString = jsonObject.getString("jsonFileType");
                String contentUnitIdInString = jsonObject.getString("contentUnitId");
                String fileData = jsonObject.getString("jsonData");
                if (jsonFileTypeInString.equalsIgnoreCase("manifestVersions")) {
                    ManifestRequestObject manifestRequestObject = gson.fromJson(fileData, ManifestRequestObject.class);
                    SharedPreferenceManager.getInstance(activity).saveManifestList(manifestRequestObject.getManifestVersions());
                } else {
                    // The file name is the content unit id plus ".json"; for example "cu42" gives
                    // cu42.json.
                    String fileName = contentUnitIdInString + ".json";
                    String path = "";
                    // rcf, spoton and toc pick a sub-folder of downloaded_files; any other type
                    // leaves path empty, so the file lands directly in downloaded_files.
                    if (jsonFileTypeInString.equalsIgnoreCase("rcf")) {
                        path = "rcf";
                    } else if (jsonFileTypeInString.equalsIgnoreCase("spoton")) {
                        path = "spoton";
                    } else if (jsonFileTypeInString.equalsIgnoreCase("toc")) {
                        path = "toc";
                    }

                    String directoryPath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + File.separator + "downloaded_files" + File.separator + path;
                    // The file is written only when its resolved path stays inside the chosen
                    // folder; a content unit id such as "../x" resolves outside it, is refused and
                    // only logged.
                    if (isInsideDirectory(directoryPath, fileName)) {
                        Utility.createJSONFIle(fileData, directoryPath, fileName);
                    } else {
                        FL.e("Invalid content unit id: " + contentUnitIdInString);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            } catch (NullPointerException e) {
                LoggerUtility.sendReport(activity, e);
            } catch (Exception e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }

        } else if (bridgeName.equalsIgnoreCase("getManifestListFromNative")) {
            ManifestRequestObject manifestRequestObject = new ManifestRequestObject();
            List<ManifestDetails> manifestDetailsList = SharedPreferenceManager.getInstance(activity).getManifestDetails();
            // A missing stored list is treated as empty, so the reply always has a
            // manifestVersions array.
            manifestDetailsList = manifestDetailsList == null ? new ArrayList<>() : manifestDetailsList;
            manifestRequestObject.setManifestVersions(manifestDetailsList);
            String manifestVersionData = new Gson().toJson(manifestDetailsList);
            JSONObject jsonobject = new JSONObject();
            try {
                JSONArray responseArray = null;
                if (manifestRequestObject.getManifestVersions().size() == 0) {
                    responseArray = new JSONArray();
                    jsonobject.put("manifestVersions", responseArray);
                } else {
                    responseArray = new JSONArray(manifestVersionData);
                    jsonobject.put("manifestVersions", responseArray);
                }


            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
            // jsonobject is concatenated directly, which calls its toString, so the page receives
            // an object literal.
            webView.post(() -> webView.loadUrl("javascript:" + "setSavedManifestVersionsFromNative" + "(" + jsonobject + ")"));


        } else if (bridgeName.equalsIgnoreCase("getRCFManifestFromNative")) {
            // nothing is done for this bridge call


        } else if (bridgeName.equalsIgnoreCase("getHomework")) {
            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                // If "data" is missing, webData keeps the method name read above, which is "" for
                // this bridge, and that is what gets sent.
                webData = jsonObject.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
            // Overwrites the shared requestId, so only the resource answering this newest call is
            // forwarded.
            requestId = UUID.randomUUID().toString();
            Map<String, String> header = Utility.generateHeader(activity, downloadFIleInfoViewModel);
            // SUCCESS for the current request posts the list; an ERROR with response code 401 logs
            // the user out; other states are ignored.
            downloadFIleInfoViewModel.getHomework(activity, header, webData, requestId).observe((LifecycleOwner) activity, (resource) -> {
                if (resource != null && resource.status == Resource.Status.SUCCESS) {
                    if (Objects.requireNonNull(requestId).equalsIgnoreCase(resource.requestId)) {
                        HomeworkResponse homeworkResponse = new HomeworkResponse();
                        homeworkResponse.setHomework(resource.data);
                        webView.post(() -> webView.loadUrl("javascript:" + "setHomework" + "(" + gson.toJson(homeworkResponse.getHomework()) + ")"));
                    }
                } else if (Objects.requireNonNull(resource).status == Resource.Status.ERROR) {
                    if (resource.responseCode == 401) {
                        unauthorizeUser();
                    }
                }
            });
        } else if (bridgeName.equalsIgnoreCase("getSingleHomework")) {
            String meeUserID = "";
            String hashHomeworkID = "";
            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                meeUserID = jsonObject.getJSONObject("data").getString("meeUserID");
                hashHomeworkID = jsonObject.getJSONObject("data").getString("homeworkId");
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
            // The lambda needs effectively final values, and the originals are reassigned inside
            // the try block.
            String finalHashHomeworkID = hashHomeworkID;
            String finalMeeUserID = meeUserID;
            requestId = UUID.randomUUID().toString();
            Map<String, String> header = Utility.generateHeader(activity, downloadFIleInfoViewModel);
            downloadFIleInfoViewModel.getSingleHomework(activity, header, meeUserID, hashHomeworkID, requestId).observe((LifecycleOwner) activity, (resource -> {
                if (resource != null && resource.status == Resource.Status.SUCCESS) {
                    if (Objects.requireNonNull(requestId).equalsIgnoreCase(resource.requestId)) {
                        HomeworkDetailResponse homeworkDetailResponse = new HomeworkDetailResponse();
                        // The local row is read after the fetch so the reply reflects what the
                        // fetch stored.
                        Homework homework = downloadFIleInfoViewModel.getHomeworkByID(finalHashHomeworkID, finalMeeUserID);
                        if (homework != null) {
                            // The resource's own list is emptied and refilled with just the local
                            // JSON copy, so exactly one homework is sent.
                            resource.data.clear();
                            resource.data.add(homework.getHomeworkJSON());
                            homeworkDetailResponse.setHomework(resource.data);
                        }
                        webView.post(() -> webView.loadUrl("javascript:" + "setHomework" + "(" + gson.toJson(homeworkDetailResponse) + ")"));
                    }
                } else if (Objects.requireNonNull(resource).status == Resource.Status.ERROR) {
                    if (resource.responseCode == 401) {
                        unauthorizeUser();
                    }
                }
            }));
        } else if (bridgeName.equalsIgnoreCase("getRCFAnswers")) {

            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                webData = jsonObject.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
            // The "data" string is parsed with Gson; if it could not be read, webData still holds
            // "".
            RCFAnswerData rcfAnswerData = gson.fromJson(webData, RCFAnswerData.class);
            // The answer keeps a copy of itself taken before the attempt number and completion
            // flag are set.
            rcfAnswerData.setRcfAnswerData(rcfAnswerData);
            rcfAnswerData.setLocalAttemptNo(1);
            // Only submissions of type submit-open-gradable stay not completed; every other type
            // counts as completed.
            if (!rcfAnswerData.getSubmitType().equalsIgnoreCase("submit-open-gradable")) {
                rcfAnswerData.setCompleted(true);
            } else {
                rcfAnswerData.setCompleted(false);
            }
            // The attempt number is one more than the answers already stored for this content unit
            // and activity set; two stored give 3, and none, or a null list, gives 1.
            List<RCFAnswerData> answerDataList = downloadFIleInfoViewModel.getRCFAnswerList(rcfAnswerData.getContentUnitId(), rcfAnswerData.getActivitySetId());
            if (answerDataList != null) {
                rcfAnswerData.setLocalAttemptNo(answerDataList.size() + 1);
            }
            // The returned row id is what syncAnswer receives at the end.
            long id = downloadFIleInfoViewModel.insertRCFANswer(activity, rcfAnswerData);
            // Homework progress changes only for answers tied to a homework, and then local
            // homework and homework-list rows must exist for that homework and student.
            if (rcfAnswerData.getHomeworkId() != null && !rcfAnswerData.getHomeworkId().isEmpty()) {
                Homework homework = downloadFIleInfoViewModel.getHomeworkByID(rcfAnswerData.getHomeworkId(), rcfAnswerData.getStudent());
                HomeworkListObject homeworkListObject = downloadFIleInfoViewModel.getHomeworkListObjectById(rcfAnswerData.getHomeworkId(), rcfAnswerData.getStudent());
                // The activity status map is changed in place and written back into the homework's
                // JSON copy.
                LinkedTreeMap activityStatusMap = (LinkedTreeMap) homework.getHomeworkJSON().getActivityStatus();
                // "Not Started" and "Not Finished" always count this activity set as newly done;
                // "In Progress" counts it only when its status is not already Completed; any other
                // status leaves the counts as they are.
                switch (homework.getHomeworkStatus()) {
                    case "Not Started":
                    case "Not Finished":
                        homework.setActivitiesCompleted(homework.getActivitiesCompleted() + 1);
                        homework.getHomeworkJSON().setActivitiesCompleted(homework.getActivitiesCompleted());
                        homework.setActivitiesToDo(homework.getActivitiesToDo() - 1);
                        homework.getHomeworkJSON().setActivitiesToDo(homework.getActivitiesToDo());

                        // From these two statuses the homework always moves on: to Completed when
                        // no activities remain, otherwise to In Progress, for the homework and the
                        // list row alike.
                        if (homework.getActivitiesToDo() == 0) {
                            homework.setHomeworkStatus("Completed");
                            homeworkListObject.setStatus("Completed");
                        } else {
                            homework.setHomeworkStatus("In Progress");
                            homeworkListObject.setStatus("In Progress");
                        }

                        homework.getHomeworkJSON().setHomeworkStatus(homework.getHomeworkStatus());
                        activityStatusMap.put(rcfAnswerData.getActivitySetId(), "Completed");
                        homework.getHomeworkJSON().setActivityStatus(activityStatusMap);
                        break;
                    case "In Progress":
                        // An In Progress homework must already have an entry for this activity
                        // set, or requireNonNull throws.
                        String activityStatus = Objects.requireNonNull(activityStatusMap.get(rcfAnswerData.getActivitySetId())).toString();
                        // Example: 2 completed, 1 to do, this set not yet Completed gives 3
                        // completed and 0 to do, so the homework becomes Completed; with more left
                        // the status stays In Progress.
                        if (!"Completed".equalsIgnoreCase(activityStatus)) {
                            homework.setActivitiesCompleted(homework.getActivitiesCompleted() + 1);
                            homework.getHomeworkJSON().setActivitiesCompleted(homework.getActivitiesCompleted());
                            homework.setActivitiesToDo(homework.getActivitiesToDo() - 1);
                            homework.getHomeworkJSON().setActivitiesToDo(homework.getActivitiesToDo());

                            if (homework.getActivitiesToDo() == 0) {
                                homework.setHomeworkStatus("Completed");
                                homeworkListObject.setStatus("Completed");
                                homework.getHomeworkJSON().setHomeworkStatus(homework.getHomeworkStatus());
                            }
                            activityStatusMap.put(rcfAnswerData.getActivitySetId(), "Completed");
                            homework.getHomeworkJSON().setActivityStatus(activityStatusMap);
                        }
                        break;

                }

                // Success is logged only when exactly one row was updated.
                int updates = downloadFIleInfoViewModel.updateHomework(homework);
                if (updates == 1) {
                    LoggerUtility.log(LoggerObject.LogLevel.info, "Homework with homework id " + homework.getHomeworkId() + " is updated", true);
                }
                updates = downloadFIleInfoViewModel.updateHomeworkListObject(homeworkListObject);
                if (updates == 1) {
                    LoggerUtility.log(LoggerObject.LogLevel.info, "HomeworkListObject with homework id " + homeworkListObject.getAssignmentId() + " is updated", true);
                }
            }
            // Runs whether or not a homework was updated, with the id of the answer row just
            // inserted.
            SyncManager.getInstance(activity, contentView, webView, downloadFIleInfoViewModel, notesViewModel).syncAnswer(id);

        } else if (bridgeName.equalsIgnoreCase("getAnswersForActivitySet")) {
            GetActivitySetAnswersRequestObject getActivitySetAnswersRequestObject = null;
            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                getActivitySetAnswersRequestObject = gson.fromJson(jsonObject.getString("data"), GetActivitySetAnswersRequestObject.class);
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
            // The student is always the current user, whatever the page sent; if "data" could not
            // be parsed the object is null and this line throws.
            getActivitySetAnswersRequestObject.setStudent(Constants.meeUserIDValue);
            GetActivitySetAnswersRequestObject finalGetActivitySetAnswersRequestObject = getActivitySetAnswersRequestObject;
            // Any HTTP answer to the probe chooses the online path; only a failed probe reads
            // local answers.
            downloadFIleInfoViewModel.checkInternetConnection(Utility.generateHeader(activity, downloadFIleInfoViewModel)).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    LoggerUtility.log(LoggerObject.LogLevel.info, "API calling for getActivitySetAnswer with object in online mode" + finalGetActivitySetAnswersRequestObject.toString(), true);
                    downloadFIleInfoViewModel.getAnserForActivitySetIdOnline(Utility.generateHeader(activity, downloadFIleInfoViewModel), finalGetActivitySetAnswersRequestObject).enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // On 401 the page's RCF view is closed first, then the user is logged
                            // out.
                            if (response.code() == 401) {
                                webView.post(() -> webView.loadUrl("javascript:closeRCF()"));
                                unauthorizeUser();
                            } else {
                                // Retrofit's body() is null for non-2xx answers, so those reach
                                // the page as the string "null".
                                String answers = response.body();
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("response", answers == null ? "null" : answers);
                                    jsonObject.put("previousAttempt", finalGetActivitySetAnswersRequestObject.getPreviousAttempt());
                                    webView.post(() -> webView.loadUrl("javascript:setAnswersForActivitySet(" + jsonObject.toString() + ")"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    FL.e(e.getLocalizedMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    LoggerUtility.log(LoggerObject.LogLevel.info, "API calling for getActivitySetAnswer with object in offline mode" + finalGetActivitySetAnswersRequestObject.toString(), true);
                    // Local answers are looked up with 0 as the second argument first, and with 1
                    // only when that finds nothing.
                    RCFAnswerData rcfAnswerData = downloadFIleInfoViewModel.getAnserForActivitySetIdOffline(finalGetActivitySetAnswersRequestObject, 0);
                    if (rcfAnswerData == null) {
                        rcfAnswerData = downloadFIleInfoViewModel.getAnserForActivitySetIdOffline(finalGetActivitySetAnswersRequestObject, 1);
                    }
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("response", rcfAnswerData == null ? "null" : rcfAnswerData.getAnswers());
                        jsonObject.put("previousAttempt", finalGetActivitySetAnswersRequestObject.getPreviousAttempt());
                        webView.post(() -> webView.loadUrl("javascript:setAnswersForActivitySet(" + jsonObject.toString() + ")"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FL.e(e.getLocalizedMessage());
                    }
                }
            });

        } else if (bridgeName.equalsIgnoreCase("getBase64Audio")) {
            String base64Audio = "";
            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                base64Audio = jsonObject.getString("data");
                // Drops everything up to the first comma, so "data:audio/mp3;base64,AAAA" becomes
                // "AAAA"; with no comma, indexOf gives -1 and the whole string is kept.
                base64Audio = base64Audio.substring(base64Audio.indexOf(",") + 1);
                webData = new JSONObject(dataToPost).getString("filePath");
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
            // The file name is the last segment of the page's filePath; File.separator is used as
            // a regex, which works for "/".
            String[] fileAllName = webData.split(File.separator);
            String fileName = fileAllName[fileAllName.length - 1];
            // Expects a stored login response with an organisation name, which becomes the folder
            // under basePath.
            String organisationName = SharedPreferenceManager.getInstance(activity).getLoginResponse().getOrganisationName();
            File dir = new File(basePath + File.separator + organisationName);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir + File.separator + fileName);
            // The reply is sent only when createAudioFile reports success.
            if (downloadFIleInfoViewModel.createAudioFile(base64Audio, file)) {
                JSONObject jObjectResponse = new JSONObject();
                try {
                    jObjectResponse.put("fileName", fileName);
                    webView.post(() -> webView.loadUrl("javascript:" + "setBase64Audio" + "(" + jObjectResponse.toString() + ")"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    FL.e(e.getLocalizedMessage());
                }
            }

        } else if (bridgeName.equalsIgnoreCase("getMachineIdentifier")) {
            DeviceInfo deviceInfo = downloadFIleInfoViewModel.getMachineIdentifier();
            JSONObject jResult = new JSONObject();
            try {
                jResult.put("machineIdentifier", deviceInfo == null ? null : deviceInfo.getMachineIdentifier());
                webView.post(() -> webView.loadUrl("javascript:" + "setMachineIdentifier" + "(" + jResult.toString() + ")"));
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }

        } else if (bridgeName.equalsIgnoreCase("getKeepMeLoggedinUser")) {
            UserInfo userInfo = downloadFIleInfoViewModel.getKeepMeLoggedinUserInfo();

            if (userInfo != null && userInfo.getIssuedDate() != null && !userInfo.getIssuedDate().isEmpty()) {
                SimpleDateFormat fmt = new SimpleDateFormat("MMM dd yyyy hh:mma", Locale.UK);
                Calendar c = Calendar.getInstance();
                try {
                    c.setTime(fmt.parse(userInfo.getIssuedDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // the login expires 14 days after it was issued
                c.add(Calendar.DATE, 14);
                Date futureDate = new Date(c.getTimeInMillis());
                userInfo.setExpired(new Date().after(futureDate));
            }
            // Expects a non-null ace token string; the reply and the current-user change happen
            // only when it is not empty.
            if (userInfo != null && !userInfo.getAceTokenString().isEmpty()) {
                Constants.meeUserIDValue = userInfo.getMeeUSerID();
                webView.post(() -> webView.loadUrl("javascript:" + "setKeepMeLoggedinUser" + "(" + gson.toJson(userInfo) + ")"));
            }
        } else if (bridgeName.equalsIgnoreCase("saveMachineIdentifier")) {

            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                webData = jsonObject.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
            // An empty or missing "data" value leaves the stored identifier unchanged.
            if (!webData.isEmpty()) {
                downloadFIleInfoViewModel.deleteMachineIdentifier();
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setMachineIdentifier(webData);
                downloadFIleInfoViewModel.insertDeviceInfo(deviceInfo);
            }
        } else if (bridgeName.equalsIgnoreCase("saveUserDetails")) {

            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                String userInfoInString = jsonObject.getJSONObject("data").toString();
                final UserInfo userInfo = gson.fromJson(userInfoInString, UserInfo.class);
                // This user becomes the current user for every later branch.
                Constants.meeUserIDValue = userInfo.getMeeUSerID();
                // The ace token string is stored as the login response, which other branches read
                // for role and organisation name.
                SharedPreferenceManager.getInstance(activity).saveLoginResponse(userInfo.getAceTokenString());
                // The issued date comes from the ".issued" field of the mee token JSON and feeds
                // the 14-day expiry check.
                if (userInfo.getMeeTokenString() != null && !userInfo.getMeeTokenString().isEmpty()) {
                    userInfo.setIssuedDate(new JSONObject(userInfo.getMeeTokenString()).getString(".issued"));
                }
                // Inserted when no row exists for this user id, otherwise updated.
                if (downloadFIleInfoViewModel.getUserInfo(userInfo.getMeeUSerID()) == null) {
                    downloadFIleInfoViewModel.insertUSer(userInfo);
                } else {
                    downloadFIleInfoViewModel.updateUseInfo(userInfo);
                }
                Map<String, String> header = Utility.generateHeader(activity, downloadFIleInfoViewModel);
                // The ace token string must be JSON with a ProductFrameworkTypeIdentifier field,
                // or the key request is never sent.
                String productFrameworkTypeIdentifier = new JSONObject(userInfo.getAceTokenString()).getString("ProductFrameworkTypeIdentifier");

                // The same userInfo object that was just stored receives the keys, so the update
                // writes the full user again.
                downloadFIleInfoViewModel.getMasterDetails(header, productFrameworkTypeIdentifier).enqueue(new Callback<List<String>>() {
                    @Override
                    public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                        if (response.isSuccessful()) {
                            // 0 = encrypted master key, 1 = child master key, 2 = error message
                            userInfo.setEncryptedMasterkey(response.body().get(0));
                            // Expects at least three entries in the body.
                            userInfo.setChildMasterKey(response.body().get(1));
                            downloadFIleInfoViewModel.updateUseInfo(userInfo);
                            // A non-empty third entry is only logged; the two keys are stored
                            // anyway.
                            if (!response.body().get(2).isEmpty()) {
                                LoggerUtility.log(LoggerObject.LogLevel.info, "Something wrong with encryption master key ---> " + response.body().get(2), true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<String>> call, Throwable t) {
                        LoggerUtility.log(LoggerObject.LogLevel.error, "Encryption API fails", true);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }

        } else if (bridgeName.equalsIgnoreCase("getIsUSerOnline")) {
            setInternetStatus(downloadFIleInfoViewModel.checkIsInternetConnected());
        } else if (bridgeName.equalsIgnoreCase("saveSubscription")) {

            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                // Stored as JSON text; getSubscription and getSubscriptionCallback parse it again.
                String subscription = jsonObject.getJSONArray("data").toString();
                JSONArray jsonArray = new JSONObject(dataToPost).getJSONArray("data");
                StringBuffer contentUnitsID = new StringBuffer();
                // Same id string as in getSubscriptionCallback: every resource externalId, each
                // followed by an underscore.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray resourcesJsonArray = jsonArray.getJSONObject(i).getJSONArray("resources");

                    for (int j = 0; j < resourcesJsonArray.length(); j++) {
                        contentUnitsID.append(resourcesJsonArray.getJSONObject(j).get("externalId"));
                        contentUnitsID.append("_");
                    }

                }
                LoginResponse loginResponse = SharedPreferenceManager.getInstance(activity).getLoginResponse();
                // JSONObject keys are case-sensitive, so the user id must arrive under exactly
                // "meeUSerID".
                String meeUserID = new JSONObject(dataToPost).getString("meeUSerID");
                JavascriptCallbackHandler.masterKeyEncryptionContext.put(Constants.MEE_USER_ID, meeUserID);
                JavascriptCallbackHandler.masterKeyEncryptionContext.put(Constants.ROLE, loginResponse != null ? loginResponse.getRole() : Constants.student);
                JavascriptCallbackHandler.masterKeyEncryptionContext.put(Constants.CONTENT_UNIT_IDS, contentUnitsID.toString());
                // One subscription row per user, inserted the first time and updated afterwards.
                UserSubscription userSubscription = downloadFIleInfoViewModel.getuserSubscription(meeUserID);
                if (userSubscription == null) {
                    userSubscription = new UserSubscription();
                    userSubscription.setMeeUSerID(meeUserID);
                    userSubscription.setSubscription(subscription);
                    if (downloadFIleInfoViewModel.insertSubscription(userSubscription) > 0) {
                        LoggerUtility.log(LoggerObject.LogLevel.info, "Subscription inserted", true);
                    }
                } else {
                    userSubscription.setSubscription(subscription);

                    if (downloadFIleInfoViewModel.updateUserSubscription(userSubscription) > 0) {
                        LoggerUtility.log(LoggerObject.LogLevel.info, "Subscription updated", true);
                    }
                }
                // The stored subscription stays on this handler until the next saveSubscription
                // call.
                this.userSubscription = userSubscription;

            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
        } else if (bridgeName.equalsIgnoreCase("getSubscription")) {

            try {
                // "data" is the user id itself here, not an object.
                String meeUSerId = new JSONObject(dataToPost).getString("data");
                UserSubscription userSubscription = downloadFIleInfoViewModel.getuserSubscription(meeUSerId);
                if (userSubscription != null) {
                    JSONObject jObjectResponse = new JSONObject();
                    jObjectResponse.put("subscription", userSubscription.getSubscription());
                    // As in getSubscriptionCallback, the reply is queued before parsing, so a
                    // parse error only affects the encryption context.
                    webView.post(() -> webView.loadUrl("javascript:" + "setSubscription" + "(" + jObjectResponse.toString() + ")"));
                    JSONArray jsonArray = new JSONArray(userSubscription.getSubscription());
                    StringBuffer contentUnitsID = new StringBuffer();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONArray resourcesJsonArray = jsonArray.getJSONObject(i).getJSONArray("resources");

                        for (int j = 0; j < resourcesJsonArray.length(); j++) {
                            contentUnitsID.append(resourcesJsonArray.getJSONObject(j).get("externalId"));
                            contentUnitsID.append("_");
                        }

                    }
                    LoginResponse loginResponse = SharedPreferenceManager.getInstance(activity).getLoginResponse();
                    JavascriptCallbackHandler.masterKeyEncryptionContext.put(Constants.MEE_USER_ID, meeUSerId);
                    JavascriptCallbackHandler.masterKeyEncryptionContext.put(Constants.ROLE, loginResponse != null ? loginResponse.getRole() : Constants.student);
                    JavascriptCallbackHandler.masterKeyEncryptionContext.put(Constants.CONTENT_UNIT_IDS, contentUnitsID.toString());

                }
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
        } else if (bridgeName.equalsIgnoreCase("getLogoutUser")) {

            try {
                String meeUserID = new JSONObject(dataToPost).getString("data");
                UserInfo userInfo = downloadFIleInfoViewModel.getUserInfo(meeUserID);
                gson.fromJson(userInfo.getAceTokenString(), LoginResponse.class).getRole();
                // The page is reloaded only when at least one user row was changed.
                if (downloadFIleInfoViewModel.logoutUSer(meeUserID) > 0) {
                    LoggerUtility.log(LoggerObject.LogLevel.info, "User is logged out from mobile", true);
                    // APP.STUDENT reloads the student index; every other value loads the other
                    // bundled index.
                    if (current_app.equalsIgnoreCase(AndroidJavascriptBridgeInterface.APP.STUDENT.name())) {
                        webView.post(() -> webView.loadUrl("http://localhost:8080/android_asset/dist/student-app/index.html"));
                    } else {
                        webView.post(() -> webView.loadUrl("http://localhost:8080/android_asset/dist/altura-app/index.html"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }


        } else if (bridgeName.equalsIgnoreCase("getProgressTrackerData")) {

            try {
                String contentUnitId = new JSONObject(dataToPost).getString("data");
                // Other non-2xx answers post nothing.
                downloadFIleInfoViewModel.getProgressTrackerWithoutLiveData(activity, Utility.generateHeader(activity, downloadFIleInfoViewModel), Constants.meeUserIDValue, contentUnitId).enqueue(new Callback<Map<String, Map<String, ProgressAnswer>>>() {
                    @Override
                    public void onResponse(Call<Map<String, Map<String, ProgressAnswer>>> call, Response<Map<String, Map<String, ProgressAnswer>>> response) {
                        if (response.code() == 401) {
                            unauthorizeUser();
                        } else if (response.isSuccessful()) {
                            ProgressTrackerResponse progressTrackerResponse = new ProgressTrackerResponse();
                            progressTrackerResponse.setResponse(response.body());
                            webView.post(() -> webView.loadUrl("javascript:" + "setProgressTrackerData" + "(" + gson.toJson(progressTrackerResponse) + ")"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Map<String, Map<String, ProgressAnswer>>> call, Throwable t) {
                        ProgressTrackerResponse progressTrackerResponse = new ProgressTrackerResponse();
                        webView.post(() -> webView.loadUrl("javascript:" + "setProgressTrackerData" + "(" + gson.toJson(progressTrackerResponse) + ")"));

                    }
                });


            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
        } else if (bridgeName.equalsIgnoreCase("getActivitySetStatus")) {
            String meeUserID = Constants.meeUserIDValue;
            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                Type metaType = new TypeToken<List<String>>() {
                }.getType();
                List<String> activitySetIds = gson.fromJson(jsonObject.getJSONArray("data").toString(), metaType);
                // The database returns the completed subset of the ids from "data".
                List<String> completedActivityidSet = downloadFIleInfoViewModel.getActivityIdSetCompletedStatus(meeUserID, activitySetIds);
                List<ActivityCompleteStatusObject> activityCompleteStatusObjects = new ArrayList<>();
                for (String activitySetId : completedActivityidSet) {
                    ActivityCompleteStatusObject activityCompleteStatusObject = new ActivityCompleteStatusObject();
                    activityCompleteStatusObject.setActivitySetId(activitySetId);
                    activityCompleteStatusObjects.add(activityCompleteStatusObject);
                }
                webView.post(() -> webView.loadUrl("javascript:" + "setActivitySetStatus" + "(" + gson.toJson(activityCompleteStatusObjects) + ")"));

            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
        } else if (bridgeName.equalsIgnoreCase("getFileDownloadedStatus")) {

            try {
                DownloadStatusResponse downloadStatusResponse = gson.fromJson(new JSONObject(dataToPost).getJSONObject("data").toString(), DownloadStatusResponse.class);
                List<FileDownloadedStatusObject> downloadedStatusList = new ArrayList<>();
                List<String> downloadedFileList = downloadFIleInfoViewModel.getDownloadedFilesInfo(downloadStatusResponse.getFileURLs());
                List<String> notDownloadedFile = new ArrayList<>(downloadStatusResponse.getFileURLs());

                notDownloadedFile.removeAll(downloadedFileList);
                for (String url : downloadedFileList) {
                    FileDownloadedStatusObject fileDownloadedStatusObject = new FileDownloadedStatusObject();
                    fileDownloadedStatusObject.setSourceUrl(url);
                    fileDownloadedStatusObject.setDownloaded(true);
                    downloadedStatusList.add(fileDownloadedStatusObject);
                }
                for (String url : notDownloadedFile) {
                    FileDownloadedStatusObject fileDownloadedStatusObject = new FileDownloadedStatusObject();
                    fileDownloadedStatusObject.setSourceUrl(url);
                    fileDownloadedStatusObject.setDownloaded(false);
                    downloadedStatusList.add(fileDownloadedStatusObject);
                }
                downloadStatusResponse.setDownloadedStatus(downloadedStatusList);
                webView.post(() -> webView.loadUrl("javascript:" + "setFileDownloadedStatus" + "(" + gson.toJson(downloadStatusResponse) + ")"));
            } catch (NullPointerException e) {
                LoggerUtility.sendReport(activity, e);
            } catch (Exception e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
        } else if (bridgeName.equalsIgnoreCase("downloadData")) {
            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                // The whole payload is parsed, not only its "data" field.
                DownloadAssetResponse downloadAssetResponse = gson.fromJson(jsonObject.toString(), DownloadAssetResponse.class);
                ArrayList<String> downloadPaths = new ArrayList<>();
                DownloadAsset downloadAsset = downloadAssetResponse.getDownloadAsset();
                // An EPUB or glossary request becomes a single bundle whose path is the asset's
                // root path plus its PDF name, under a fixed root folder, tagged with its type.
                if (downloadAsset.getDownloadType().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_EPUB)) {
                    AssetBundle assetBundle = new AssetBundle();
                    assetBundle.setPath(downloadAsset.getRootPath() + File.separator + downloadAsset.getPdfName());
                    assetBundle.setRootPath("macmillanXHotspotMapping");
                    assetBundle.setTag(ZipFileDetail.DOWNLOAD_TYPE_EPUB);
                    downloadList.add(assetBundle);
                } else if (downloadAsset.getDownloadType().equalsIgnoreCase(ZipFileDetail.GLOSSARY)) {
                    AssetBundle assetBundle = new AssetBundle();
                    assetBundle.setPath(downloadAsset.getRootPath() + File.separator + downloadAsset.getPdfName());
                    assetBundle.setRootPath("macmillanXHotspotMapping");
                    assetBundle.setTag(ZipFileDetail.GLOSSARY);
                    downloadList.add(assetBundle);
                } else {
                    // Any other download type queues every asset bundle of the request, each given
                    // the asset's root path.
                    for (AssetBundle assetBundle : downloadAsset.getAssetBundles()) {
                        assetBundle.setRootPath(downloadAsset.getRootPath());
                        downloadList.add(assetBundle);
                        String downloadPath = assetBundle.getRootPath() + File.separator + assetBundle.getPath();

                        if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_RCF)) {
                            String fileName = URLUtil.guessFileName(assetBundle.getPath(), null, null);
                            fileName = fileName.split("\\.(?=[^\\.]+$)")[0].replace("rcf.", "");
                            downloadPath = downloadPath.replace("/..", "");
                            downloadPath = downloadPath.replace(fileName + File.separator, "");
                        }
                        downloadPaths.add(downloadPath);
                    }
                }
                // When a chain is already running, the new bundles are simply picked up after the
                // ones queued before them.
                if (!isDownloadStarted && !isPermissionAsked) {
                    getPermissions(() -> {
                        isPermissionAsked = false;
                        // Only the head is started here; downlaodFIle's completion callbacks start
                        // each following bundle.
                        downlaodFIle(downloadList.get(0), FileType.ZIP);
                    }, () -> isPermissionAsked = false, (error) -> isPermissionAsked = false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            } catch (NullPointerException e) {
                e.printStackTrace();
                LoggerUtility.sendReport(activity, e);
            } catch (Exception e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
        } else if (bridgeName.equalsIgnoreCase("getmanifestversion")) {
            List<ManifestDetails> manifestDetailsList = SharedPreferenceManager.getInstance(activity).getManifestDetails();
            ManifestVersionRequest manifestVersionRequest = new ManifestVersionRequest();
            manifestVersionRequest.setManifestVersions(manifestDetailsList);
            downloadFIleInfoViewModel.getmanifestversion(Utility.generateHeader(activity, downloadFIleInfoViewModel), manifestVersionRequest).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    Object object = response.body();

                    // Only a successful, non-null answer is posted; failures post nothing.
                    if (response.isSuccessful() && object != null) {
                        webView.post(() -> webView.loadUrl("javascript:" + "setmanifestversion" + "(" + gson.toJson(object) + ")"));
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });
        } else if (bridgeName.equalsIgnoreCase("deleteFiles")) {
            try {
                JSONObject jsonObject = new JSONObject(dataToPost);
                Type metaType = new TypeToken<List<String>>() {
                }.getType();
                List<String> fileURLs = gson.fromJson(jsonObject.getJSONObject("data").getJSONArray("fileURLs").toString(), metaType);
                // Only URLs with a stored download record come back; unknown URLs are skipped.
                List<DownlaodedFileInfo> downlaodedFileInfoList = downloadFIleInfoViewModel.getZipFileDetails(fileURLs);
                deleteFiles(downlaodedFileInfoList);
            } catch (JSONException e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            } catch (NullPointerException e) {
                LoggerUtility.sendReport(activity, e);
            } catch (Exception e) {
                e.printStackTrace();
                FL.e(e.getLocalizedMessage());
            }
        }

    }

    /**
     * True only when directoryPath/fileName resolves to a path strictly inside directoryPath;
     * getCanonicalFile may throw IOException, which the caller catches.
     */
    private static boolean isInsideDirectory(String directoryPath, String fileName) throws IOException {
        // Canonical paths resolve ".", ".." and symbolic links, so the check compares where the
        // file would really be written.
        File directory = new File(directoryPath).getCanonicalFile();
        File target = new File(directory, fileName).getCanonicalFile();
        // The separator is appended so a sibling such as ".../rcf2" does not pass for ".../rcf";
        // an empty fileName resolves to the directory itself and returns false.
        return target.getPath().startsWith(directory.getPath() + File.separator);
    }

    private void sendNoteResponse(String noteMngtType, Notes notes, boolean isSuccess) {
        JSONObject jResult = new JSONObject();
        try {
            jResult.put("method", noteMngtType);
            jResult.put("data", gson.toJson(notes));
            jResult.put("obj", gson.toJson(notes));
            jResult.put("succ", isSuccess);

        } catch (JSONException e) {
            e.printStackTrace();
            FL.e(e.getLocalizedMessage());
        }

        webView.post(() -> webView.loadUrl("javascript:" + "ManageNoteDetailsCallback" + "(" + jResult.toString() + ")"));
    }

    /**
     * Downloads the first URL of the list, copies the file to its target, removes it from the list
     * and calls itself again until the list is empty; the page is answered only from the success
     * path of the last download.
     */
    private void downloadBundleImages(List<String> bundleImagesDownloadList, String imageType, final String functionCallBackName, String rootPath) {

        // The list must not be empty; callers start only with a non-empty list.
        String imageURLToBeDownloaded = bundleImagesDownloadList.get(0);
        // A URL ending in "/null" has no image; it is dropped without a download, and if it is the
        // last one no reply is sent.
        if (imageURLToBeDownloaded.endsWith("/null")) {
            bundleImagesDownloadList.remove(0);
            if (bundleImagesDownloadList.size() > 0) {
                downloadBundleImages(bundleImagesDownloadList, imageType, functionCallBackName, rootPath);
            }
            return;
        } else {
            try {
                URL url = new URL(imageURLToBeDownloaded);
                // Existing files are checked at the private "files" directory plus the URL path
                // and are skipped.
                String filePath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + url.getPath();
                if (FileUtils.isFileExists(filePath)) {
                    bundleImagesDownloadList.remove(0);
                    if (bundleImagesDownloadList.size() > 0) {
                        downloadBundleImages(bundleImagesDownloadList, imageType, functionCallBackName, rootPath);
                    }
                    return;
                }

                // The temporary download goes to the external PARENT_DIRECTORY and is later copied
                // into private storage.
                DownloadFile downloadFile = new DownlaodFactory(activity, imageURLToBeDownloaded, url.getFile()).downloadFile(FileType.IMAGE);
                downloadFile.setExternalDownloadDirectoryPath(JavascriptCallbackHandler.PARENT_DIRECTORY);
                downloadFile.start(new DownloadListner() {
                    @Override
                    public void OnPending(String pausedUrl) {

                    }

                    @Override
                    public void OnSuccess(String downloadFilePath, String downloadFileName, String downloadedUrl) {
                        File downloadFile = new File(downloadFilePath);
                        // Target is the "files" directory, rootPath, then the URL path with spaces
                        // turned into %20. For example rootPath "/x" and URL path "/a/b c.png"
                        // give files/x/a/b%20c.png.
                        File targetFilePath = new File(Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + rootPath + url.getPath().replaceAll(" ", "%20"));
                        // The parent folder is rebuilt from every path segment except the last and
                        // created when missing, so the copy has a folder to land in.
                        String[] partsToCreateFolder = targetFilePath.getAbsolutePath().split(File.separator);
                        StringBuilder pathToBeCreated = new StringBuilder();
                        for (int i = 0; i < partsToCreateFolder.length - 1; i++) {
                            pathToBeCreated.append(partsToCreateFolder[i]).append(File.separator);

                        }
                        File targetFileFolder = new File(pathToBeCreated.toString());
                        if (!targetFileFolder.exists()) {
                            targetFileFolder.mkdirs();
                        }

                        // The head is removed only after the copy and the deletion of the
                        // temporary file both succeed; if either fails, the chain stops there.
                        if (FileUtils.copyFile(downloadFile, targetFilePath)) {
                            if (downloadFile.delete()) {

                                if (bundleImagesDownloadList.size() > 0)
                                    bundleImagesDownloadList.remove(0);
                                if (bundleImagesDownloadList.size() > 0) {
                                    downloadBundleImages(bundleImagesDownloadList, imageType, functionCallBackName, rootPath);
                                } else {
                                    Log.e("ContentValues", "All Bundle images files are downloaded");
                                    // The reply is sent only after the last image succeeds.
                                    DownloadImages downloadImages = new DownloadImages();
                                    downloadImages.setMessage("Download Completed");
                                    // The list is empty at this point, so response is an empty
                                    // list.
                                    downloadImages.setResponse(bundleImagesDownloadList);
                                    // "cover" and "logo" set the two flags; any other image type
                                    // leaves both at their defaults.
                                    if (imageType.equalsIgnoreCase("cover")) {
                                        downloadImages.setInstitutionLogoDownloaded(false);
                                        downloadImages.setCoverImageDownloaded(true);
                                    } else if (imageType.equalsIgnoreCase("logo")) {
                                        downloadImages.setInstitutionLogoDownloaded(true);
                                        downloadImages.setCoverImageDownloaded(false);
                                    }
                                    Log.d("ContentValues", "OnSuccess: :::::::::" + gson.toJson(downloadImages));
                                    // The reply goes to NativeBridge.resultForCallback under the
                                    // callback key from downloadImagesCallback.
                                    webView.post(() -> webView.loadUrl("javascript:" + "NativeBridge." + "resultForCallback(" + " '" + functionCallBackName + "'," + "['" + gson.toJson(downloadImages) + "'])"));

                                }
                            }
                        }

                    }

                    @Override
                    public void OnFailed(String error) {
                        // A failed image is dropped and the next one starts; when it was the last,
                        // nothing is posted to the page.
                        if (bundleImagesDownloadList.size() > 0)
                            bundleImagesDownloadList.remove(0);
                        if (bundleImagesDownloadList.size() > 0) {
                            downloadBundleImages(bundleImagesDownloadList, imageType, functionCallBackName, rootPath);
                        } else {
                            Log.e("ContentValues", "All thumbnails files are downloaded");
                        }
                    }

                    @Override
                    public void OnPaused(String saveFilePath) {

                    }

                    @Override
                    public void onNetworkChange(String networkState) {

                    }
                }, (progress) -> {
                    // download progress is not used

                });

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads the first thumbnail, copies it into private storage, then removes it and calls
     * itself until the list is empty; failures are dropped and the next one starts.
     */
    private void downloadThumbnail(List<Thumbnail> thumbnailList) {
        Thumbnail thumbnail = thumbnailList.get(0);
        String fileName = thumbnail.getFileName();
        // The URL is the CDN path and root path joined directly, then a separator and the file
        // name.
        String downloadingURL = thumbnail.getCDNPath() + thumbnail.getRootPath() + File.separator + thumbnail.getFileName();
        // The local path mirrors the URL path below the CDN origin inside the "files" directory; a
        // file already there is skipped without a download.
        String filePath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + File.separator + downloadingURL.replace("https://content-cdn.example", "");
        if (FileUtils.isFileExists(filePath)) {
            thumbnailList.remove(0);
            if (thumbnailList.size() > 0) {
                downloadThumbnail(thumbnailList);
            }
            return;
        }
        // The temporary file goes to the external PARENT_DIRECTORY before being copied.
        DownloadFile downloadFile = new DownlaodFactory(activity, downloadingURL, fileName).downloadFile(FileType.IMAGE);
        downloadFile.setExternalDownloadDirectoryPath(JavascriptCallbackHandler.PARENT_DIRECTORY);
        downloadFile.start(new DownloadListner() {
            @Override
            public void OnPending(String pausedUrl) {

            }

            @Override
            public void OnSuccess(String downloadFilePath, String downloadFileName, String downloadedUrl) {
                File downloadFile = new File(downloadFilePath);
                // The same target path as the existence check above, so a later request finds the
                // file and skips it.
                File targetFilePath = new File(Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + File.separator + downloadingURL.replace("https://content-cdn.example", ""));
                String[] partsToCreateFolder = targetFilePath.getAbsolutePath().split(File.separator);
                StringBuilder pathToBeCreated = new StringBuilder();
                for (int i = 0; i < partsToCreateFolder.length - 1; i++) {
                    pathToBeCreated.append(partsToCreateFolder[i]).append(File.separator);

                }
                File targetFileFolder = new File(pathToBeCreated.toString());
                if (!targetFileFolder.exists()) {
                    targetFileFolder.mkdirs();
                }

                // The head is removed only when the copy and the temporary file's deletion both
                // succeed; otherwise the chain stops and the remaining thumbnails wait.
                if (FileUtils.copyFile(downloadFile, targetFilePath)) {
                    if (downloadFile.delete()) {
                        if (thumbnailList.size() > 0)
                            thumbnailList.remove(0);
                        if (thumbnailList.size() > 0) {
                            downloadThumbnail(thumbnailList);
                        } else {
                            Log.e("ContentValues", "All thumbnails files are downloaded");
                        }
                    }

                }


            }

            @Override
            public void OnFailed(String error) {
                // A failed thumbnail is dropped so one bad URL does not block the rest.
                if (thumbnailList.size() > 0)
                    thumbnailList.remove(0);
                if (thumbnailList.size() > 0) {
                    downloadThumbnail(thumbnailList);
                } else {
                    Log.e("ContentValues", "All thumbnails files are downloaded");
                }
            }

            @Override
            public void OnPaused(String saveFilePath) {

            }

            @Override
            public void onNetworkChange(String networkState) {

            }
        }, (progress) -> {
            // download progress is not used

        });
    }


    /**
     * Logs out the current user after a 401 answer and reloads the bundled index page; does
     * nothing when no user row exists for Constants.meeUserIDValue.
     */
    private void unauthorizeUser() {
        UserInfo userInfo = downloadFIleInfoViewModel.getUserInfo(Constants.meeUserIDValue);
        if (userInfo == null)
            return;
        // The page is reloaded only when at least one user row was changed.
        if (downloadFIleInfoViewModel.logoutUSer(Constants.meeUserIDValue) > 0) {
            gson.fromJson(userInfo.getAceTokenString(), LoginResponse.class).getRole();
            LoggerUtility.log(LoggerObject.LogLevel.info, "User is logged out because of unauthorized response", true);
            // APP.STUDENT reloads the student index; any other current_app loads the other one.
            if (current_app.equalsIgnoreCase(AndroidJavascriptBridgeInterface.APP.STUDENT.name())) {
                webView.post(() -> webView.loadUrl("http://localhost:8080/android_asset/dist/student-app/index.html"));
            } else {
                webView.post(() -> webView.loadUrl("http://localhost:8080/android_asset/dist/altura-app/index.html"));
            }
        }
    }

    private boolean checkIfEnoughSpaceIsAvailableForDownload(List<ActivitySet> activitySetList, DownloadResponseParser downloadResponseParser) {
        double availableSize = Double.parseDouble(FileUtils.getAvailableInternalMemorySize(false));
        double downloadSize = downloadResponseParser.calculateSize(activitySetList);
        LoggerUtility.log(LoggerObject.LogLevel.info, "Internal storage " + availableSize + " MB, downloadSize " + downloadSize + " MB", true);
        return downloadSize < availableSize;
    }

    /**
     * Below API 29, asks for WRITE_EXTERNAL_STORAGE through PermissionsUtility and calls the
     * granted or denied callback from its result.
     */
    private void getPermissions(PermissionCallbacks.Granted callback, PermissionCallbacks.Denied deniedCallback, PermissionCallbacks.Error errorCallback) {
        // storage permission is only requested below API 29
        if (Build.VERSION.SDK_INT < 29) {
            new PermissionsUtility(activity, contentView)
                    .addGrantedPermissionCallbacks(() -> callback.onGranted())
                    .addPermissionDeniedCallbacks(() -> deniedCallback.onDenied())
                    .createSinglePermissionListener(false, activity.getString(R.string.storage_permission_required))
                    .getSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE", true, false);
        } else {
            // From API 29 no prompt is shown and the granted callback runs at once, on the calling
            // thread.
            callback.onGranted();
            isPermissionAsked = false;
        }

    }

    private void showError(DexterError error) {
        Log.e("ContentValues", error.name());
    }


    /**
     * Downloads one queued bundle, unpacks or copies it, records it, reports it to
     * setDownloadStatus and starts the next bundle in downloadList; failures drop the bundle and
     * move on.
     */
    private void downlaodFIle(AssetBundle assetBundle, FileType fileType) {
        // Set here so downloadData does not start a second chain while this one runs.
        isDownloadStarted = true;
        // Read once per bundle and used for every file decrypted below.
        UserInfo userInfo = downloadFIleInfoViewModel.getUserInfo(Constants.meeUserIDValue);
        // The URL is the CDN "cdn" root, the bundle's root path, a separator and its path.
        String url = "https://content-cdn.example/cdn/" + assetBundle.getRootPath() + File.separator + assetBundle.getPath();
        // The last path segment with only its final extension removed; "unit1/rcf.set7.zip" gives
        // "rcf.set7", because the regex splits at the last dot only.
        String fileName = URLUtil.guessFileName(assetBundle.getPath(), null, null).split("\\.(?=[^\\.]+$)")[0];
        DownloadFile downloadFile = new DownlaodFactory(activity, url, fileName).downloadFile(fileType);
        downloadFile.setExternalDownloadDirectoryPath(JavascriptCallbackHandler.PARENT_DIRECTORY);
        downloadFile.start(new DownloadListner() {
            @Override
            public void OnPending(String pausedUrl) {

            }

            @Override
            public void OnSuccess(String downloadFilePath, String downloadFileName, String downloadedUrl) {
                String filePath = "";
                // The CDN prefix, "/bundles" and every "encrypted" are removed before splitting.
                // For example ".../cdn/cu1/bundles/lvl/x.zip" becomes [cu1, lvl, x.zip], and
                // contentUnitUrl becomes "/cu1/lvl".
                String[] urlArray = downloadedUrl.replace("https://content-cdn.example/cdn/", "").replace("/bundles", "").replace("encrypted", "").split("/");
                StringBuilder contentUnitUrl = new StringBuilder();
                // The last segment, the archive name, is left out; a single segment leaves
                // contentUnitUrl empty.
                if (urlArray.length > 1) {
                    for (int i = 0; i < urlArray.length - 1; i++) {
                        contentUnitUrl.append(File.separator);
                        contentUnitUrl.append(urlArray[i]);
                    }

                }

                // The tag picks the unpack folder under files/PARENT_DIRECTORY plus
                // contentUnitUrl: the folder itself, assets/style, shared, or a folder named after
                // the file; an unknown tag leaves filePath empty.
                if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_ACTIVITY_CONTENT)) {
                    filePath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + File.separator + JavascriptCallbackHandler.PARENT_DIRECTORY + contentUnitUrl;
                } else if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_LEVEL_STYLE)) {
                    filePath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + File.separator + JavascriptCallbackHandler.PARENT_DIRECTORY + contentUnitUrl + File.separator + "assets" + File.separator + "style";
                } else if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_SHARED_ASSETS)) {
                    filePath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + File.separator + JavascriptCallbackHandler.PARENT_DIRECTORY + contentUnitUrl + File.separator + "shared";
                } else if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_RCF)) {
                    // The library's file name minus "rcf.", so "rcf.set7" unpacks into a folder
                    // named "set7".
                    String rcffileName = downloadFileName.replace("rcf.", "");
                    filePath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + File.separator + JavascriptCallbackHandler.PARENT_DIRECTORY + contentUnitUrl + File.separator + rcffileName;
                } else if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_EPUB)) {
                    filePath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + File.separator + JavascriptCallbackHandler.PARENT_DIRECTORY + contentUnitUrl + File.separator + fileName;
                } else if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.GLOSSARY)) {
                    filePath = Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + File.separator + JavascriptCallbackHandler.PARENT_DIRECTORY + contentUnitUrl + File.separator + fileName;
                }
                String finalFilePath = filePath;
                // new Handler() binds to the Looper of the thread that runs OnSuccess, so that
                // thread must have one; the delay of 0 just queues the work as a later message.
                new Handler().postDelayed(() -> {
                    // A glossary is not unpacked: it is reported as downloaded at once, then
                    // copied into private storage, and no download record is stored for it.
                    if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.GLOSSARY)) {
                        File downloadFile = new File(downloadFilePath);
                        String relativePath = downloadedUrl.replace("https://content-cdn.example/cdn/", "");
                        DownlaodStatus downlaodStatus = new DownlaodStatus();
                        downlaodStatus.setReturn_Url(relativePath);
                        downlaodStatus.setStatus(DownlaodStatus.Status.Success);
                        webView.post(() -> webView.loadUrl("javascript:" + "setDownloadStatus" + "(" + gson.toJson(downlaodStatus) + ")"));
                        // The target mirrors the URL path below the CDN origin, with "encrypted"
                        // removed.
                        File targetFilePath = new File(Objects.requireNonNull(activity).getDir("files", Context.MODE_PRIVATE) + File.separator + downloadedUrl.replace("https://content-cdn.example", "").replace("encrypted", ""));
                        String[] parts = targetFilePath.getAbsolutePath().split(File.separator);
                        StringBuilder targetParentPath = new StringBuilder();
                        for (int i = 0; i < parts.length - 1; i++) {
                            targetParentPath.append(parts[i]).append(File.separator);
                        }
                        File parentFolder = new File(targetParentPath.toString());
                        if (!parentFolder.exists()) {
                            parentFolder.mkdirs();
                        }
                        // The queue moves on only when the copy and the deletion of the temporary
                        // file both succeed; otherwise the chain stops with isDownloadStarted
                        // still true.
                        if (FileUtils.copyFile(downloadFile, targetFilePath)) {
                            if (downloadFile.delete()) {
                                if (downloadList.size() > 0)
                                    downloadList.remove(0);
                                if (downloadList.size() > 0) {
                                    downlaodFIle(downloadList.get(0), FileType.ZIP);
                                } else {
                                    isDownloadStarted = false;
                                    Log.e("ContentValues", "All File files are downloaded");
                                }
                            }

                        }
                    } else {
                        // The unpack folder is created first so the archive has somewhere to go.
                        File directory = new File(finalFilePath);
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        File zipFile = new File(downloadFilePath);
                        // Unpacks the archive and returns whether it worked and the paths of the
                        // files it wrote.
                        UnzipFileMetadata unzipFileMetadata = FileUtils.unzipWithPAthList(zipFile, directory);
                        if (unzipFileMetadata.isInUnzipped()) {
                            zipFile.delete();
                            DownlaodedFileInfo downlaodedFileInfo = new DownlaodedFileInfo();
                            // The recorded path is the downloaded URL below the CDN "cdn" root,
                            // which is what the page checks later.
                            String relativePath = downloadedUrl.replace("https://content-cdn.example/cdn/", "");
                            // For RCF bundles "/.." and the "<name>/" folder are removed. For
                            // example, name "set7" turns "cu1/set7/../b/x.zip" into
                            // "cu1/set7/b/x.zip" and then "cu1/b/x.zip".
                            if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_RCF)) {
                                String rcffileName = fileName.replace("rcf.", "");
                                relativePath = relativePath.replace("/..", "");
                                relativePath = relativePath.replace(rcffileName + File.separator, "");
                            } else if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_EPUB)) {
                                // For EPUB bundles the fixed root folder that downloadData
                                // assigned is removed from the recorded path.
                                relativePath = relativePath.replace("macmillanXHotspotMapping/", "");
                            }
                            // The record says this path is downloaded; deleteFiles later sets the
                            // flag back to 0.
                            downlaodedFileInfo.setActivitySetIdDownloadPath(relativePath);
                            downlaodedFileInfo.setIsDownloaded(1);
                            // The new row id links every unpacked file record to this download.
                            long id = downloadFIleInfoViewModel.insertData(downlaodedFileInfo);
                            DownlaodStatus downlaodStatus = new DownlaodStatus();
                            downlaodStatus.setReturn_Url(relativePath);
                            downlaodStatus.setStatus(DownlaodStatus.Status.Success);
                            // The page is told about the download before the unpacked files are
                            // recorded.
                            webView.post(() -> webView.loadUrl("javascript:" + "setDownloadStatus" + "(" + gson.toJson(downlaodStatus) + ")"));
                            List<UnzipPathMaster> unzipPathMasters = new ArrayList<>();
                            String xmlFilePath = "";
                            // One record per unpacked file, with an empty URL and the download's
                            // row id; the tag decides which files are shared or decrypted.
                            for (String unzippedFilePath : unzipFileMetadata.getUnzipFilesList()) {
                                UnzipPathMaster unzipPathMaster = new UnzipPathMaster();
                                unzipPathMaster.setFileURL("");
                                unzipPathMaster.setFilePath(unzippedFilePath);
                                unzipPathMaster.setFileDownloadPathId(id);
                                unzipPathMasters.add(unzipPathMaster);
                                // Every file of an RCF bundle is flagged as shared.
                                if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_RCF)) {
                                    unzipPathMaster.setIsShared(1);
                                }
                                // Level-style and shared-asset files are always flagged shared;
                                // when the URL contained "encrypted" they are decrypted in place
                                // first.
                                if (assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_LEVEL_STYLE) || assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_SHARED_ASSETS)) {
                                    if (downloadedUrl.contains("encrypted")) {
                                        Encryptor.getInstance(userInfo).initiateKeys().decryptFile(new File(unzippedFilePath), true);
                                        // The stored path drops ".encrypted", so readers find the
                                        // decrypted file name.
                                        unzipPathMaster.setFilePath(unzippedFilePath.replace(".encrypted", ""));
                                    }
                                    unzipPathMaster.setIsShared(1);
                                }
                                // For an encrypted EPUB, filelist.xml is decrypted and kept for
                                // the shared-asset pass below.
                                if (unzippedFilePath.contains("filelist.xml") && assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_EPUB) && downloadedUrl.contains("encrypted")) {
                                    Encryptor.getInstance(userInfo).initiateKeys().decryptFile(new File(unzippedFilePath), true);
                                    // For EPUB files the stored path equals the unpacked path,
                                    // since only style and shared bundles are renamed.
                                    xmlFilePath = unzipPathMaster.getFilePath();
                                }
                                // The EPUB mimetype file is also decrypted in place.
                                if (unzippedFilePath.contains("mimetype") && assetBundle.getTag().equalsIgnoreCase(ZipFileDetail.DOWNLOAD_TYPE_EPUB) && downloadedUrl.contains("encrypted")) {
                                    Encryptor.getInstance(userInfo).initiateKeys().decryptFile(new File(unzippedFilePath), true);
                                }
                            }
                            // All records of this bundle are inserted together after the loop.
                            downloadFIleInfoViewModel.insertUnzipFiles(unzipPathMasters);
                            // Runs only for an encrypted EPUB bundle that contained filelist.xml.
                            if (!xmlFilePath.isEmpty()) {
                                try {
                                    InputStream is = new FileInputStream(new File(xmlFilePath));
                                    // The decrypted XML file list is converted to JSON with
                                    // XmlToJson.
                                    XmlToJson xmlToJson = new XmlToJson.Builder(is, null).build();
                                    is.close();
                                    JSONObject json = xmlToJson.toJson();                // convert the xml file list to json
                                    JSONArray array = null;
                                    // The list is read from commonfiles.item; a missing element
                                    // throws JSONException, which is caught, and the queue still
                                    // moves on.
                                    if (json != null)
                                        array = Objects.requireNonNull(json).getJSONObject("commonfiles").getJSONArray("item");
                                    if (array != null) {
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject jsonObject = array.getJSONObject(i);
                                            // Each href with "../" removed is matched against
                                            // stored shared-asset records.
                                            List<UnzipPathMaster> sharedAssets = downloadFIleInfoViewModel.getSharedAssets(jsonObject.getString("href").replace("../", ""));
                                            for (UnzipPathMaster unzipPathMaster : sharedAssets) {
                                                // Every matching shared asset is decrypted in place
                                                // and flagged shared.
                                                Encryptor.getInstance(userInfo).initiateKeys().decryptFile(new File(unzipPathMaster.getFilePath()), true);
                                                unzipPathMaster.setIsShared(1);
                                                long value = downloadFIleInfoViewModel.updateSharedAsset(unzipPathMaster);
                                                if (value > 0) {
                                                    LoggerUtility.log(LoggerObject.LogLevel.info, "Shared asset us updated", true);
                                                }
                                            }
                                        }
                                    }

                                } catch (IOException | JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Reached only after a successful unpack; the head is removed and the
                            // next bundle starts.
                            downloadList.remove(0);
                            if (downloadList.size() > 0) {
                                downlaodFIle(downloadList.get(0), FileType.ZIP);
                            } else {
                                isDownloadStarted = false;
                            }
                        } else {
                            // A bundle that can't be unzipped moves on as a failed download does
                            OnFailed(downloadFilePath);
                        }
                    }

                }, 0);
            }

            // Drops the failed head and starts the next bundle; when none remain the chain ends
            // and downloadData may start a new one.
            @Override
            public void OnFailed(String error) {
                if (downloadList.size() > 0)
                    downloadList.remove(0);
                if (downloadList.size() > 0) {
                    downlaodFIle(downloadList.get(0), FileType.ZIP);
                } else {
                    isDownloadStarted = false;
                    Log.e("ContentValues", "All File files are downloaded");
                }
            }

            @Override
            public void OnPaused(String saveFilePath) {

            }

            @Override
            public void onNetworkChange(String networkState) {

            }
        }, (progress) -> {
            // download progress is not used

        });

    }

    /**
     * Deletes the unpacked files of the first record, clears its rows and reports it to
     * setDeletedStatus, then calls itself with the rest of the list; it stops at the first record
     * whose files cannot all be deleted or whose update changes no row.
     */
    private void deleteFiles(List<DownlaodedFileInfo> downlaodedFileInfoList) {
        if (downlaodedFileInfoList.size() > 0) {
            DownlaodedFileInfo downlaodedFileInfo = downlaodedFileInfoList.get(0);
            // The unpacked file paths recorded for this download's row id.
            List<String> unzipFilesList = downloadFIleInfoViewModel.getUnzipFilesPathForId(downlaodedFileInfo.getId());
            int unzipFileDeleteCounter = 0;
            // A file counts as deleted when delete() succeeds or the file no longer exists, so
            // files already gone do not block the record.
            for (String filePath : unzipFilesList) {
                File file = new File(filePath);
                // A file already gone counts as deleted
                if (file.delete() || !file.exists()) {
                    unzipFileDeleteCounter++;
                }
            }
            // The rows are cleared only when every file is gone; otherwise this record and all
            // later ones are left as they are.
            if (unzipFileDeleteCounter == unzipFilesList.size()) {
                downloadFIleInfoViewModel.deleteUnzipFiles(unzipFilesList);
                downlaodedFileInfo.setIsDownloaded(0);
                // The download record is kept with isDownloaded 0 rather than removed.
                if (downloadFIleInfoViewModel.updateDownloadedFile(downlaodedFileInfo) > 0) {
                    DownlaodStatus downlaodStatus = new DownlaodStatus();
                    downlaodStatus.setReturn_Url(downlaodedFileInfo.getActivitySetIdDownloadPath());
                    downlaodStatus.setStatus(DownlaodStatus.Status.Success);
                    // Reports the stored download path so the page can match it to what it asked
                    // to delete.
                    webView.post(() -> webView.loadUrl("javascript:" + "setDeletedStatus" + "(" + gson.toJson(downlaodStatus) + ")"));
                    if (downlaodedFileInfoList.size() > 0) {
                        downlaodedFileInfoList.remove(0);
                        deleteFiles(downlaodedFileInfoList);
                    }
                }

            }
        }
    }


    /**
     * Passes the given flag to the page's setIsUSerOnline function as {"isUserOnline": true or
     * false}.
     */
    private void setInternetStatus(boolean status) {
        JSONObject jObjectResponse = new JSONObject();
        try {
            jObjectResponse.put("isUserOnline", status);
            webView.post(() -> webView.loadUrl("javascript:" + "setIsUSerOnline" + "(" + jObjectResponse.toString() + ")"));
        } catch (JSONException e) {
            e.printStackTrace();
            FL.e(e.getLocalizedMessage());
        }
    }
}
