package stream;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Hooks of a bitmap decode: when the bitmap is ready, and when the stream's mark is reset.
 */
public interface DecodeCallbacks {
    void onBitmapReady(Bitmap bitmap, BitmapPool pool);

    void resetCount();
}
