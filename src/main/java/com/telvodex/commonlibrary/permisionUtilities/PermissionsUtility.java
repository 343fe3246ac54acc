package com.telvodex.commonlibrary.permisionUtilities;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Asks for one runtime permission through Dexter and calls back granted, denied or error. On a
 * denial the user is told the rationale over contentView.
 */
public class PermissionsUtility {

    private final Activity activity;
    private final View contentView;
    private PermissionCallbacks.Granted granted = () -> {
    };
    private PermissionCallbacks.Denied denied = () -> {
    };
    private PermissionCallbacks.Error error = dexterError -> {
    };
    private PermissionListener listener;

    public PermissionsUtility(Activity activity, View contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }

    public PermissionsUtility addGrantedPermissionCallbacks(PermissionCallbacks.Granted granted) {
        this.granted = granted;
        return this;
    }

    public PermissionsUtility addPermissionDeniedCallbacks(PermissionCallbacks.Denied denied) {
        this.denied = denied;
        return this;
    }

    public PermissionsUtility addErrorPermissionCallbacks(PermissionCallbacks.Error error) {
        this.error = error;
        return this;
    }

    /**
     * The listener that calls back; rationale is what a denial shows. The flag is the callers'
     * own and changes nothing here.
     */
    public PermissionsUtility createSinglePermissionListener(boolean flag, String rationale) {
        listener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                granted.onGranted();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                Toast.makeText(contentView.getContext(), rationale, Toast.LENGTH_LONG).show();
                denied.onDenied();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };
        return this;
    }

    /**
     * Asks for permission through the listener made by createSinglePermissionListener. The flags
     * are the callers' own and change nothing here.
     */
    public void getSinglePermission(String permission, boolean first, boolean second) {
        Dexter.withActivity(activity)
                .withPermission(permission)
                .withListener(listener)
                .withErrorListener(dexterError -> error.onError(dexterError))
                .check();
    }
}
