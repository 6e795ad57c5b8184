package launcher.theme;

import android.graphics.Color;

/**
 * Colour conversions.
 */
public final class ColorUtils {
    public static Color valueOf(int color) {
        return Color.valueOf(color);
    }

    public static int toArgb(Color color) {
        return color.toArgb();
    }

    public static void colorToHsl(int color, float[] hsl) {
        androidx.core.graphics.ColorUtils.colorToHSL(color, hsl);
    }
}
