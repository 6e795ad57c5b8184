package themestate;

import android.os.Build;

/**
 * Platform checks of the picker: isThemeActive is true where the configuration holds a locale
 * list (API 24), isThemeEnabled where windows can use wide colour (API 27).
 */
public final class ThemeStorage {
    public static boolean isThemeActive() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isThemeEnabled() {
        return Build.VERSION.SDK_INT >= 27;
    }
}
