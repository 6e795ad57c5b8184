package com.welrovan.controlcenter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A volume bar of the control center, at a level of 0 to 100. */
public class VolumeSlider extends ProgressBar {
    public VolumeSlider(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setLevel(int level) {
        setProgress(level);
    }
}
