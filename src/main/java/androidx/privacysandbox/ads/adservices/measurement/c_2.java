package androidx.privacysandbox.ads.adservices.measurement;

import android.app.ActivityOptions;
import android.os.Build;

/**
 * The app's helpers for activity options, kept under the name their callers use (not an androidx
 * class): i lets a pending intent start its activity from the background (Android 14), y hands
 * the options on.
 */
public final class c_2 {
    private c_2() {
    }

    public static ActivityOptions i(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }

    public static ActivityOptions y(ActivityOptions options) {
        return options;
    }
}
