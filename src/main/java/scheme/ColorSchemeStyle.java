package scheme;

import com.google.android.material.color.utilities.TonalPalette;

import util.HueChromaTone;

/**
 * How a colour scheme derives its five palettes from a seed colour.
 */
public enum ColorSchemeStyle {
    TONAL_SPOT(new CoreSpec(new TonalSpec(0, 36), new TonalSpec(0, 16), new TonalSpec(60, 24), new TonalSpec(0, 4), new TonalSpec(0, 8))),
    VIBRANT(new CoreSpec(new TonalSpec(0, 130), new TonalSpec(10, 24), new TonalSpec(20, 32), new TonalSpec(0, 10), new TonalSpec(0, 12))),
    CONTENT(new CoreSpec(new TonalSpec(0, -1), new TonalSpec(0, -3), new TonalSpec(60, -2), new TonalSpec(0, -8), new TonalSpec(0, -6)));

    /**
     * The tones of a palette's thirteen shades, lightest first.
     */
    public static final int[] TONES = {100, 99, 95, 90, 80, 70, 60, 50, 40, 30, 20, 10, 0};

    public final CoreSpec coreSpec;

    ColorSchemeStyle(CoreSpec coreSpec) {
        this.coreSpec = coreSpec;
    }

    /**
     * The five palettes of a scheme.
     */
    public static final class CoreSpec {
        public final TonalSpec accent1;
        public final TonalSpec accent2;
        public final TonalSpec accent3;
        public final TonalSpec neutral1;
        public final TonalSpec neutral2;

        public CoreSpec(TonalSpec accent1, TonalSpec accent2, TonalSpec accent3, TonalSpec neutral1, TonalSpec neutral2) {
            this.accent1 = accent1;
            this.accent2 = accent2;
            this.accent3 = accent3;
            this.neutral1 = neutral1;
            this.neutral2 = neutral2;
        }
    }

    /**
     * One palette: the seed's hue turned by hueShift, at a fixed chroma, or at the seed's chroma
     * divided by -chroma when chroma is negative.
     */
    public static final class TonalSpec {
        public final float hueShift;
        public final float chroma;

        public TonalSpec(float hueShift, float chroma) {
            this.hueShift = hueShift;
            this.chroma = chroma;
        }

        public int[] shades(HueChromaTone seed) {
            float paletteChroma = chroma < 0 ? seed.chroma / -chroma : chroma;
            TonalPalette palette = TonalPalette.fromHueAndChroma((seed.hue + hueShift) % 360f, paletteChroma);
            int[] shades = new int[TONES.length];
            for (int i = 0; i < TONES.length; i++) {
                shades[i] = palette.tone(TONES[i]);
            }
            return shades;
        }
    }
}
