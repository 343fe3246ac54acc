/*
 * Sets up crash reporting, file logging and dependency injection in the order the app needs. ACRA
 * is configured in attachBaseContext, which runs before onCreate, so crashes during onCreate can
 * still be reported. onCreate then starts the file logger in a private folder and builds the
 * Dagger component, which fills dispatchingAndroidInjector; activityInjector returns that injector
 * for AndroidInjection.
 */
package com.valrodor.student;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bosphere.filelogger.FL;
import com.telvodex.commonlibrary.BuildConfig;
import com.telvodex.commonlibrary.utils.logger.LogFormater;
import com.valrodor.student.crash_reporting.CrashReportSenderFactory;
import com.valrodor.student.di.component.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.io.File;

import javax.inject.Inject;

import org.acra.ACRA;
import org.acra.config.ConfigurationBuilder;
import org.acra.config.ACRAConfigurationException;

/**
 * Starts crash reporting (ACRA, sending through CrashReportSenderFactory), the file logger that
 * LoggerUtility writes through, and the Dagger graph that injects the activities.
 */
public class App extends Application implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            ACRA.init(this, new ConfigurationBuilder(this)
                    .setReportSenderFactoryClasses(CrashReportSenderFactory.class)
                    .build());
        } catch (ACRAConfigurationException e) {
            // A configuration error is only printed, and the app carries on starting.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getDir("files", MODE_PRIVATE) returns a private app folder, and the log files go into
        // its log subfolder.
        FL.init(new File(getDir("files", MODE_PRIVATE), "log"), new LogFormater(BuildConfig.TEMP_LOG_FILENAME));
        // Must run in onCreate: Application.onCreate finishes before any activity is created, so
        // the field is set before activityInjector is first called.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
