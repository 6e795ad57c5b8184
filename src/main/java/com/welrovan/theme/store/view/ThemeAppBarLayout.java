package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The wallpaper detail's header over the list: the wallpapers' pager. */
public class ThemeAppBarLayout extends FrameLayout {
    public ThemeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
