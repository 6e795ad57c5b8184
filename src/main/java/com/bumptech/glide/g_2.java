package com.bumptech.glide;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast and weather colour helpers, kept under the name its callers use (not a Glide class).
 */
public final class g_2 {
    /**
     * The text colour for a weather text, from the weather service, which cannot be reached
     * here: there is none.
     */
    public static clockcolor.ColorResult z(String weatherText, clockcolor.ColorCallback callback) {
        return null;
    }

    public static Toast w(Context context, int duration, String text) {
        return Toast.makeText(context, text, duration);
    }
}
