package util;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.utilities.Contrast;

/**
 * Colour arithmetic of the colour options.
 */
public final class ColorMath {
    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The perceived lightness L* (0 black to 100 white) of a colour. */
    public static double lightnessOf(int color) {
        return com.google.android.material.color.utilities.ColorUtils.lstarFromArgb(color);
    }

    /** The opaque grey of lightness L*. */
    public static int grayFromLightness(double lstar) {
        return com.google.android.material.color.utilities.ColorUtils.argbFromLstar(lstar);
    }

    /** The contrast ratio of two colours, 1 (equal) to 21 (black on white). */
    public static double contrastRatio(int color1, int color2) {
        return Contrast.ratioOfTones(lightnessOf(color1), lightnessOf(color2));
    }
}
