package prefs;

import android.content.Context;
import android.text.TextUtils;

import storage.ThemeStorage;

/**
 * The live wallpaper settings kept in the theme preferences.
 */
public final class PrefUtils {
    private PrefUtils() {
    }

    /** Whether name is the live wallpaper in use (com.bumptech.glide.e_2.l sets it). */
    public static boolean isCurrentWallpaper(Context context, String name) {
        return TextUtils.equals(ThemeStorage.getPrefs(context).getString("current_live_wallpaper", null), name);
    }
}
