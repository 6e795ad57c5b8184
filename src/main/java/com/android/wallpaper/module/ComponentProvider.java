/*
 * Contract for the object that supplies shared components. AbstractComponentProvider implements
 * getDrawableProvider and getImageLoader and leaves createPreferenceStore, createWallpaperManager
 * and getWallpaperCache to subclasses.
 */
package com.android.wallpaper.module;

import android.content.Context;

import tasks.ImageLoader;

import app.iconedit.ThemeDetailHolder;

import com.android.wallpaper.model.WallpaperInfo;

public interface ComponentProvider {
    ColorSchemeItem createPreferenceStore(Context context);

    WallpaperComponentsFactory getDrawableProvider();

    ThemeDetailHolder createWallpaperManager(WallpaperInfo wallpaperInfo, int mode, boolean primary, boolean secondary, boolean tertiary);

    ImageLoader getImageLoader(Context context);

    ByteBufferBitmapTransformer getWallpaperCache(Context context);
}
