package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The live wallpapers' row of the store's feed. */
public class LiveWallpaperFeedView extends FrameLayout {
    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
