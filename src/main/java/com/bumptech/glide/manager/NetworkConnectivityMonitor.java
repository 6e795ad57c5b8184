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
 * re-checks the network on each connectivity broadcast (receiver f, mode 4) off the main thread
 * (g) and tells listener when being connected (d) changes.
 */
public final class NetworkConnectivityMonitor {
    public static final Executor g = Executors.newSingleThreadExecutor();

    public final Context a;
    public final ConnectivityMonitor.ConnectivityListener listener;
    public final BroadcastReceiver f = new AppBroadcastReceiver(this, 4);
    public volatile boolean d;
    public volatile boolean e;

    public NetworkConnectivityMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        this.a = context.getApplicationContext();
        this.listener = listener;
    }

    /** Whether a network is connected; true when it can't be told. */
    public boolean c() {
        try {
            NetworkInfo info = ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            return true;
        }
    }
}
