package asset;

import android.graphics.Bitmap;

/**
 * Receives a decoded bitmap, or null when decoding failed.
 */
public interface BitmapReceiver {
    void onBitmapLoaded(Bitmap bitmap);
}
