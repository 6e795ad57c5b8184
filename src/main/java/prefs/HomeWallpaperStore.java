package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.wallpaper.module.PrimeHelper;

/**
 * Records the home wallpaper in the wallpaper preferences; the display path is written between
 * beginUpdate and commitUpdate.
 */
public final class HomeWallpaperStore {
    public final Object packagePrefs;
    public final Object collectionPrefs;
    public SharedPreferences.Editor editor;

    public HomeWallpaperStore(Context context) {
        this.packagePrefs = PrimeHelper.getComponentProvider().getImageLoader(context).preferences;
        this.collectionPrefs = packagePrefs;
    }

    public void beginUpdate() {
        editor = ((SharedPreferences) packagePrefs).edit();
    }

    public void setDisplayPath(String path) {
        editor.putString("home_wallpaper_display_path", path);
    }

    public void commitUpdate() {
        editor.apply();
        editor = null;
    }
}
