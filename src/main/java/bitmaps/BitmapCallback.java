package bitmaps;

import android.graphics.Bitmap;

/**
 * Receives a decoded bitmap, or null when decoding failed.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
