package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.bumptech.glide.Glide;

import com.example.search.model.HotWordInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import parser.SiteParser;

/**
 * The app's stored themes and wallpapers.
 */
public final class ThemeStorage {
    /** The downloaded themes' folder, one folder a theme, ending with a separator: {@code <store path>/.ThemePlay/}. */
    public static String themeDir;

    private ThemeStorage() {
    }

    /**
     * Separate lock wallpapers came with API 24: from there the lock colours come from the set
     * wallpaper, before that from the built-in one.
     */
    /** Whether live wallpapers draw on a hardware canvas (Android 8 and later). */
    public static boolean useHardwareCanvas() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }

    public static boolean useAlternateDrawable() {
        return android.os.Build.VERSION.SDK_INT >= 24;
    }

    /** WallpaperManager crops its built-in wallpaper from API 19. */
    public static boolean supportsBuiltInDrawable() {
        return android.os.Build.VERSION.SDK_INT >= 19;
    }

    /** Deletes a folder with everything in it; a missing one is left as it is. */
    public static void deleteDirectory(String path) {
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file.getPath());
                } else {
                    file.delete();
                }
            }
        }
        new File(path).delete();
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /** A store screen that closes lets go of the images it had in memory. */
    public static void release(Context context) {
        Glide.get(context).clearMemory();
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

    /** The live effects' settings: breathing light, parallax sensitivity, picture motion. */
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Whether the platform gives wallpaper colours (API 27).
     */
    public static boolean useWallpaperColors() {
        return Build.VERSION.SDK_INT >= 27;
    }

    /**
     * The breathing light's global colors, saved by its settings screen as "#aarrggbb,...";
     * four defaults until then.
     */
    public static int[] getColors(Context context) {
        String saved = getPrefs(context).getString("pref_breath_light_colors", null);
        if (saved == null || saved.isEmpty()) {
            return new int[]{-833961, -10133506, -6900170, -7431773};
        }
        String[] parts = saved.split(",");
        int[] colors = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            colors[i] = Color.parseColor(parts[i]);
        }
        return colors;
    }

    /** The search server's hot words, which come in the same list form as its top sites. */
    public static ArrayList<HotWordInfo> parseWords(String json) {
        return SiteParser.parseSites(json);
    }

    /** A wallpaper saved from the store joins (or, when removed, leaves) the mine tab's list. */
    public static void updateMineWallpapers(Context context, String wallpaper, boolean removed) {
        updateStoreSet(context, "mine_wallpapers", wallpaper, removed);
    }

    /** A liked wallpaper joins (or, when removed, leaves) the mine tab's favourites. */
    public static void updateFavoriteWallpapers(Context context, String wallpaper, boolean removed) {
        updateStoreSet(context, "favorite_wallpapers", wallpaper, removed);
    }

    private static void updateStoreSet(Context context, String key, String wallpaper, boolean removed) {
        if (wallpaper == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE);
        java.util.Set<String> set = new java.util.HashSet<>(prefs.getStringSet(key, new java.util.HashSet<>()));
        if (removed) {
            set.remove(wallpaper);
        } else {
            set.add(wallpaper);
        }
        prefs.edit().putStringSet(key, set).apply();
    }
}
