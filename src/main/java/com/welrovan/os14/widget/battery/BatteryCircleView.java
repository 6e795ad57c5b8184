package com.welrovan.os14.widget.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The battery widget's ring: a faint full circle and, over it, the arc of the charge (sweepAngle degrees from the top). */
public class BatteryCircleView extends View {
    public float sweepAngle;
    public int strokeWidth = 8;
    public boolean isDark;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public BatteryCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        mRect.set(getPaddingLeft() + half, getPaddingTop() + half, getWidth() - getPaddingRight() - half,
                getHeight() - getPaddingBottom() - half);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(isDark ? 0x33FFFFFF : 0x33000000);
        canvas.drawOval(mRect, mPaint);
        // Green above a fifth of the charge, red below it.
        mPaint.setColor(sweepAngle > 72 ? 0xFF34C759 : 0xFFFF3B30);
        canvas.drawArc(mRect, -90, sweepAngle, false, mPaint);
    }
}
