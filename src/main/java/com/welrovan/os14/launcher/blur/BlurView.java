package com.welrovan.os14.launcher.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/** A row background that shows what lies behind it blurred, with rounded corners. */
public class BlurView extends View {

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Blurs the source by scaling it down to an eighth and letting the drawable scale it up. */
    public void createBlurDrawable(Bitmap source, int radius) {
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / 8), Math.max(1, source.getHeight() / 8), true);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), small);
        drawable.setCornerRadius(radius);
        setBackground(drawable);
    }
}
