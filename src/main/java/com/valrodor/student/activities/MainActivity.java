/*
 * Hosts a single WebviewFragment in R.id.container and routes activity events to it. onCreate
 * injects, then either reuses the fragment the manager restored or adds a new one carrying the
 * launch extras. onNewIntent forwards later extras to showInAppNotification. A back press closes
 * the activity only when the fragment agrees, and text selection gains a Note item while notes are
 * enabled on the book page.
 */
package com.valrodor.student.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.ActionMode;

import com.telvodex.commonlibrary.utils.Constants;
import com.valrodor.student.R;
import com.valrodor.student.fragments.WebviewFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Shows WebviewFragment with the launch intent's extras (a notification's title, message and
 * homeworkId) as its arguments, and hands it the back key, later notifications and the text
 * selection menu of the book page.
 */
public class MainActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    private WebviewFragment webviewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because super restores fragments, and they may
        // need supportFragmentInjector at that point.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webviewFragment = (WebviewFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        // After recreation, such as a rotation, the manager returns the restored fragment, so the
        // launch extras are not applied a second time.
        if (webviewFragment == null) {
            webviewFragment = new WebviewFragment();
            webviewFragment.setArguments(getIntent().getExtras());
            // commitNow attaches the fragment synchronously, so the later calls in this activity
            // find it in place.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, webviewFragment).commitNow();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the newest one instead of the launch
        // intent.
        setIntent(intent);
        if (intent.getExtras() != null) {
            webviewFragment.showInAppNotification(intent.getExtras(), false);
        }
    }

    @Override
    public void onBackPressed() {
        // When the fragment returns false, the back press is consumed and the activity stays open.
        if (webviewFragment.shouldCloseTheApp()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        // The item is added only when notes are enabled and the fragment reports the book page.
        if (Constants.IS_NOTE_ENABLED && webviewFragment.isOnBookPage()) {
            mode.getMenu().add("Note").setOnMenuItemClickListener(item -> {
                webviewFragment.checkForAnnotation();
                // Finishing the mode closes the selection menu once the fragment has taken the
                // selection.
                mode.finish();
                return true;
            });
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
