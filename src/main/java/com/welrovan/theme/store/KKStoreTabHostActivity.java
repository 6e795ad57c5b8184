package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.midelor.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's tab host: its tab pager, and the store's shared state (where the store keeps its
 * files, the user's prime status, the tags and categories that order the theme lists).
 */
public class KKStoreTabHostActivity extends ToolbarActivity {
    /** The folder under which the store keeps its files; set by the first store screen. */
    public static String storagePath;
    /** Themes with one of these tags or categories lead the latest list. */
    public static ArrayList<String> preferredTags = new ArrayList<>();
    /** Categories whose themes lead the theme feed. */
    public static List<String> sMainThemeCategory = new ArrayList<>();

    public Toolbar toolbar;
    public ViewPager viewPager;

    /** Prime means a purchase or a subscription, as the billing flow records them. */
    public static boolean isPrimeUser(Context context) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("is_purchased", false) || prefs.getBoolean("is_subscribed", false);
    }

    /** Opens the store on a tab: THEME, WALLPAPER, LIVE_WALLPAPER or MINE. */
    public static void openTab(Context context, String tab, int position, boolean newTask) {
        Intent intent = new Intent(context, SimpleStoreActivity.class).putExtra("EXTRA_TAB", tab);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
