package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.midelor.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's tab host: its tab pager, and the store's shared state (where the store keeps its
 * files, the store's record of a prime purchase, the tags and categories that order the theme
 * lists).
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

    public static boolean isPrimeUser(Context context) {
        return context.getSharedPreferences("store_pref_file", 0).getBoolean("is_prime_user", false);
    }

    public static void markPurchased(Context context) {
        context.getSharedPreferences("store_pref_file", 0).edit().putBoolean("is_prime_user", true).commit();
    }

    /** Tells the app's open screens that the user got prime. */
    public static void notifyPurchased(Context context) {
        context.sendBroadcast(new Intent("com.welrovan.os14.launcher.user_got_prime_ACTION")
                .setPackage(context.getPackageName()));
    }

    /** Opens the store on a tab: THEME, WALLPAPER, LIVE_WALLPAPER or MINE. */
    public static void openTab(Context context, String tab, int position, boolean newTask) {
        Intent intent = new Intent().setClassName(context, "com.welrovan.theme.store.SimpleStoreActivity")
                .putExtra("EXTRA_TAB", tab);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
