package com.welrovan.os14.launcher.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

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
}
