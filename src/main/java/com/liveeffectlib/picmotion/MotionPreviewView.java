package com.liveeffectlib.picmotion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The preview of the picture in motion; refresh() takes up the picture of its source. */
public class MotionPreviewView extends AppCompatImageView {
    public TextureCoordinateView source;

    public MotionPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        setImageBitmap(source.bitmap);
    }
}
