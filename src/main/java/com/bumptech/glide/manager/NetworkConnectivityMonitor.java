package com.bumptech.glide.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.handlers.AppBroadcastReceiver;

/**
 * A connectivity monitor in the form of Glide's own: registered (e), it
 * re-checks the network on each connectivity broadcast (receiver, mode 4) off the main thread
 * (executor) and tells listener when being connected changes.
 */
public final class NetworkConnectivityMonitor {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public final Context context;
    public final ConnectivityMonitor.ConnectivityListener listener;
    public final BroadcastReceiver receiver = new AppBroadcastReceiver(this, 4);
    public volatile boolean connected;
    public volatile boolean e;

    public NetworkConnectivityMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** Whether a network is connected; true when it can't be told. */
    public boolean isConnected() {
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            return true;
        }
    }
}
