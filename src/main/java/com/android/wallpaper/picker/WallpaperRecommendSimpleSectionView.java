package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The recommend section in its one-row form.
 */
public final class WallpaperRecommendSimpleSectionView extends SectionView {
    public WallpaperRecommendSimpleSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
