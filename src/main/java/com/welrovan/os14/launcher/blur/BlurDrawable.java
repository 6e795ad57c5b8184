package com.welrovan.os14.launcher.blur;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import blur.BlurWallpaperProvider;

/** A card background that shows the blurred wallpaper, scaled to the card, with rounded corners. */
public class BlurDrawable extends Drawable {
    private final BlurWallpaperProvider mProvider;
    private final float mRadius;
    /** What the card belongs to (1: a widget). */
    public final int type;
    /** Told when the blurred wallpaper turns light or dark. */
    public interface OnColorModeChange {
        void refresh(boolean darkText);
    }

    public OnColorModeChange onColorModeChange;
    /** Whether text over this background should be dark (a light wallpaper). */
    public boolean darkTextMode;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BlurDrawable(BlurWallpaperProvider provider, float radius, int type) {
        mProvider = provider;
        mRadius = radius;
        this.type = type;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap wallpaper = mProvider.getWallpaper();
        Rect bounds = getBounds();
        if (wallpaper == null || bounds.isEmpty()) {
            return;
        }
        BitmapShader shader = new BitmapShader(wallpaper, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setScale(bounds.width() / (float) wallpaper.getWidth(), bounds.height() / (float) wallpaper.getHeight());
        shader.setLocalMatrix(matrix);
        mPaint.setShader(shader);
        canvas.drawRoundRect(new RectF(bounds), mRadius, mRadius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
