package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bar at the bottom of the picker that shows the actions of the current page.
 */
public class BottomActionBar extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    public final FrameLayout container = this;

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
