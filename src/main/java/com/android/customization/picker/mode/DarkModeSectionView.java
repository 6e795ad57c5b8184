package com.android.customization.picker.mode;

import android.content.Context;
import android.util.AttributeSet;

import com.android.customization.model.mode.DarkModeSectionController;
import com.android.wallpaper.picker.SectionView;

/**
 * The dark mode section's view.
 */
public final class DarkModeSectionView extends SectionView {
    /** The mode the switch shows; a click (app.listeners.ClickDispatcher kind 0) flips it. */
    public boolean isDarkModeOn;
    public DarkModeSectionController darkModeListener;

    public DarkModeSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
