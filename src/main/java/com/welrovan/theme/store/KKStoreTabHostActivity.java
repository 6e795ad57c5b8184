package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The theme store's home. Its purchase helpers record a purchase for the store and tell the
 * store's screens about it.
 */
public class KKStoreTabHostActivity extends AppCompatActivity {
    public static final String ACTION_PURCHASED = "com.welrovan.theme.store.ACTION_PURCHASED";

    public static void markPurchased(Context context) {
        context.getSharedPreferences("store_pref_file", 0).edit().putBoolean("is_prime_user", true).apply();
    }

    public static void notifyPurchased(Context context) {
        context.sendBroadcast(new Intent(ACTION_PURCHASED).setPackage(context.getPackageName()));
    }
}
