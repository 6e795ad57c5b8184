package com.welrovan.os14.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A sliding-menu widget; visibleState 0 means hidden. */
public class BlurConstraintLayoutWidget extends ConstraintLayout {
    public int visibleState;

    public BlurConstraintLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
