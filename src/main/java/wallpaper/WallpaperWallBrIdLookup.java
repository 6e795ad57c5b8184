package wallpaper;

import android.util.SparseArray;

/** The names of the Wallpaper Wall's binding variables by id; it has only the one for all. */
public final class WallpaperWallBrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }

    private WallpaperWallBrIdLookup() {
    }
}
