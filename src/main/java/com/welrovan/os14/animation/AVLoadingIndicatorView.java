package com.welrovan.os14.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import indicator.LoadingIndicator;

/** A loading spinner: shown by TaskRunnable kind 10, hidden by ActionRunnable kind 8. */
public class AVLoadingIndicatorView extends View {
    public static LoadingIndicator defaultIndicator = new LoadingIndicator();
    public LoadingIndicator indicator = defaultIndicator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        indicator.draw(canvas, paint, getWidth(), getHeight(), System.currentTimeMillis());
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(150);
        }
    }
}
