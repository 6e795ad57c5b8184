package platform;

import android.os.Build;

/** Platform features the picker checks. */
public final class WindowUtils {
    /** Activity.isDestroyed exists from Android 4.2. */
    public static final boolean supportsIsDestroyed = Build.VERSION.SDK_INT >= 17;

    private WindowUtils() {
    }
}
