package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The wallpaper detail's header over the list: the wallpapers' pager. */
public class ThemeAppBarLayout extends FrameLayout {
    /** The insets last handed to the bar while it fits system windows, else null. */
    public androidx.core.view.WindowInsetsCompat lastInsets;

    public ThemeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
