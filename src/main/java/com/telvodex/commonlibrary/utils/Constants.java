/*
 * Collects shared string keys and settings used across the library: media-type labels, a relative
 * audio storage path, preference and header keys, sort field names and notification payload keys.
 * Several fields are not final, so any code can reassign them at runtime. Utility.generateHeader
 * reads MACXClientId and meeUserIDValue from here.
 */
package com.telvodex.commonlibrary.utils;

import java.io.File;

public class Constants {

    public static final String ACTIVITY_TIME_VIDEO = "video";
    public static final String ACTIVITY_TIME_AUDIO = "audio";
    /**
     * Built with File.separator, so on Android it resolves to
     * useruploadedfiles/activityaudiofiles.
     */
    public static final String AUDIO_FILE_SAVE_PATH = "useruploadedfiles" + File.separator + "activityaudiofiles";
    public static final String AWS_CRYPTO_KEY = "aws-crypto-public-key";
    public static boolean IS_NOTE_ENABLED = false;
    public static final String CONTENT_UNIT_IDS = "contentunitid";
    public static final String MEE_USER_ID = "meeuserid";
    public static final String ROLE = "role";
    public static String VARIANTS = "variants";
    public static String CDN_PATH = "http://cdn-dev.example/cdn/";

    public static String MACXClientId = "";
    public static String macxclientid = "YOUR_MACX_CLIENT_ID";
    public static String MACXClientId_KEY = "MACXClientId";
    public static String ENCRYPTION_CONTEXT = "encryptionContext";
    public static String isDigitalBookMessageShowed = "isDigitalBookMessageShowed";
    public static String userPreferences = "userPreferences";
    public static String student = "student";
    public static String user_info = "user_info";
    public static String ClientId = "ClientId";
    public static String MachineIdentifier = "MachineIdentifier";
    public static String pCheck = "pCheck";
    /**
     * Starts empty, and generateHeader passes its current value to getUserInfo, so headers built
     * before it is assigned look up the empty id.
     */
    public static String meeUserIDValue = "";
    public static String isPermission = "isPermission";

    public interface SortTypes {

        String MOST_VIEWED = "viewCount";
        String MOST_SHARED = "shares";
        String MOST_ORDERED = "orderCount";
    }

    enum JAVAInterfaces {
        getAllAPI,
    };
    public enum NotificationKeys {
        title,
        message,
        homeworkId,
    };
}
