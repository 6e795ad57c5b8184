package com.android.customization.picker.grid;

import android.content.Context;
import android.util.AttributeSet;

import com.android.wallpaper.picker.SectionView;

/**
 * The grid section's row: its title with the current grid size, and a link to the grid page.
 */
public final class GridSectionView extends SectionView {
    public GridSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
