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
 * The network state, true when connected; it listens for changes while it has active observers.
 */
public class ConnectivityLiveData extends LiveData<Boolean> {

    private final Application application;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            setValue(info != null && info.isConnected());
        }
    };

    public ConnectivityLiveData(Application application) {
        this.application = application;
    }

    @Override
    protected void onActive() {
        application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onInactive() {
        application.unregisterReceiver(receiver);
    }
}
