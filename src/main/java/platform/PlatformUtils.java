package platform;

import android.os.Build;

/**
 * Whether the platform defines the dialog corner radius that option tiles take (API 31).
 */
public final class PlatformUtils {
    public static boolean useSystemCornerRadius() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
