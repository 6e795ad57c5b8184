/*
 * Receives the raw size of a wallpaper image and works out the visible region, scale and crop
 * rectangle for the current display. It then passes them, with the stored activity, wallpaper,
 * asset, mode and callback, to ColorSchemeController.setCroppedWallpaper. Every input except the
 * size is captured at construction, so the task can run later, when the size arrives.
 */
package com.android.wallpaper.module;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.model.WallpaperInfo;

import asset.ImageAsset;
import asset.SizeCallback;

import launcher.theme.ThemeTintUtils;

public final class WallpaperSetterTask implements SizeCallback {
    public final ImageAsset listener;
    public final int mode;
    public final Activity activity;
    public final WallpaperInfo wallpaper;
    public final ColorSchemeController setter;
    public final WallpaperSetCallback resultCallback;

    public WallpaperSetterTask(ColorSchemeController setter, FragmentActivity activity,
                        WallpaperInfo wallpaper,
                        ImageAsset listener, int mode, WallpaperSetCallback resultCallback) {
        this.setter = setter;
        this.activity = activity;
        this.wallpaper = wallpaper;
        this.listener = listener;
        this.mode = mode;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onSizeAvailable(Point point) {
        ColorSchemeController setter = this.setter;
        setter.getClass();
        // A null size is only logged; nothing is cropped and the result callback is not invoked on
        // this path.
        if (point == null) {
            Log.e("WallpaperSetter", "Raw wallpaper's dimensions are null");
        } else {
            Activity activity = this.activity;
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point displaySize = com.android.billingclient.api.c_2.g().i(display);
            Rect visibleRawWallpaperRect = ThemeTintUtils.getVisibleRect(point, displaySize);
            float scale = ThemeTintUtils.getScale(point, displaySize);
            Context applicationContext = activity.getApplicationContext();
            Point screenSize = com.android.billingclient.api.c_2.g().i(display);
            // The crop offset is the visible rect's top-left corner multiplied by scale and
            // truncated to int. For example, left 100 at scale 1.5 gives 150.
            Rect cropRect = ThemeTintUtils.computeCropRect(applicationContext, scale,
                    point, ThemeTintUtils.getScreenSize(applicationContext.getResources(), display),
                    screenSize, (int) (visibleRawWallpaperRect.left * scale),
                    (int) (visibleRawWallpaperRect.top * scale));
            WallpaperSetCallback callback = this.resultCallback;
            // The cast back to FragmentActivity holds because the constructor only accepts a
            // FragmentActivity.
            setter.setCroppedWallpaper((FragmentActivity) activity, this.wallpaper, listener, this.mode, scale, cropRect, callback);
        }
    }
}
