package util;

import android.os.Build;

/**
 * Whether styluses report their buttons (API 23), so a stylus button press can start a long
 * press at once.
 */
public final class WindowUtils {
    public static final boolean STYLUS_BUTTON_SUPPORTED = Build.VERSION.SDK_INT >= 23;
}
