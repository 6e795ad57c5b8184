package com.widgetbox.lib.framewidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A photo slot of a frame; the selected one is the slot that the editor changes. */
public class AddImageView extends AppCompatImageView {
    public boolean selected;

    public AddImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
