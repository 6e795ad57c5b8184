package permission;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** The draw-over-other-apps permission that the notification and control centers' panels need. */
public final class OverlayPermissionChecker {
    private OverlayPermissionChecker() {
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Starts the screen; false when no app can show it. */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
