package com.welrovan.os14.launcher.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

/**
 * Purchase state and store links of the launcher.
 */
public final class AppUtil {
    /**
     * Paid features are unlocked by a purchase or a subscription that the billing flow recorded.
     */
    public static boolean isFeatureUnlock(Context context) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("is_purchased", false) || prefs.getBoolean("is_subscribed", false);
    }

    /**
     * Ads are removed for the same paying users.
     */
    public static boolean isPrimeAdRemove(Context context) {
        return isFeatureUnlock(context);
    }

    /**
     * Opens the app's page in Google Play, or on the web when Play is missing.
     */
    public static void gotoGooglePlay(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
