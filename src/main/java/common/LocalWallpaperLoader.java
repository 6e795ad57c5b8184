package common;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.config.WpaperConfigService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.handlers.WallpaperEntry;
import beans.WallpaperBeans;
import storage.ThemeStorage;

/** The store's wallpapers on the device: their folder, the list of them in memory, the liked ones. */
public class LocalWallpaperLoader {
    public static String wallpaperDir;
    public static final ArrayList<WallpaperBeans> cache = new ArrayList<>();

    /**
     * A store screen opened before the store hub sets the store's folders under the shared
     * storage, as the hub does when it has no app folder.
     */
    public static void init() {
        if (TextUtils.isEmpty(KKStoreTabHostActivity.storagePath)) {
            KKStoreTabHostActivity.storagePath = Environment.getExternalStorageDirectory().getPath();
            ThemeStorage.themeDir = KKStoreTabHostActivity.storagePath + "/.ThemePlay/";
            wallpaperDir = ThemeStorage.themeDir + "wallpaper/";
        }
    }

    /** The wallpapers' folder, when there is one. */
    public static File getWallpaperDirectory() {
        File dir = wallpaperDir == null ? null : new File(wallpaperDir);
        return dir != null && dir.isDirectory() ? dir : null;
    }

    /**
     * The wallpapers saved in the store's wallpaper folder as the mine screen's grid lists them
     * (app.handlers.WallpaperEntry, "normal" with the file's path); none without the folder.
     */
    public static ArrayList<WallpaperEntry> loadWallpapers() {
        ArrayList<WallpaperEntry> entries = new ArrayList<>();
        for (WallpaperBeans wallpaper : loadLocalWallpapers()) {
            WallpaperEntry entry = new WallpaperEntry();
            entry.type = "normal";
            entry.path = wallpaper.thumbnailUrl;
            entries.add(entry);
        }
        return entries;
    }

    /** The wallpapers saved in a folder, by their file names. */
    public static ArrayList<WallpaperBeans> listWallpapers(File dir) {
        ArrayList<WallpaperBeans> wallpapers = new ArrayList<>();
        File[] files = dir.listFiles(File::isFile);
        if (files != null) {
            for (File file : files) {
                WallpaperBeans wallpaper = new WallpaperBeans();
                wallpaper.name = file.getName();
                wallpaper.id = file.getName();
                wallpaper.thumbnailUrl = file.getPath();
                wallpapers.add(wallpaper);
            }
        }
        return wallpapers;
    }

    /**
     * The store's wallpaper config as the store server last gave it; loaded now (off the main
     * thread) when no store screen has loaded it yet, or null when that fails.
     */
    public static String getWallpaperConfig() {
        String config = WpaperConfigService.getWallpapersConfig();
        return config != null ? config : WpaperConfigService.loadWallpaperConfig(LauncherApplication.getContext());
    }

    /** The wallpapers of a wallpaper config; they also become the store's wallpapers in memory. */
    public static ArrayList<WallpaperBeans> parseWallpapers(String info) throws JSONException {
        ArrayList<WallpaperBeans> wallpapers = new ArrayList<>();
        JSONArray array = new JSONObject(info).optJSONArray("wallpapers");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            WallpaperBeans wallpaper = new WallpaperBeans();
            wallpaper.name = json.optString("name");
            wallpaper.id = wallpaper.name;
            wallpaper.category = json.optString("category");
            JSONArray tags = json.optJSONArray("tags");
            for (int j = 0; tags != null && j < tags.length(); j++) {
                wallpaper.tags.add(tags.optString(j));
            }
            wallpaper.prime = json.optInt("prime_tag") == 1;
            wallpaper.imgUrl = json.optString("img_url");
            wallpaper.thumbnailUrl = json.optString("thumbnail_url");
            wallpaper.available = !TextUtils.isEmpty(wallpaper.imgUrl) && !TextUtils.isEmpty(wallpaper.thumbnailUrl);
            wallpapers.add(wallpaper);
        }
        synchronized (cache) {
            cache.clear();
            cache.addAll(wallpapers);
        }
        return wallpapers;
    }

    /** Whether a wallpaper's local copy (a file path or file Uri) is on the device. */
    public static boolean isLocal(Context context, String uri) {
        return !TextUtils.isEmpty(uri) && new File(uri.startsWith("file:") ? android.net.Uri.parse(uri).getPath() : uri).isFile();
    }

    public static void addLiked(Context context, WallpaperBeans wallpaper) {
        Set<String> liked = new HashSet<>(likedPrefs(context));
        liked.add(wallpaper.id);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet("liked_wallpapers", liked).apply();
    }

    public static void removeLiked(Context context, WallpaperBeans wallpaper) {
        Set<String> liked = new HashSet<>(likedPrefs(context));
        liked.remove(wallpaper.id);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet("liked_wallpapers", liked).apply();
    }

    public static void setLiked(Context context, String id, boolean liked) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(id + "_wallpaper_is_like", liked).apply();
    }

    private static Set<String> likedPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getStringSet("liked_wallpapers", new HashSet<>());
    }

    /** The wallpapers in the wallpapers' folder; none without the folder. */
    public static ArrayList<WallpaperBeans> loadLocalWallpapers() {
        File dir = getWallpaperDirectory();
        return dir == null ? new ArrayList<>() : listWallpapers(dir);
    }
}
