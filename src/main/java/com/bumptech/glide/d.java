package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.ThemePreviewActivity;

import java.util.Collection;

import model.ThemeItem;

/**
 * A rewarded ad's callbacks, and the app's merged static helpers that are kept under the name their
 * callers use (not a Glide class).
 */
public abstract class d {
    /** The user watched the ad to its end. */
    public abstract void onAdReward();

    /** The ad is on screen. */
    public abstract void onAdShow();

    public static boolean t(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** Opens a downloaded theme's preview, where it is applied. */
    public static void I(Context context, ThemeItem item) {
        context.startActivity(new Intent(context, ThemePreviewActivity.class).putExtra("theme_data", item));
    }
}
