/*
 * Hosts a single-page student web app in a WebView, serving its pages from a localhost HTTPServer
 * that is started in onResume and stopped in onPause. onCreateView binds the views, injects the
 * factory, gets three activity-scoped view models and creates the server before setupWebView runs;
 * that order matters because the bridge object and the start URL need the view models and the
 * server port. Native code talks to the page by posting "javascript:" URLs such as
 * setIsUSerOnline, and the page calls back through the object registered as NativeBridgeConn.
 * Windows the page opens are shown in a Dialog whose own WebView can enter full-screen video
 * through the shared fields mCustomView, mCustomViewCallback and the saved UI flags and
 * orientation, which shouldCloseTheApp also uses to leave full screen.
 */
package com.valrodor.student.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.karumi.dexter.listener.DexterError;
import com.telvodex.commonlibrary.callbackinterfaces.JavascriptFunctionCallback;
import com.telvodex.commonlibrary.nano_server.HTTPServer;
import com.telvodex.commonlibrary.network_manager.ConnectivityLiveData;
import com.telvodex.commonlibrary.permisionUtilities.PermissionCallbacks;
import com.telvodex.commonlibrary.permisionUtilities.PermissionsUtility;
import com.telvodex.commonlibrary.service_and_reciever.SyncManager;
import com.telvodex.commonlibrary.utils.Constants;
import com.telvodex.commonlibrary.utils.Utility;
import com.telvodex.commonlibrary.utils.logger.LoggerObject;
import com.telvodex.commonlibrary.utils.logger.LoggerUtility;
import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel;
import com.telvodex.commonlibrary.view_models.NotesViewModel;
import com.telvodex.commonlibrary.view_models.RCFManifestViewModel;
import com.telvodex.commonlibrary.webappinterfaces.AndroidJavascriptBridgeInterface;
import com.telvodex.commonlibrary.webappinterfaces.JavascriptCallbackHandler;
import com.telvodex.filedownloader.FileUtils;
import com.valrodor.student.R;

import dagger.android.support.AndroidSupportInjection;

import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.ContentValues.TAG;

/**
 * Fragment holding the app's WebView; the views bound below are null before onCreateView binds
 * them.
 */
@SuppressLint("ValidFragment")
public class WebviewFragment extends Fragment {

    @BindView(R.id.webview)
    WebView myWebView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.contentView)
    View contentView;
    @BindView(R.id.test)
    Button test;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private DownloadFIleInfoViewModel downloadFIleInfoViewModel;
    private NotesViewModel notesViewModel;
    private RCFManifestViewModel rcfManifestViewModel;
    private Unbinder binder;
    /**
     * Full-screen video view from the popup's onShowCustomView; it is non-null only while full
     * screen is shown, and both shouldCloseTheApp and onHideCustomView test it to decide whether
     * to restore the window.
     */
    private View mCustomView;
    private HTTPServer httpServer;
    /**
     * Popup dialog from the latest onCreateWindow, replaced each time the page opens a window; it
     * stays null until the first one.
     */
    private Dialog dialog;
    // To keep track of activity's window flags
    private int mOriginalSystemUiVisibility;
    // To keep track of activity's orientation
    private int mOriginalOrientation;

    protected FrameLayout mFullscreenContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private static String PARENT_DIRECTORY = "cdn";
    /**
     * Fragment arguments; onPageFinished reads a notification from them when they hold a title
     * key.
     */
    private Bundle bundle;
    /**
     * Set once the argument notification has been shown, so later returns to the home route do not
     * show it again.
     */
    private boolean isNotificationShown = false;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "ObsoleteSdkInt"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment, container, false);
        binder = ButterKnife.bind(this, rootView);
        this.bundle = getArguments();
        // Injection must come first, since configureViewModel reads viewModelFactory, which is
        // null until injected.
        configureDagger();
        configureViewModel();
        // The server is only created here; onResume starts it.
        httpServer = new HTTPServer(getActivity(), downloadFIleInfoViewModel, 8080);
        // Runs last because it reads httpServer's port and the view models set above.
        setupWebView();
        return rootView;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "ObsoleteSdkInt"})
    private void setupWebView() {
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Overview mode, a wide viewport and the smallest initial scale below make the page zoom
        // out to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(true);
        // With multiple windows enabled, a window.open from the page reaches
        // MyWebChromeclient.onCreateWindow instead of replacing the current page.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        myWebView.setInitialScale(1);
        // Exposes the bridge to page scripts as NativeBridgeConn; the callback is how the page's
        // requests come back to native code.
        myWebView.addJavascriptInterface(new AndroidJavascriptBridgeInterface(getActivity(), downloadFIleInfoViewModel, new JavascriptFunctionCallback() {
            @Override
            public void call(String functionName, String params, String callBackKey) {
                // Both call overloads send the request to JavascriptCallbackHandler with the same
                // arguments and differ only in whether the callback key is a String or an int.
                JavascriptCallbackHandler
                        .getInstance(
                                getActivity(),
                                myWebView,
                                contentView,
                                downloadFIleInfoViewModel,
                                notesViewModel,
                                "1.4.1.53",
                                AndroidJavascriptBridgeInterface.APP.STUDENT.name()
                        )
                        .handleCallback(functionName, params, callBackKey);
            }

            @Override
            public void call(String functionName, String params, int callBackKey) {
                JavascriptCallbackHandler
                        .getInstance(
                                getActivity(),
                                myWebView,
                                contentView,
                                downloadFIleInfoViewModel,
                                notesViewModel,
                                "1.4.1.53",
                                AndroidJavascriptBridgeInterface.APP.STUDENT.name()
                        )
                        .handleCallback(functionName, params, callBackKey);

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

            }

        }), "NativeBridgeConn");
        myWebView.setWebViewClient(new MyWebClient());
        myWebView.setWebChromeClient(new MyWebChromeclient());
        // The start page is an asset path under the localhost server, so its port must already be
        // known here.
        myWebView.loadUrl("http://localhost:" + httpServer.getListeningPort() + "/android_asset/dist/student-app/index.html");
        // This is a static switch, so it turns on remote debugging for every WebView in the
        // process, including popup WebViews.
        WebView.setWebContentsDebuggingEnabled(true);
    }

    public void openStudentApp() {
        // Reloads the app's root page with the same URL setupWebView uses.
        myWebView.loadUrl("http://localhost:" + httpServer.getListeningPort() + "/android_asset/dist/student-app/index.html");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void configureDagger() {
        AndroidSupportInjection.inject(this);
    }

    /**
     * configure view model and its live data.
     */
    private void configureViewModel() {
        // The view models are scoped to the activity, so the same instances are shared with
        // anything else in that activity and survive re-creation of this fragment.
        downloadFIleInfoViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DownloadFIleInfoViewModel.class);
        rcfManifestViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(RCFManifestViewModel.class);
        notesViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NotesViewModel.class);
        ConnectivityLiveData connectivityLiveData = new ConnectivityLiveData(getActivity().getApplication());
        // Each connectivity change sends a real request, whatever the isConnected value: any
        // response, even an HTTP error, counts as online and only a failed call counts as offline.
        // For example, an emission of false whose request still succeeds sends
        // {"isUserOnline":true} to the page.
        connectivityLiveData.observe(getActivity(),
                isConnected ->
                        downloadFIleInfoViewModel.checkInternetConnection(Utility.generateHeaderWithoutBearer(getActivity(), downloadFIleInfoViewModel))
                                .enqueue(new Callback<Object>() {
                                    @Override
                                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                                        setInternetStatus(true);
                                        Log.e(TAG, "Internet connected");
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                                        setInternetStatus(false);
                                    }
                                }));
    }


    final void setInternetStatus(boolean status) {
        // Builds {"isUserOnline":true} or {"isUserOnline":false} and passes it to the page's
        // setIsUSerOnline function.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isUserOnline", status);
            // post queues the script on the WebView's UI thread, so callers on any thread can use
            // it.
            myWebView.post(() -> myWebView.loadUrl("javascript:setIsUSerOnline(" + jsonObject.toString() + ")"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Returns true when the caller may close the app and false when this method handled the step
     * itself. The checks run in order: leave full-screen video first, then close at the root route
     * "#/", else go one page back. For example, at ".../index.html#/home" with history, it calls
     * goBack and returns false.
     */
    public boolean shouldCloseTheApp() {
        if (mCustomView != null) {
            // These steps match onHideCustomView: show the popup again, remove the video view and
            // restore the saved flags and orientation before telling the player it is hidden.
            dialog.show();
            ((FrameLayout) getActivity().getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            getActivity().setRequestedOrientation(mOriginalOrientation);
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
            return false;
        } else if (myWebView.getUrl().endsWith("student-app/index.html#/")) {
            return true;
        } else if (myWebView.canGoBack()) {
            myWebView.goBack();
            return false;
        } else
            return true;
    }

    public void showInAppNotification(@NonNull Bundle bundle, boolean isSystemGenerated) {
        // Nothing is shown while the page is at the root route "#/".
        if (myWebView.getUrl().endsWith("student-app/index.html#/"))
            return;
        JSONObject jsonObject = new JSONObject();
        try {
            // getString gives null for a missing key, and org.json's put with a null value removes
            // the key, so missing fields are left out of the object.
            jsonObject.put(Constants.NotificationKeys.title.name(), bundle.getString(Constants.NotificationKeys.title.name()));
            jsonObject.put(Constants.NotificationKeys.message.name(), bundle.getString(Constants.NotificationKeys.message.name()));
            jsonObject.put(Constants.NotificationKeys.homeworkId.name(), bundle.getString(Constants.NotificationKeys.homeworkId.name()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For example, isSystemGenerated false with title "T" and message "M" runs
        // javascript:getNotificationDetails({"title":"T","message":"M"}).
        String methodName = isSystemGenerated ? "getSystemNotificationDetails" : "getNotificationDetails";
        myWebView.post(() -> myWebView.loadUrl("javascript:" + methodName + "(" + jsonObject + ")"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The server is stopped in onPause, so each resume restarts it; if start throws
        // IOException, only the stack trace is printed and the page's localhost requests find no
        // server.
        if (!httpServer.isAlive()) {
            try {
                httpServer.start(5000, false);
                Log.e(TAG, "Starting server");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (myWebView != null) {
            // Only the "/home" route asks the page to refresh subscriptions when the fragment
            // comes back to the front.
            if (myWebView.getUrl().endsWith("/home")) {
                myWebView.post(() -> myWebView.loadUrl("javascript:refreshSubscriptionOnFocus()"));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the server while the fragment is not in front; onResume starts it again.
        if (httpServer.isAlive()) {
            httpServer.stop();
            Log.e(TAG, "Stopping server");
        }
    }


    /**
     * Drives the loading spinner and picks orientation, sync and notifications from the URL of
     * each finished page.
     */
    public class MyWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pbLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pbLoading.setVisibility(View.GONE);
            // Orientation is chosen again on every finished page: the two reader routes get
            // landscape and every other route resets to portrait.
            if (view.getUrl().contains("#/book-reader") || view.getUrl().contains("#/book/epubReader")) {
                Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // These four routes start a SyncManager sync each time one of them finishes loading.
            if (view.getUrl().contains("/Homeworktab-list")
                    || view.getUrl().contains("/challenge-section")
                    || view.getUrl().contains("/progress-tracker")
                    || view.getUrl().contains("/more-options")) {
                SyncManager.getInstance(getActivity(), contentView, myWebView, downloadFIleInfoViewModel, notesViewModel).sync();
            }
            // At the root route the connection is checked again and the result is pushed to the
            // page, as in configureViewModel.
            if (view.getUrl().endsWith("student-app/index.html#/")) {
                downloadFIleInfoViewModel.checkInternetConnection(Utility.generateHeaderWithoutBearer(getActivity(), downloadFIleInfoViewModel)).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                        setInternetStatus(true);
                    }

                    @Override
                    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                        setInternetStatus(false);
                    }
                });
            }
            // The argument notification appears only on the "#/home" route, only when the
            // arguments hold a title, and only once per fragment.
            if (bundle != null && bundle.containsKey(Constants.NotificationKeys.title.name()) && !isNotificationShown && view.getUrl().endsWith("student-app/index.html#/home")) {
                showInAppNotification(bundle, true);
                isNotificationShown = true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The spinner is also hidden on a load error so it does not stay visible.
            pbLoading.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(TAG, "1 = " + url);
            // Both overloads return super's result, so the WebView loads every URL itself; this
            // one also logs the URL.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

    }


    /**
     * Handles permission requests and new windows for the main WebView.
     */
    private class MyWebChromeclient extends WebChromeClient {
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // The page's request is answered here alone; the default handler would deny it first
            Log.e(TAG, "Permission requested");
            // Grants all requested resources at once; unlike the popup's handler below, it asks
            // for no Android permission first.
            request.grant(request.getResources());
        }

        @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled", "AddJavascriptInterface"})
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The popup view gets the same script, storage and file settings as the main view, and
            // the same settings are applied to the opener again.
            final WebView newWebView = new WebView(getActivity());
            WebSettings newWebSettings = newWebView.getSettings();
            newWebSettings.setJavaScriptEnabled(true);
            newWebSettings.setDomStorageEnabled(true);
            newWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            newWebSettings.setSupportMultipleWindows(true);
            newWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            newWebSettings.setAllowFileAccessFromFileURLs(true);
            newWebSettings.setAllowFileAccess(true);
            newWebSettings.setAllowContentAccess(true);
            newWebSettings.setAllowUniversalAccessFromFileURLs(true);

            WebSettings mainWebSettings = view.getSettings();
            mainWebSettings.setJavaScriptEnabled(true);
            mainWebSettings.setDomStorageEnabled(true);
            mainWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            mainWebSettings.setSupportMultipleWindows(true);
            mainWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            mainWebSettings.setAllowFileAccessFromFileURLs(true);
            mainWebSettings.setAllowFileAccess(true);
            mainWebSettings.setAllowContentAccess(true);
            mainWebSettings.setAllowUniversalAccessFromFileURLs(true);
            // The opener hands over a WebViewTransport; setting the new view on it and sending the
            // message makes the WebView load the popup's content into newWebView.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            // Each new window replaces the dialog field, so later code always refers to the newest
            // popup.
            dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.DialogStyle);
            dialog.setContentView(newWebView);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            // Adjust-resize keeps the popup content above the soft keyboard, and the fullscreen
            // flag hides the status bar in the dialog.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            dialog.show();
            newWebView.setWebChromeClient(new WebChromeClient() {

                @Override
                public Bitmap getDefaultVideoPoster() {
                    // A poster bitmap is returned only while a full-screen view exists; otherwise
                    // null.
                    if (mCustomView == null) {
                        return null;
                    }
                    return BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.video_poster);
                }

                @Override
                public void onHideCustomView() {
                    // Reverses onShowCustomView: shows the dialog again, removes the video view
                    // from the decor view and restores the saved flags and orientation before
                    // telling the player.
                    dialog.show();
                    ((FrameLayout) getActivity().getWindow().getDecorView()).removeView(mCustomView);
                    mCustomView = null;
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
                    getActivity().setRequestedOrientation(mOriginalOrientation);
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }

                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    // A second show request while already full screen hides the current view
                    // instead.
                    if (mCustomView != null) {
                        onHideCustomView();
                        return;
                    }
                    mCustomView = view;
                    // The current UI flags and orientation are saved before any change so
                    // onHideCustomView and shouldCloseTheApp can restore them.
                    mOriginalSystemUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
                    mOriginalOrientation = getActivity().getRequestedOrientation();
                    mCustomViewCallback = callback;
                    ((FrameLayout) getActivity().getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    dialog.hide();
                }

                @Override
                public void onPermissionRequest(PermissionRequest request) {
                    Log.e(TAG, "Permission requested");
                    // Only RESOURCE_AUDIO_CAPTURE has a case; it asks for RECORD_AUDIO, grants all
                    // requested resources on success and denies the request on refusal, while an
                    // error is only logged.
                    for (String permission : request.getResources()) {
                        switch (permission) {
                            case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                                getPermissions(
                                        () -> {
                                            LoggerUtility.log(LoggerObject.LogLevel.info, "Audio permission is granted", true);
                                            request.grant(request.getResources());
                                        },
                                        () -> {
                                            LoggerUtility.log(LoggerObject.LogLevel.info, "Audio permission is denied", true);
                                            request.deny();
                                        },
                                        dexterError -> {
                                            LoggerUtility.log(LoggerObject.LogLevel.info, "Some error while getting audio permission " + dexterError.name(), true);
                                        });
                                break;
                        }
                    }
                }

                @Override
                public void onPermissionRequestCanceled(PermissionRequest request) {
                    super.onPermissionRequestCanceled(request);
                }

                @Override
                public void onCloseWindow(WebView window) {
                    // Syncs first, then dismissing the dialog runs the dismiss listener below.
                    SyncManager.getInstance(getActivity(), contentView, myWebView, downloadFIleInfoViewModel, notesViewModel).sync();
                    dialog.dismiss();
                }
            });
            // Runs on every dismissal, whether the window closed, a link went out or the dialog
            // was cancelled: it destroys the popup WebView, tells the page through closeRCF and
            // deletes the app's cache directory.
            dialog.setOnDismissListener(dialog -> {
                newWebView.destroy();
                myWebView.post(() -> myWebView.loadUrl("javascript:closeRCF()"));
                FileUtils.deleteDir(getActivity().getCacheDir());
            });
            newWebView.setWebViewClient(new WebViewClient() {
                // This overload is only called on API 24 and up, so older versions never reach
                // this check.
                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Only URLs containing "rcf-player.html" stay in the popup; any other URL
                    // closes the dialog and is handed to an ACTION_VIEW intent, and a URL that no
                    // app can open shows an "Invalid URL" toast.
                    if (!request.getUrl().toString().contains("rcf-player.html")) {
                        dialog.dismiss();
                        try {
                            Objects.requireNonNull(getActivity()).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
                        } catch (Exception e) {
                            Toast.makeText(getContext(), "Invalid URL", Toast.LENGTH_SHORT).show();
                        }
                        return super.shouldOverrideUrlLoading(view, request);
                    } else {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }
            });
            // Returning true tells the WebView the new window was created and handed over through
            // the transport.
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
        }
    }

    /**
     * Asks for RECORD_AUDIO through PermissionsUtility, using the audio_permission_required string
     * as the explanation, and forwards granted and denied results to the given callbacks.
     */
    private void getPermissions(PermissionCallbacks.Granted granted, PermissionCallbacks.Denied denied, PermissionCallbacks.Error error) {
        new PermissionsUtility(getActivity(), contentView)
                .addGrantedPermissionCallbacks(granted::onGranted)
                .addPermissionDeniedCallbacks(denied::onDenied)
                .createSinglePermissionListener(false, Objects.requireNonNull(getActivity()).getString(R.string.audio_permission_required))
                .getSinglePermission(Manifest.permission.RECORD_AUDIO, false, false);
    }

    private void showError(DexterError dexterError) {
        Log.e(TAG, dexterError.name());
    }

    public boolean isOnBookPage() {
        // True only while the current URL contains the "#/book-reader" route.
        return myWebView.getUrl().contains("#/book-reader");
    }

    public void checkForAnnotation() {
        // Calls the page's annotationButtonTrigger through post, so it runs on the WebView's UI
        // thread.
        myWebView.post(() -> myWebView.loadUrl("javascript:annotationButtonTrigger()"));
    }

}
