package com.welrovan.os14.launcher;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Colour helpers for recolouring icons.
 */
public final class LauncherUtils {
    private LauncherUtils() {
    }

    /**
     * The icon's dominant colour: the pixels are grouped by hue (one group per degree), weighted by
     * saturation and value, and the average colour of the heaviest group is returned. Transparent
     * and grey pixels count for nothing; an icon of only those gives black.
     */
    public static int findDominantColorByHue(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, (int) Math.sqrt(width * height / 400.0));
        float[] hueScores = new float[360];
        float[][] sums = new float[360][3];
        float[] hsv = new float[3];
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) < 0x80) {
                    continue;
                }
                Color.colorToHSV(pixel, hsv);
                float weight = hsv[1] * hsv[2];
                if (weight <= 0f) {
                    continue;
                }
                int hue = (int) hsv[0] % 360;
                hueScores[hue] += weight;
                sums[hue][0] += Color.red(pixel) * weight;
                sums[hue][1] += Color.green(pixel) * weight;
                sums[hue][2] += Color.blue(pixel) * weight;
            }
        }
        int best = 0;
        for (int hue = 1; hue < 360; hue++) {
            if (hueScores[hue] > hueScores[best]) {
                best = hue;
            }
        }
        float score = hueScores[best];
        if (score <= 0f) {
            return Color.BLACK;
        }
        return Color.rgb(Math.round(sums[best][0] / score), Math.round(sums[best][1] / score), Math.round(sums[best][2] / score));
    }
}
