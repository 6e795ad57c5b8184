package common;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Window set-up for the screens that draw behind the system bars. */
public final class WindowUtils {
    /** WallpaperManager reports wallpaper colours from API 27. */
    public static final boolean supportsWallpaperColors = android.os.Build.VERSION.SDK_INT >= 27;

    private WindowUtils() {
    }

    /** Transparent status and navigation bars. */
    public static void setupSystemBars(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** The content is laid out behind the system bars; the insets tell the views how far to keep off. */
    public static void setupWindowLayout(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
