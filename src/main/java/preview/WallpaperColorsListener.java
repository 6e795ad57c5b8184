package preview;

import com.android.wallpaper.util.WallpaperColorWrap;

/** Told the colours of the wallpaper under a preview, or null when they are unknown. */
public interface WallpaperColorsListener {
    void onWallpaperColorsChanged(WallpaperColorWrap colors);
}
