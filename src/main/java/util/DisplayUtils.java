package util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Unit conversions for layout code.
 */
public final class DisplayUtils {
    public static int dpToPx(float dp, DisplayMetrics metrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /** Whether a wallpaper can go to the lock screen apart from the home screen (API 24). */
    public static boolean canChooseTarget() {
        return android.os.Build.VERSION.SDK_INT >= 24;
    }
}
