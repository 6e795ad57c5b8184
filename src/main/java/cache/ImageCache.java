package cache;

import android.content.Context;

/**
 * The provider's wallpaper image cache folder.
 */
public final class ImageCache {
    public final Context context;

    public ImageCache(Context context) {
        this.context = context;
    }
}
