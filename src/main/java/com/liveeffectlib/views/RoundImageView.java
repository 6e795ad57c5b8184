package com.liveeffectlib.views;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.theme.store.util.RoundRectImageView;

/** An image cell with rounded corners: the store's rounded image, rounded from the start. */
public class RoundImageView extends RoundRectImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rounded = true;
        radiusX = radiusY = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }
}
