/*
 * Exposes Java methods to JavaScript running in a WebView and hands page requests to a
 * JavascriptFunctionCallback. Only methods marked @JavascriptInterface are reachable from the
 * page. showToast shows an alert dialog with the page's text, and call logs a function name and
 * forwards it with two string parameters. The string constants are the function names both sides
 * use, and the callback decides what each one does. sendDataToApplication turns a Resource status
 * into the callback's onLoading, onError or onSuccess.
 */
package com.telvodex.commonlibrary.webappinterfaces;

import android.app.Activity;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.telvodex.commonlibrary.callbackinterfaces.JavascriptFunctionCallback;
import com.telvodex.commonlibrary.networkBoundResource.Resource;
import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel;

public class AndroidJavascriptBridgeInterface {
    /**
     * Log tag for the call entry point.
     */
    private static final String TAG = AndroidJavascriptBridgeInterface.class.getSimpleName();
    /**
     * JSBridge is the parent object in which every APIs will be accessible from web to android
     */
    public static final String JSBridge = "JSBridge";
    /**
     * Needed both to build the dialog and to reach the UI thread through runOnUiThread.
     */
    private Activity activity;
    private final DownloadFIleInfoViewModel downloadFIleInfoViewModel;
    /**
     * Receives every request the page sends through call, plus the status callbacks from
     * sendDataToApplication.
     */
    private final JavascriptFunctionCallback javascriptFunctionCallback;

    /**
     * Function names exchanged across the bridge. Go by the string value, not the constant name:
     * RESOURCE_BANK holds "openExternalURL". Constants ending in CALLBACK hold the "...Callback"
     * counterpart of a request name.
     */
    public static final String GET_MANIFEST_VERSION = "getmanifestversion";
    public static final String DOWNLOAD_DATA = "downloadData";
    public static final String RESOURCE_BANK = "openExternalURL";
    public static final String OPEN_EXTERNA_URL_CALLBACK = "openExternalURLCallback";
    public static final String GET_KEEP_ME_LOGGEN_IN_USER = "getKeepMeLoggedinUser";
    public static final String GET_KEEP_ME_LOGGEN_IN_USER_CALLBACK = "getKeepMeLoggedinUserCallback";
    public static final String DOWNLOAD_THUMBNAIL = "downloadThumbnail";
    public static final String SAVE_USER_PREFERENCES_TO_DATABASE = "saveUserPreferenceToDatabase";
    public static final String GET_USER_PREFERENCES_FROM_API = "getUserPreferenceFromApi";

    public static final String GET_USER_PREFERENCES_FROM_DATABASE = "getUserPreferenceFromDatabase";

    public static final String MANAGE_NOTES_DETAILS = "ManageNoteDetails";
    public static final String MANAGE_NOTES_DETAILS_WITH_CALLBACK = "ManageNoteDetailsWithCallback";

    public static final String GET_HOMEWORK = "getHomework";
    public static final String GET_HOMEWORK_LIST_CALLBACK = "getHomeworkListCallback";
    public static final String GET_COURSESET_STRUCTURE_CALLBACK = "getCourseStructureCallback";

    public static final String SAVE_USER_DETAILS = "saveUserDetails";
    public static final String LOGOUT_USER = "getLogoutUser";
    public static final String GET_FILE_DOWNLOAD_STATUS = "getFileDownloadedStatus";
    public static final String GET_FILE_DOWNLOAD_STATUS_CALLBACK = "getFileDownloadedStatusCallback";
    public static final String DOWNLOAD_IMAGES_CALLBACK = "downloadImagesCallback";

    public static final String SEND_USER_LOGIN_DETAILS = "sendUserLoginDetails";
    public static final String GET_DEVICE_TOKE_FROM_MOBILE = "getDeviceTokeFromMobile";

    public static final String SEND_SUBSCRIPTION_DETAILS_TO_MOBILE = "sendSubscriptionDetailsToMobile";
    public static final String GET_PROGRESS_TRACKER_DATA = "getProgressTrackerData";
    public static final String MANAGE_Bookmarks_DETAILS = "ManageBookMarksDetails";
    public static final String MANAGE_BOOKMARKS_DETAILS_WITH_CALLBACK = "ManageBookmarksWithCallback";
    public static final String UPDATE_UGC_HOMEWORK_STATUS_CALLBACK = "updateUgcHomeworkStatusCallback";
    public static final String SEND_REPORT = "sendReport";
    public static final String PUSH_NOTIFICATION_METHOD = "getNotificationDetails";
    public static final String SAVE_SUBSCRIPTION = "saveSubscription";
    public static final String SAVE_MACHINE_IDENTIFIER = "saveMachineIdentifier";
    public static final String GET_MACHINE_IDENTIFIER = "getMachineIdentifier";
    public static final String GET_MACHINE_IDENTIFIER_CALLBACK = "getMachineIdentifierCallback";
    public static final String GET_MESSEGES_COUNT_CALLBACK = "getMessagesCountCallback";
    public static final String UPDATE_LOOKUP_MENU = "updateLookupMenu";
    public static final String GET_ALL_MESSAGE_CALLBACK = "getAllMessagesCallback";
    public static final String GET_SUBSCRIPTION = "getSubscription";
    public static final String GET_SUBSCRIPTION_CALLBACK = "getSubscriptionCallback";
    // this will be used to check permission on devices
    public static final String CHECK_PERMISSION = "checkPermissionAndroid";
    public static final String GET_MANIFEST_LIST_FROM_NATIVE = "getManifestListFromNative";
    public static final String LOG = "log";
    public static final String GET_IS_USER_ONLINE = "getIsUSerOnline";
    public static final String DELETE_FILES = "deleteFiles";
    public static final String GET_SINGLE_HOMEWORK = "getSingleHomework";
    public static final String GET_RCF_ANSWERS = "getRCFAnswers";
    public static final String GET_ANSWER_FOR_ACTIVITY_SETS = "getAnswersForActivitySet";
    public static final String GET_RCFMANIFEST_FROM_NATIVE = "getRCFManifestFromNative";
    public static final String GET_BASE64_AUDIO = "getBase64Audio";
    public static final String NATIVE_ANNOTATION= "nativeAnnotation";
    public static final String SAVE_ANGULAR_VARIBALES_RO_MOBILE_DEVICE= "saveAngularVaribalesToMobileDevice";
    public static final String GET_ACTIVITY_STATUS= "getActivitySetStatus";

    /**
     * All three values come from the host; the bridge makes none of its own and does not check
     * them for null.
     */
    public AndroidJavascriptBridgeInterface(Activity activity, DownloadFIleInfoViewModel downloadFIleInfoViewModel, JavascriptFunctionCallback javascriptFunctionCallback) {
        this.activity = activity;
        this.downloadFIleInfoViewModel = downloadFIleInfoViewModel;
        this.javascriptFunctionCallback = javascriptFunctionCallback;
    }

    /**
     * Despite its name, it builds a modal alert dialog with a fixed title and the page's text as
     * its message, not a Toast.
     */
    @JavascriptInterface
    public void showToast(String text) {
        AlertDialog.Builder builder;
        // Theme_Material_Dialog_Alert exists only from API 21, so older devices fall back to the
        // default dialog theme.
        if (Build.VERSION.SDK_INT >= 21) {
            builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(activity);
        }
        // The empty listener on the positive button still closes the dialog, because AlertDialog
        // dismisses on a button press by default.
        builder.setTitle("Android Alert dialog")
                .setMessage(text)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {});

        // Bridge methods run on the WebView's own thread; the dialog is shown on the main thread
        activity.runOnUiThread(builder::show);
    }

    /**
     * Single generic entry point: the page names the action in functionName, and the name and both
     * parameters are passed on unchanged, with no check here for null or unknown names.
     */
    @JavascriptInterface
    public void call(String functionName, String param1, String param2) {
        // Log.e records every call at error level, so it appears even when lower log levels are
        // filtered out.
        Log.e(TAG, "call=> " + functionName);
        // This runs on the WebView's bridge thread, so the callback must post to the UI thread
        // itself before touching views.
        javascriptFunctionCallback.call(functionName, param1, param2);
    }

    /**
     * Checks the three statuses in order; any other status, or a null one, makes no callback, and
     * the Resource's data is not passed on.
     */
    private void sendDataToApplication(Resource<Object> objectResource) {
        if (objectResource.status == Resource.Status.LOADING) {
            javascriptFunctionCallback.onLoading();
        } else if (objectResource.status == Resource.Status.ERROR) {
            javascriptFunctionCallback.onError();
        } else if (objectResource.status == Resource.Status.SUCCESS) {
            javascriptFunctionCallback.onSuccess();
        }

    }

    /**
     * Three plain constants with no fields or methods.
     */
    public enum APP {
        ALTURA, STUDENT, TEACHER
    }
}
