package asset;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A wallpaper image that can be decoded on demand.
 */
public abstract class Asset {
    /**
     * The whole image, or null when it cannot be read.
     */
    public abstract Bitmap loadBitmap(Context context);
}
