package windowutil;

import android.os.Build;

/**
 * Whether adaptive icon shapes are available (API 26).
 */
public final class WindowUtils {
    public static final boolean ENABLED = Build.VERSION.SDK_INT >= 26;
}
