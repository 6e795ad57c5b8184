package com.liveeffectlib.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

/** Shows a still wallpaper from its image files: the first one. */
public class WallpaperImageView extends AppCompatImageView {
    public WallpaperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** null or no files clears the view. */
    public void setImagePaths(ArrayList paths) {
        setImageBitmap(paths == null || paths.isEmpty() ? null : BitmapFactory.decodeFile((String) paths.get(0)));
    }
}
