package com.android.wallpaper.model;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.module.WallpaperSession;
import com.android.wallpaper.picker.CustomizationPickerActivity;

import app.iconedit.PreviewOptions;

import asset.Asset;
import asset.BitmapAsset;

/**
 * An installed live wallpaper service.
 */
public final class LiveWallpaperInfo extends WallpaperInfo {
    public final android.app.WallpaperInfo info;

    public LiveWallpaperInfo(android.app.WallpaperInfo info) {
        this.info = info;
    }

    /** Reads its live wallpaper's info. */
    public LiveWallpaperInfo(Parcel parcel) {
        this(android.app.WallpaperInfo.CREATOR.createFromParcel(parcel));
    }

    @Override
    public Asset j(Context context) {
        return new BitmapAsset(info.loadThumbnail(context.getPackageManager()));
    }

    @Override
    public android.app.WallpaperInfo getAndroidInfo() {
        return info;
    }

    @Override
    public String getDisplayPath(Context context) {
        return info.getComponent().flattenToString();
    }

    /**
     * Hands the live wallpaper to the system's live wallpaper preview; the picker records it when
     * that reports it set (request 4).
     */
    @Override
    public void n(FragmentActivity activity, PreviewOptions options, int requestCode) {
        ((WallpaperSession) ((CustomizationPickerActivity) activity).pickerPresenter.session).wallpaperInfo = this;
        activity.startActivityForResult(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, info.getComponent()), 4);
    }

    @Override
    public String getCollectionId(Context context) {
        return "live_wallpapers";
    }
}
