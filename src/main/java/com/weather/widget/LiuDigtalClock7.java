package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.weather.widget.views.SVGImageView;

import app.guide.animation.ActionRunnable;

/** A digital clock widget with a weather icon, whose animation stops when it is hidden. */
public class LiuDigtalClock7 extends FrameLayout {
    public final SVGImageView weatherIconIv;

    public LiuDigtalClock7(Context context) {
        this(context, null);
    }

    public LiuDigtalClock7(Context context, AttributeSet attrs) {
        super(context, attrs);
        weatherIconIv = new SVGImageView(context);
        addView(weatherIconIv);
    }

    @Override
    protected void onDetachedFromWindow() {
        new ActionRunnable(this, 10).run();
        super.onDetachedFromWindow();
    }
}
