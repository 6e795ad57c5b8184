package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.example.search.model.HotWordInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import parser.SiteParser;

/**
 * The app's stored themes and wallpapers.
 */
public final class ThemeStorage {
    private ThemeStorage() {
    }

    /**
     * The Wallpaper Wall's images: the files imported into the app's wallpaper_wall folder, by name,
     * which is the order they were imported in.
     */
    public static ArrayList<String> loadWallpapers(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        File externalFilesDir = context.getExternalFilesDir(null);
        File[] files = externalFilesDir == null ? null : new File(externalFilesDir, "wallpaper_wall").listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Whether the platform gives wallpaper colours (API 27).
     */
    public static boolean useWallpaperColors() {
        return Build.VERSION.SDK_INT >= 27;
    }

    /** The search server's hot words, which come in the same list form as its top sites. */
    public static ArrayList<HotWordInfo> parseWords(String json) {
        return SiteParser.parseSites(json);
    }
}
