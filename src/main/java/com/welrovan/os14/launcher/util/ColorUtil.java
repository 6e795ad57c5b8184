package com.welrovan.os14.launcher.util;

import android.graphics.Color;

/**
 * Colour helpers of the icon editor.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** The analogous colour: the hue turned 30 degrees, saturation, value and alpha kept. */
    public static int generateAdjacentColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[0] = (hsv[0] + 30f) % 360f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
