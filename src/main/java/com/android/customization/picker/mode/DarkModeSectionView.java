package com.android.customization.picker.mode;

import android.content.Context;
import android.util.AttributeSet;

import com.android.wallpaper.picker.SectionView;

/**
 * The dark mode section's view.
 */
public final class DarkModeSectionView extends SectionView {
    public DarkModeSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
