package com.telvodex.commonlibrary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telvodex.commonlibrary";
  public static final String BUILD_TYPE = "release";
  public static final String LOG_FILENAME = "MEPSLog";
  public static final String TEMP_LOG_FILENAME = "logFile";
  public static final String CRASH_SENDER_EMAIL = "crashes@publisher.example";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
  public static final String BASE_URL = "https://api.publisher.example/";
  public static final String NOTES_BASE_URL = "https://notes.publisher.example/";
  public static final String DOWNLOAD_BASE_URL = "https://cdn.publisher.example/cdn/";
  public static final String DOWNLOAD_AUDIO_BASE_URL = "https://cdn.publisher.example";
}
