package windowutil;

import android.os.Build;

/** Platform feature flags. */
public final class WindowUtils {
    /** Icon shapes are drawn from their paths (adaptive icons, API 26 on). */
    public static final boolean ENABLED = Build.VERSION.SDK_INT >= 26;

    private WindowUtils() {
    }
}
