package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

/** The picture of a dragged icon that follows the finger above everything else. */
public class DragView extends ImageView {
    public DragView(Context context, View source) {
        super(context);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, source.getWidth()), Math.max(1, source.getHeight()),
                Bitmap.Config.ARGB_8888);
        source.draw(new Canvas(bitmap));
        setImageBitmap(bitmap);
        setAlpha(0.8f);
    }

    /** Centres the picture on the point. */
    void move(float x, float y) {
        setTranslationX(x - getDrawable().getIntrinsicWidth() / 2f);
        setTranslationY(y - getDrawable().getIntrinsicHeight() / 2f);
    }
}
