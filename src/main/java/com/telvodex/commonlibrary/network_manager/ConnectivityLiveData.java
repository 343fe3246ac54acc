/*
 * Turns the connectivity broadcast into LiveData. The receiver is registered only while there are
 * active observers, and each broadcast recomputes the state from the active network.
 */
package com.telvodex.commonlibrary.network_manager;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network state, true when connected: set when it becomes active, and on each change while
 * it has active observers.
 */
public class ConnectivityLiveData extends LiveData<Boolean> {

    private final Application application;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Recomputes from the active network instead of reading the intent.
            setValue(isConnected());
        }
    };

    public ConnectivityLiveData(Application application) {
        this.application = application;
    }

    private boolean isConnected() {
        NetworkInfo info = ((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Having no active network counts as disconnected.
        return info != null && info.isConnected();
    }

    @Override
    protected void onActive() {
        // Sets the current state before registering, so observers get a value without waiting for
        // a broadcast.
        setValue(isConnected());
        application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onInactive() {
        // Pairs with the registration in onActive, so the receiver is held only while observers
        // are active.
        application.unregisterReceiver(receiver);
    }
}
