package app.iconedit;

import android.app.WallpaperColors;

/**
 * Keeps the wallpaper section's preview in step with the wallpaper's colours: new colours are
 * taken over when the preview is attached.
 */
public final class PreviewColorUpdater {
    public WallpaperColors cachedColors;
    public WallpaperColors wallpaperColors;
    public boolean attached;
    public boolean colorsChanged;

    public void applyColors() {
        if (attached && colorsChanged) {
            cachedColors = wallpaperColors;
            colorsChanged = false;
        }
    }
}
