package loader;

import android.content.Context;

import asset.Asset;
import selection.SelectionController;
import wallpaper.picker.source.WallpaperSource;

/**
 * Loads the wallpaper of the source the user picked, keeping the list's selection.
 */
public final class WallpaperLoader {
    public final Context context;
    public SelectionController selectionController;
    public WallpaperSource source;
    public Asset asset;

    public WallpaperLoader(Context context) {
        this.context = context;
    }

    public SelectionController getSelectionController() {
        return selectionController;
    }

    /** Loads the source's wallpaper, again for the same source only when force is set. */
    public void load(WallpaperSource source, boolean force) {
        if (force || source != this.source) {
            this.source = source;
            this.asset = source.loadWallpaper(context);
        }
    }
}
