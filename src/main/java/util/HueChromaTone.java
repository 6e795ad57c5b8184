package util;

import com.google.android.material.color.utilities.Hct;

/**
 * A colour as hue, chroma and tone (Material's HCT), as the colour schemes use it.
 */
public final class HueChromaTone {
    public final float hue;
    public final float chroma;
    public final float tone;

    public HueChromaTone(Hct hct) {
        this.hue = (float) hct.getHue();
        this.chroma = (float) hct.getChroma();
        this.tone = (float) hct.getTone();
    }

    public static HueChromaTone fromInt(int argb) {
        return new HueChromaTone(Hct.fromInt(argb));
    }
}
