package com.telvodex.commonlibrary.permisionUtilities;

import com.karumi.dexter.listener.DexterError;

/**
 * What a permission request answers: granted, denied, or an error of the request itself.
 */
public interface PermissionCallbacks {

    interface Granted {
        void onGranted();
    }

    interface Denied {
        void onDenied();
    }

    interface Error {
        void onError(DexterError error);
    }
}
