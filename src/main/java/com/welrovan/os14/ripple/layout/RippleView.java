package com.welrovan.os14.ripple.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.guide.animation.ActionRunnable;

/** A layout that spreads a ripple from the touch point, redrawn frame by frame (ActionRunnable). */
public class RippleView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x;
    private float y;
    private float radius;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.argb(60, 0, 0, 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
            radius = 1;
            post(new ActionRunnable(this, -1));
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius > 0) {
            canvas.drawCircle(x, y, radius, paint);
            radius = radius < Math.max(getWidth(), getHeight()) ? radius + 40 : 0;
            postDelayed(new ActionRunnable(this, -1), 16);
        }
    }
}
