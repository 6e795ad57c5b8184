package com.android.wallpaper.module;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.welrovan.os14.launcher.util.AppUtil;

import tasks.ImageLoader;

/**
 * The purchase gate in front of paid picker content: an unlocked user goes on at once, anyone
 * else is sent to the prime features screen and goes on only after buying.
 */
public final class PayHelper {
    public final WallpaperStore store;
    public final ImageLoader preferences;

    public PayHelper(WallpaperStore store, ImageLoader preferences, Object logger, boolean singleWallpaper) {
        this.store = store;
        this.preferences = preferences;
    }

    /**
     * Runs onPurchased when the features are unlocked; otherwise opens the purchase screen.
     */
    public void requestPurchase(Activity activity, FragmentManager manager, Runnable onPurchased, boolean live) {
        if (AppUtil.isFeatureUnlock(activity)) {
            onPurchased.run();
        } else {
            PrimeHelper.showPrimeFeatures(activity);
        }
    }
}
