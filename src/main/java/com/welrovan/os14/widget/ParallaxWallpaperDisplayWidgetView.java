package com.welrovan.os14.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The widget that shows the wallpaper with a parallax shift. */
public class ParallaxWallpaperDisplayWidgetView extends FrameLayout {
    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
