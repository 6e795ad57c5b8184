package scheme;

import util.HueChromaTone;

/**
 * A colour scheme made from a seed colour, for light or dark mode, in a style.
 */
public final class ColorSchemeSpec {
    public final int seed;
    public final boolean dark;
    public final ColorSchemeStyle style;
    public final int[] accent1;
    public final int[] accent2;

    public ColorSchemeSpec(int seed, boolean dark, ColorSchemeStyle style) {
        this.seed = seed;
        this.dark = dark;
        this.style = style;
        HueChromaTone hct = HueChromaTone.fromInt(seed);
        this.accent1 = style.coreSpec.accent1.shades(hct);
        this.accent2 = style.coreSpec.accent2.shades(hct);
    }
}
