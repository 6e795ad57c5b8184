package com.android.wallpaper.module;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.util.List;

/**
 * Writes wallpapers through WallpaperManager and records the home wallpaper in the wallpaper
 * preferences.
 */
public final class WallpaperStore {
    public final Context context;

    public WallpaperStore(Context context) {
        this.context = context;
    }

    /**
     * Sets the bitmap on the screens that destination names (WallpaperManager's FLAG_SYSTEM 1,
     * FLAG_LOCK 2, or both); returns the id WallpaperManager gives it.
     */
    public int setBitmap(Bitmap bitmap, int destination) throws IOException {
        return WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, destination);
    }

    /**
     * Sets the daily rotation's bitmap on the home screen and records its attributions, action
     * and collection as the home wallpaper.
     */
    public void setRotationWallpaper(Bitmap bitmap, List<String> attributions, int actionLabelRes, int actionIconRes, String actionUrl, String collectionId) throws IOException {
        setBitmap(bitmap, WallpaperManager.FLAG_SYSTEM);
        ((android.content.SharedPreferences) PrimeHelper.getComponentProvider().getImageLoader(context).preferences).edit()
                .putString("home_wallpaper_attributions", String.join("\n", attributions))
                .putInt("home_wallpaper_action_label_res", actionLabelRes)
                .putInt("home_wallpaper_action_icon_res", actionIconRes)
                .putString("home_wallpaper_action_url", actionUrl)
                .putString("home_wallpaper_collection_id", collectionId)
                .apply();
    }
}
