package com.android.wallpaper.module;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;

import com.android.wallpaper.model.LiveWallpaperInfo;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import themestate.ThemeStorage;
import wallpaper.picker.source.ActivitySource;
import wallpaper.picker.source.GallerySource;
import wallpaper.picker.source.LabelComparator;
import wallpaper.picker.source.LiveWallpaperSource;
import wallpaper.picker.source.MultiWallpaperSource;
import wallpaper.picker.source.WallpaperSource;

/**
 * The picker's wallpaper sources: the gallery, the built-in wallpapers, the installed live
 * wallpapers and other apps' wallpaper pickers. They are fetched once and kept until the network
 * state (cachedMode) or the locale changes, which the picker checks on every start.
 */
public final class ColorSchemeItem {
    public final Context context;
    /**
     * The network state source; its current state is compared with cachedMode.
     */
    public final SlidingActivityWallpaperHelper colorSource;
    public int cachedMode;
    public Locale cachedLocale;
    /**
     * The fetched sources.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * True once the sources are fetched.
     */
    public boolean dirty;

    public ColorSchemeItem(Context context, SlidingActivityWallpaperHelper colorSource) {
        this.context = context.getApplicationContext();
        this.colorSource = colorSource;
        this.cachedMode = colorSource.getConnectionType();
        this.cachedLocale = getLocale();
    }

    public Locale getLocale() {
        return ThemeStorage.isThemeActive() ? androidx.webkit.internal.a_2.g(context.getResources().getConfiguration().getLocales()) : Locale.getDefault();
    }

    /**
     * Hands every source to the receiver, fetching them first when they are not fetched yet or
     * reload is set, then tells it that the list is complete.
     */
    public void load(ByteBufferBitmapTransformer receiver, boolean reload) {
        if (!dirty || reload) {
            fetch();
        }
        for (Object source : listeners) {
            receiver.onSourceSelected((WallpaperSource) source);
        }
        receiver.onSelectionCleared();
    }

    public WallpaperSource findSource(String id) {
        for (Object source : listeners) {
            if (((WallpaperSource) source).id.equals(id)) {
                return (WallpaperSource) source;
            }
        }
        return null;
    }

    /**
     * Brings the request's source up to date: the sources are fetched again when asked or not
     * fetched yet, and the request gets the current one of its id.
     */
    public void submit(tasks.ApplyRequest request, boolean reload) {
        if (!dirty || reload || request.reload) {
            fetch();
        }
        request.source = findSource(request.sourceId);
    }

    private void fetch() {
        listeners.clear();
        listeners.add(new GallerySource(context.getString(R.string.my_photos), "image_wallpapers"));
        ArrayList builtIn = new ArrayList();
        for (int id : new int[]{R.drawable.recommend_wallpaper_1, R.drawable.recommend_wallpaper_2, R.drawable.recommend_wallpaper_3}) {
            builtIn.add(new NetworkWallpaperInfo(Uri.parse("android.resource://" + context.getPackageName() + "/" + id)));
        }
        listeners.add(new MultiWallpaperSource(context.getString(R.string.wallpapers), "built_in", 0, builtIn, 100));
        PackageManager packageManager = context.getPackageManager();
        ArrayList live = new ArrayList();
        HashSet packages = new HashSet();
        for (ResolveInfo info : packageManager.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA)) {
            try {
                live.add(new LiveWallpaperInfo(new android.app.WallpaperInfo(context, info)));
                packages.add(info.serviceInfo.packageName);
            } catch (Exception e) {
                // a service without valid wallpaper meta-data is no live wallpaper
            }
        }
        if (!live.isEmpty()) {
            listeners.add(new LiveWallpaperSource(context.getString(R.string.live_wallpapers), "live_wallpapers", live, packages));
        }
        List<ResolveInfo> apps = packageManager.queryIntentActivities(new Intent(Intent.ACTION_SET_WALLPAPER), 0);
        Collections.sort(apps, new LabelComparator(packageManager));
        for (ResolveInfo info : apps) {
            if (!info.activityInfo.packageName.equals(context.getPackageName())) {
                listeners.add(new ActivitySource(context, info, info.activityInfo.packageName));
            }
        }
        cachedMode = colorSource.getConnectionType();
        cachedLocale = getLocale();
        dirty = true;
    }
}
