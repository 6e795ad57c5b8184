/*
 * Pairs a wallpaper color wrap with an Integer flags value. Flags start at 0, are read from the
 * wrap's e() in the one-argument constructor, and are taken as given in the two-argument one.
 */
package wallpaper.picker.source;

import com.android.wallpaper.util.WallpaperColorWrap;

public final class ColorResult {
    public WallpaperColorWrap colorWrap;
    public Integer flags;

    public ColorResult() {
        this.flags = 0;
    }

    public ColorResult(WallpaperColorWrap wallpaperColorWrap) {
        this.flags = 0;
        this.colorWrap = wallpaperColorWrap;
        this.flags = wallpaperColorWrap.e();
    }

    public ColorResult(WallpaperColorWrap colorWrap, Integer flags) {
        this.colorWrap = colorWrap;
        this.flags = flags;
    }
}
