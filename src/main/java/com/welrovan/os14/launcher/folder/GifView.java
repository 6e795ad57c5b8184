package com.welrovan.os14.launcher.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A super folder's preview of one of its apps, which may be an animated picture. */
public class GifView extends ImageView {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
