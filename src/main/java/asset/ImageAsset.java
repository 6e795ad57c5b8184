package asset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * An image asset that also reports its size and decodes regions of itself.
 */
public abstract class ImageAsset extends Asset {
    public final Context context;

    public ImageAsset(Context context) {
        this.context = context;
    }

    /**
     * Reports the full size of the image, or null when it cannot be decoded.
     */
    public void decodeRawDimensions(SizeCallback callback) {
        Bitmap bitmap = loadBitmap(context);
        callback.onSizeAvailable(bitmap == null ? null : new Point(bitmap.getWidth(), bitmap.getHeight()));
    }

    /**
     * Hands the part of the image inside rect (clipped to the image) to the receiver, or null
     * when nothing can be decoded. The receiver scales it to the wanted size.
     */
    public void decodeBitmapRegion(Rect rect, int width, int height, boolean adjust, BitmapReceiver receiver) {
        Bitmap bitmap = loadBitmap(context);
        Rect region = new Rect(rect);
        if (bitmap == null || !region.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            receiver.onBitmapLoaded(null);
            return;
        }
        receiver.onBitmapLoaded(Bitmap.createBitmap(bitmap, region.left, region.top, region.width(), region.height()));
    }
}
