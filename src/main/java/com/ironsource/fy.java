package com.ironsource;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.android.wallpaper.model.LiveWallpaperInfo;

import java.util.ArrayList;

import app.listener.DelegatingHolder;
import wallpaper.picker.source.LiveWallpaperSource;

/**
 * One of the app's merged runnables, kept under the name its callers use (not an ironSource
 * class): kind 9 reads the installed live wallpapers again into the source and hands a copy to
 * the holder on the main thread.
 */
public final class fy implements Runnable {
    public final LiveWallpaperSource source;
    public final int kind;
    public final Context context;
    public final DelegatingHolder holder;

    public fy(LiveWallpaperSource source, int kind, Context context, DelegatingHolder holder) {
        this.source = source;
        this.kind = kind;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void run() {
        ArrayList wallpapers = new ArrayList();
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA)) {
            try {
                wallpapers.add(new LiveWallpaperInfo(new android.app.WallpaperInfo(context, info)));
            } catch (Exception e) {
                // a service without valid wallpaper meta-data is no live wallpaper
            }
        }
        synchronized (source.lock) {
            source.wallpapers.clear();
            source.wallpapers.addAll(wallpapers);
        }
        new Handler(Looper.getMainLooper()).post(() -> holder.loadWallpapers(new ArrayList(wallpapers)));
    }
}
