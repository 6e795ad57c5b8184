package androidx.window.area;

import android.graphics.Bitmap;

import com.android.wallpaper.module.BitmapLoadCallback;

/**
 * The app's posted callback runnable, kept under the name its callers use (not a WindowManager
 * class): kind 2 hands a bitmap to a BitmapLoadCallback.
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public c_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((BitmapLoadCallback) target).onBitmapLoaded((Bitmap) value);
        }
    }
}
