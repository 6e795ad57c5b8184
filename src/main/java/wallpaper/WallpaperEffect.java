package wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import liveeffect.RenderEffect;

/**
 * One image layer of a parallax wallpaper, drawn to cover the view. It carries the wallpaper's
 * parallax sensitivities along X and Y.
 */
public final class WallpaperEffect extends RenderEffect {
    public Bitmap bitmap;
    public float sensitivityX;
    public float sensitivity;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private int width;
    private int height;

    public WallpaperEffect(Bitmap bitmap, float sensitivityX, float sensitivity) {
        this.bitmap = bitmap;
        this.sensitivityX = sensitivityX;
        this.sensitivity = sensitivity;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null || width == 0 || height == 0) {
            return;
        }
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
        bitmap = null;
    }
}
