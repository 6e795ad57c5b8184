package scheme;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;

import util.HueChromaTone;

/**
 * A colour scheme made from a seed colour, for light or dark mode, in a style: its five palettes of
 * thirteen shades (lightest first, see {@link ColorSchemeStyle#TONES}) and the colour fills that
 * icons recoloured with it take as their source and accent.
 */
public final class ColorSchemeSpec {
    public final int seed;
    public final boolean dark;
    public final ColorSchemeStyle style;
    public final int[] accent1;
    public final int[] accent2;
    public final int[] accent3;
    public final int[] neutral1;
    public final int[] neutral2;
    /** The fills of an icon's background. */
    public final ArrayList<ColorCustomOption.ColorCustomInfo> sourceInfos = new ArrayList<>();
    /** The fills of an icon's foreground. */
    public final ArrayList<ColorCustomOption.ColorCustomInfo> accentInfos = new ArrayList<>();

    public ColorSchemeSpec(int seed, boolean dark, ColorSchemeStyle style) {
        this.seed = seed;
        this.dark = dark;
        this.style = style;
        HueChromaTone hct = HueChromaTone.fromInt(seed);
        this.accent1 = style.coreSpec.accent1.shades(hct);
        this.accent2 = style.coreSpec.accent2.shades(hct);
        this.accent3 = style.coreSpec.accent3.shades(hct);
        this.neutral1 = style.coreSpec.neutral1.shades(hct);
        this.neutral2 = style.coreSpec.neutral2.shades(hct);
    }

    /** The primary palette's shades. */
    public int[] getTones() {
        return accent1;
    }

    /** The neutral palette's shades. */
    public int[] getNeutralTones() {
        return neutral1;
    }

    /** The primary palette's shades, which icon details take. */
    public int[] getSchemesColors() {
        return accent1;
    }

    /** The tertiary palette's shades, which contrast with the primary ones. */
    public int[] getContrastColors() {
        return accent3;
    }

    /** The primary colour: tone 40 in light mode, tone 80 in dark mode. */
    public int accentColor() {
        return dark ? accent1[4] : accent1[8];
    }

    /** The secondary container colour: tone 90 in light mode, tone 30 in dark mode. */
    public int getSecondaryContainer() {
        return dark ? accent2[9] : accent2[3];
    }
}
