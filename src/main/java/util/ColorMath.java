package util;

import androidx.core.graphics.ColorUtils;

/**
 * Colour arithmetic of the colour options.
 */
public final class ColorMath {
    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
