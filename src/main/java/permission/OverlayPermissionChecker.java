package permission;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Sizes that the control center's floating button is laid out with. */
public final class OverlayPermissionChecker {
    private OverlayPermissionChecker() {
    }

    public static int dpToPx(int dp, DisplayMetrics metrics) {
        return Math.round(dp * metrics.density);
    }

    /** 0 where the system names no status bar height. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
