package clockcolor;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

/**
 * Tells light palettes from dark ones by the luminance of their dominant colour.
 */
public final class ColorAnalyzer {
    public static final ColorAnalyzer instance = new ColorAnalyzer();

    public static ColorAnalyzer getInstance() {
        return instance;
    }

    public boolean isLightPalette(Palette palette) {
        return ColorUtils.calculateLuminance(palette.getDominantColor(0xFF000000)) > 0.5;
    }
}
