package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wallpaper section's card.
 */
public final class WallpaperSectionView extends SectionView {
    /**
     * The section's measured height, once known.
     */
    public static int sectionHeight;

    public WallpaperSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        sectionHeight = height;
    }
}
