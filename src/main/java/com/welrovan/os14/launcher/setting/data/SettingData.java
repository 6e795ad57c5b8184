package com.welrovan.os14.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welrovan.os14.launcher.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The launcher's settings, kept in the app's default preferences under the settings screen's keys. */
public final class SettingData {
    private SettingData() {
    }

    /** Purchase, reward and rate state: left out of a settings backup, and kept on a restore. */
    public static final List<String> PURCHASE_KEYS = Arrays.asList("is_purchased", "is_subscribed",
            "is_reward_video_prime_user", "prime_reward_watch_count", "prime_random_free",
            "show_prime_rate_flag", "show_prime_rate_click", "show_prime_rate_last");

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The drawer's sort: 0 by name; 3 custom; 5 by colour. */
    public static int getAppsSort(Context context) {
        return prefs(context).getInt("pref_drawer_apps_sort", 0);
    }

    public static void setAppsSort(Context context, int sort) {
        prefs(context).edit().putInt("pref_drawer_apps_sort", sort).apply();
    }

    public static boolean getAppsSortChanged(Context context) {
        return prefs(context).getBoolean("pref_drawer_apps_sort_changed", false);
    }

    public static void setAppsSortChanged(Context context, boolean changed) {
        prefs(context).edit().putBoolean("pref_drawer_apps_sort_changed", changed).apply();
    }

    /** "Vertical", "Horizontal" or "N Style". */
    public static String getDrawerOrientation(Context context) {
        return prefs(context).getString("pref_drawer_orientation", "Vertical");
    }

    public static void setDrawerOrientation(Context context, String orientation) {
        prefs(context).edit().putString("pref_drawer_orientation", orientation).apply();
    }

    /** "None", or "Custom": the drawer's icons on the colour of getDrawerIconBgColor. */
    public static String getDrawerIconBgStyle(Context context) {
        return prefs(context).getString("pref_drawer_icon_bg_style", "None");
    }

    public static void setDrawerIconBgStyle(Context context, String style) {
        prefs(context).edit().putString("pref_drawer_icon_bg_style", style).apply();
    }

    public static int getDrawerIconBgColor(Context context) {
        return prefs(context).getInt("pref_drawer_icon_bg_color", 0xFFFFFFFF);
    }

    public static void setDrawerIconBgColor(Context context, int color) {
        prefs(context).edit().putInt("pref_drawer_icon_bg_color", color).apply();
    }

    public static int getDesktopGridColumn(Context context) {
        return prefs(context).getInt("pref_desktop_grid_column", 4);
    }

    public static int getDesktopGridRow(Context context) {
        return prefs(context).getInt("pref_desktop_grid_row", 6);
    }

    public static void setDesktopGrid(Context context, int columns, int rows) {
        prefs(context).edit().putInt("pref_desktop_grid_column", columns).putInt("pref_desktop_grid_row", rows).apply();
    }

    public static boolean getDesktopLockDesktop(Context context) {
        return prefs(context).getBoolean("pref_desktop_lock_desktop", false);
    }

    /** The package of the launcher model (style) in use; the own package when none is chosen. */
    public static String getLauncherModel(Context context) {
        return prefs(context).getString("pref_launcher_model", context.getPackageName());
    }

    public static int getFolderBackgroundColor(Context context) {
        return prefs(context).getInt("pref_folder_background_color", 0x33FFFFFF);
    }

    public static void setFolderBackgroundColor(Context context, int color) {
        prefs(context).edit().putInt("pref_folder_background_color", color).apply();
    }

    public static int getFolderPreviewBackgroundColor(Context context) {
        return prefs(context).getInt("pref_folder_preview_background_color", 0x66FFFFFF);
    }

    public static void setFolderPreviewBackgroundColor(Context context, int color) {
        prefs(context).edit().putInt("pref_folder_preview_background_color", color).apply();
    }

    public static int getFolderIconLabelColor(Context context) {
        return prefs(context).getInt("pref_folder_icon_label_color", 0xFFFFFFFF);
    }

    public static void setFolderIconLabelColor(Context context, int color) {
        prefs(context).edit().putInt("pref_folder_icon_label_color", color).apply();
    }

    /** Ids of the folders whose items are kept sorted by name. */
    public static Set<String> getFolderSortSet(Context context) {
        return new HashSet<>(prefs(context).getStringSet("pref_folder_sort_set", new HashSet<>()));
    }

    public static void setFolderSortSet(Context context, Set<String> ids) {
        prefs(context).edit().putStringSet("pref_folder_sort_set", new HashSet<>(ids)).apply();
    }

    /** True until the first run's terms are accepted. */
    public static boolean getIsFirstRunWelcome(Context context) {
        return prefs(context).getBoolean("pref_is_first_run_welcome", true);
    }

    public static void setIsFirstRunWelcome(Context context, boolean firstRun) {
        prefs(context).edit().putBoolean("pref_is_first_run_welcome", firstRun).apply();
    }

    /** The apps left off the desktop on OS14's first run, as "package/.Class;" entries. */
    public static void setOS14RemoveAppsComponentName(Context context, String components) {
        prefs(context).edit().putString("pref_os14_remove_apps_component_name", components).apply();
    }

    public static String getOS14RemoveAppsComponentName(Context context) {
        return prefs(context).getString("pref_os14_remove_apps_component_name", "");
    }

    /** A desktop gesture's action under its key ("pref_guesture_swipe_down" ...): "0" none, "1" on. */
    public static void setGuestureAction(Context context, String key, String action) {
        prefs(context).edit().putString(key, action).apply();
    }

    public static String getGuestureAction(Context context, String key) {
        return prefs(context).getString(key, "0");
    }

    /** The font file of the desktop's labels; empty for the default font. */
    public static String getFontPath(Context context) {
        return prefs(context).getString("pref_font_path", "");
    }

    public static void setFontPath(Context context, String path) {
        prefs(context).edit().putString("pref_font_path", path).apply();
    }

    /** The app that a swipe up on the dock opens, as a flattened component; empty for none. */
    public static String getDockGestureApp(Context context) {
        return prefs(context).getString("pref_dock_gesture_app", "");
    }

    public static void setDockGestureApp(Context context, String component) {
        prefs(context).edit().putString("pref_dock_gesture_app", component).apply();
    }

    /** The apps kept off the desktop and the drawer (the A-Z chooser of the settings). */
    public static Set<String> getHideApps(Context context) {
        return new HashSet<>(prefs(context).getStringSet("pref_hide_apps", new HashSet<>()));
    }

    public static void setHideApps(Context context, Set<String> components) {
        prefs(context).edit().putStringSet("pref_hide_apps", new HashSet<>(components)).apply();
    }

    /** The notification center's rows in the dark colours. */
    public static boolean getNightModeEnable(Context context) {
        return prefs(context).getBoolean("pref_night_mode_enable", false);
    }

    /** The theme of the clock widgets (ClockSettingActivity). */
    public static void setWidgetClockThemeKey(Context context, String key) {
        prefs(context).edit().putString("pref_widget_clock_theme_key", key).apply();
    }

    /** The notification toolbar's tabs, each followed by ';'. */
    public static void setNotificationToolbarMore(Context context, String tabs) {
        prefs(context).edit().putString("pref_notification_toolbar_more", tabs).apply();
    }

    public static boolean getCommonEnableNotificationToolbar(Context context) {
        return prefs(context).getBoolean("pref_common_enable_notification_toolbar", false);
    }

    /**
     * Puts back the settings of the newest backup (UIUtil.backupData), keeping the current purchase
     * state; false when there is none or it can't be read.
     */
    public static boolean restorePrefValue(Context context) {
        File[] backups = new File(FileUtil.getBaseBackupPath()).listFiles(dir -> new File(dir, "settings").isFile());
        if (backups == null || backups.length == 0) {
            return false;
        }
        File newest = backups[0];
        for (File backup : backups) {
            if (backup.lastModified() > newest.lastModified()) {
                newest = backup;
            }
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(newest, "settings")))) {
            SharedPreferences.Editor editor = prefs(context).edit();
            for (String key : prefs(context).getAll().keySet()) {
                if (!PURCHASE_KEYS.contains(key)) {
                    editor.remove(key);
                }
            }
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) in.readObject()).entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (PURCHASE_KEYS.contains(key)) {
                    continue;
                }
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                } else if (value instanceof Set) {
                    editor.putStringSet(key, (Set<String>) value);
                } else {
                    editor.putString(key, (String) value);
                }
            }
            return editor.commit();
        } catch (Exception e) {
            return false;
        }
    }
}
