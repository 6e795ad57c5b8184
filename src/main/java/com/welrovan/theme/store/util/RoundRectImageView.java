package com.welrovan.theme.store.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image with rounded corners and an optional outline. */
public class RoundRectImageView extends AppCompatImageView {
    public int radiusX;
    public int radiusY;
    public int strokeWidth;
    public int strokeColor;
    public boolean rounded;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stroke.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!rounded) {
            super.onDraw(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radiusX, radiusY, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        if (strokeWidth > 0) {
            stroke.setStrokeWidth(strokeWidth);
            stroke.setColor(strokeColor);
            canvas.drawRoundRect(rect, radiusX, radiusY, stroke);
        }
    }
}
