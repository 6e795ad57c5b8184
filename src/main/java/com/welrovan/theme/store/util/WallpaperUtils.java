package com.welrovan.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import java.io.IOException;

/** Sets a picture as the wallpaper, cut to the size that the screen suggests. */
public class WallpaperUtils {
    /** The screen's size, which the wallpaper fills. */
    public static PointF getWallpaperSuggest(Resources resources, WindowManager windowManager) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return new PointF(size.x, size.y);
    }

    /** The middle of the picture in the suggested proportions, or the given part of it. */
    public static Bitmap cropWallpaperBitmap(Bitmap bitmap, PointF suggest, Rect crop) {
        if (bitmap == null) {
            return null;
        }
        if (crop == null) {
            float scale = Math.min(bitmap.getWidth() / suggest.x, bitmap.getHeight() / suggest.y);
            int width = Math.round(suggest.x * scale);
            int height = Math.round(suggest.y * scale);
            int left = (bitmap.getWidth() - width) / 2;
            int top = (bitmap.getHeight() - height) / 2;
            crop = new Rect(left, top, left + width, top + height);
        }
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    public static void realSetWallpaper(Context context, Bitmap bitmap, PointF suggest) {
        if (bitmap == null) {
            return;
        }
        WallpaperManager manager = WallpaperManager.getInstance(context);
        try {
            manager.setBitmap(bitmap);
            manager.suggestDesiredDimensions(Math.round(suggest.x), Math.round(suggest.y));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Remembers the size that this wallpaper file was set for. */
    public static void saveSpecialSuggestWallpaperDimension(Context context, String path, PointF suggest) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("wallpaper_suggest_width_" + path, (int) suggest.x)
                .putInt("wallpaper_suggest_height_" + path, (int) suggest.y).apply();
    }

    /** Remembers the size that the wallpaper was set for. */
    public static void saveSuggestWallpaperDimension(Context context) {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("wallpaper_suggest_width", manager.getDesiredMinimumWidth())
                .putInt("wallpaper_suggest_height", manager.getDesiredMinimumHeight()).apply();
    }

    /** The current home wallpaper as a bitmap, or null when it is not a bitmap. */
    public static Bitmap getCurrentWallpaper(Context context) {
        android.graphics.drawable.Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
        return drawable instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() : null;
    }
}
