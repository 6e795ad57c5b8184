package a;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

/** Starts screens from overlays and services, and converts sizes for them. */
public final class OverlayPermissionChecker {
    private OverlayPermissionChecker() {
    }

    /** Starts the activity; a screen that cannot be started gives a short notice instead of a crash. */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public static int dpToPx(float dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
