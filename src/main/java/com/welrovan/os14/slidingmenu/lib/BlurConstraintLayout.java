package com.welrovan.os14.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The ConstraintLayout at the root of the launcher's search layout; so far only its type is used. */
public class BlurConstraintLayout extends ConstraintLayout {
    public BlurConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
