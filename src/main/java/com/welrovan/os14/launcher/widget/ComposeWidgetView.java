package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A home-screen widget composed of the user's own images. */
public class ComposeWidgetView extends FrameLayout {

    public ComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows an image picked for the widget in its image view. */
    public static void b(ComposeWidgetView view, Uri uri, Bitmap bitmap, String path, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }
}
