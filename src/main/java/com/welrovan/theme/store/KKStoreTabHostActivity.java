package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** The theme store's tab host; here only the store's record of a prime purchase. */
public class KKStoreTabHostActivity extends AppCompatActivity {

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
}
