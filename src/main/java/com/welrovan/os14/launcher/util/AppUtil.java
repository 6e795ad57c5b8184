package com.welrovan.os14.launcher.util;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.android.wallpaper.module.PrimeHelper;
import com.welrovan.os14.ad.billing.UpgradePrimeDialogActivity;

import prefs.PrefsHelper;

import java.io.IOException;
import java.util.Calendar;

/** The app's purchase state, read from the flags that the billing code stores. */
public final class AppUtil {
    private AppUtil() {
    }

    /** True once a purchase or a subscription has been recorded (PrimeHelper.setPurchased/setSubscribed). */
    public static boolean isPrimeUser(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("is_purchased", false) || prefs.getBoolean("is_subscribed", false);
    }

    /** Prime users have the ads removed. */
    public static boolean isPrimeAdRemove(Context context) {
        return isPrimeUser(context);
    }

    /** Prime users, and for the day itself users who watched the reward videos, have the features unlocked. */
    public static boolean isFeatureUnlock(Context context) {
        return isPrimeUser(context) || Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                == PreferenceManager.getDefaultSharedPreferences(context).getInt("is_reward_video_prime_user", 0);
    }

    /**
     * A user of an older version: the app was updated rather than installed fresh, and the
     * version that the old user's migration records (66) is not stored yet.
     */
    public static boolean isOldUser(Context context) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getInt("key_primary_version", 0) >= 66) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.lastUpdateTime > info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the package's page in Google Play, or on the web without the Play Store. */
    public static void gotoGooglePlay(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .setPackage("com.android.vending").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sets a drawable of the given resources as the wallpaper. */
    public static void setWallpaperByResId(Context context, Resources resources, int resId) {
        try {
            WallpaperManager.getInstance(context).setBitmap(BitmapFactory.decodeResource(resources, resId));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers prime to a user without it (the upgrade dialog, UpgradePrimeDialogActivity), at most
     * once in 12 hours (PrimeHelper.shouldShowPrime) and never after its "don't show again". True
     * when the dialog is shown.
     */
    public static boolean showPremiumDialog(Activity activity, ViewGroup root) {
        if (PrefsHelper.getInstance(activity).getBoolean("launcher_extra_pre_name", "no_show_popup_prime", false)
                || !PrimeHelper.shouldShowPrime(activity)) {
            return false;
        }
        activity.startActivity(new Intent(activity, UpgradePrimeDialogActivity.class));
        return true;
    }
}
