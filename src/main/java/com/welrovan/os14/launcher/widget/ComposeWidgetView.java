package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.List;

/** A home-screen widget composed of the user's own images. */
public class ComposeWidgetView extends FrameLayout {
    /** The XDROID widget types that are 2x2; the others are 4x2. */
    public static final List<String> XDROID_WIDGET_2x2_LIST = Arrays.asList("internal_md_widget_1_1");
    /** The widget's type: the set of images and the size it was made from. */
    public String widgetType = "internal_md_widget_1_2";

    public ComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows an image picked for the widget in its image view. */
    public static void b(ComposeWidgetView view, Uri uri, Bitmap bitmap, String path, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }
}
