package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

import com.android.wallpaper.picker.SectionView;

/**
 * A section view with a title and its choices.
 */
public final class SimpleSectionView extends SectionView {
    public SimpleSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
