package com.android.wallpaper.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.customization.model.color.DeferredTaskRunnable;

/**
 * Sets the rotating wallpaper file that the daily rotation left behind; the work runs off the
 * main thread and finishes the broadcast when done.
 */
public final class RotationWallpaperUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new DeferredTaskRunnable(this, 1, context, goAsync())).start();
    }
}
