package com.welrovan.theme.store.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * The cropper's image with its crop frame: the largest centred part of the image in the chosen
 * aspect ratio (the whole image until one is chosen).
 */
public class CropImageView extends ImageView {
    private int ratioX;
    private int ratioY;
    private final Paint framePaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
    }

    public void setAspectRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        invalidate();
    }

    /** The crop frame in the image's own pixels. */
    public Rect getCropRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new Rect();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (ratioX <= 0 || ratioY <= 0) {
            return new Rect(0, 0, width, height);
        }
        int cropWidth = width;
        int cropHeight = (int) ((long) width * ratioY / ratioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * ratioX / ratioY);
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    /** The crop frame's part of the source image, at the source's full size; null if it can't be read. */
    public Bitmap cropSource(Uri source) {
        Rect crop = getCropRect();
        Drawable drawable = getDrawable();
        try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
            Bitmap full = BitmapFactory.decodeStream(in);
            if (full == null || drawable == null || crop.isEmpty()) {
                return full;
            }
            float scale = (float) full.getWidth() / drawable.getIntrinsicWidth();
            int left = Math.round(crop.left * scale);
            int top = Math.round(crop.top * scale);
            int width = Math.min(Math.round(crop.width() * scale), full.getWidth() - left);
            int height = Math.min(Math.round(crop.height() * scale), full.getHeight() - top);
            return Bitmap.createBitmap(full, left, top, width, height);
        } catch (Exception e) {
            return null;
        }
    }

    /** The image becomes its cropped part (ClickDispatcher2 kind 7). */
    public void applyCrop(Uri source) {
        Bitmap cropped = cropSource(source);
        if (cropped != null) {
            ratioX = 0;
            ratioY = 0;
            setImageBitmap(cropped);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() != null) {
            Rect crop = getCropRect();
            float[] corners = {crop.left, crop.top, crop.right, crop.bottom};
            getImageMatrix().mapPoints(corners);
            canvas.drawRect(corners[0] + getPaddingLeft(), corners[1] + getPaddingTop(),
                    corners[2] + getPaddingLeft(), corners[3] + getPaddingTop(), framePaint);
        }
    }
}
