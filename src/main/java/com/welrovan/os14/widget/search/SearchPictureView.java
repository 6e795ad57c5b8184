package com.welrovan.os14.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root of the search bar's picture layout, which holds its image views; so far only its type is used. */
public class SearchPictureView extends FrameLayout {
    public SearchPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
