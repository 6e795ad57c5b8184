/*
 * Wallpaper source with a title, id and sort order but no behavior. Launching its picker does
 * nothing, and loadWallpaper always returns null.
 */
package wallpaper.picker.source;

import android.app.Activity;
import android.content.Context;

import asset.Asset;

public final class EmptySource extends WallpaperSource {
    public EmptySource(String title, String id, int sortOrder) {
        super(title, id, sortOrder);
    }

    @Override
    public final void launchPicker(Activity activity) {
    }

    @Override
    public final Asset loadWallpaper(Context context) {
        return null;
    }
}
