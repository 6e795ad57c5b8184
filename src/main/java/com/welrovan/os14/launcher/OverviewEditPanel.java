package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The overview's edit panel with its sections (apps, widgets, wallpapers). */
public class OverviewEditPanel extends LinearLayout {
    public OverviewEditPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The sections are laid out again for the apps now offered. */
    public void updateSectionKey() {
        requestLayout();
    }
}
