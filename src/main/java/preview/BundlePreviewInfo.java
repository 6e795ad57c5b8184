package preview;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * What a colour bundle's tile shows: its secondary and primary colours in light and dark mode and
 * the tinted icons.
 */
public final class BundlePreviewInfo {
    public final int lightSecondary;
    public final int darkSecondary;
    public final int lightPrimary;
    public final int darkPrimary;
    public final List<Drawable> icons;

    public BundlePreviewInfo(int lightSecondary, int darkSecondary, int lightPrimary, int darkPrimary, List<Drawable> icons) {
        this.lightSecondary = lightSecondary;
        this.darkSecondary = darkSecondary;
        this.lightPrimary = lightPrimary;
        this.darkPrimary = darkPrimary;
        this.icons = icons;
    }
}
