package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

import java.util.Arrays;
import java.util.List;

/** A home-screen widget composed of the user's own images. */
public class ComposeWidgetView extends LauncherKKWidgetHostView {
    /** The XDROID widget types that are 2x2; the others are 4x2. */
    public static final List<String> XDROID_WIDGET_2x2_LIST = Arrays.asList("internal_md_widget_1_1");
    /** The widget's type: the set of images and the size it was made from. */
    public String widgetType = "internal_md_widget_1_2";
    public int widgetId;

    public ComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the stored type (com.bumptech.glide.f.r); none keeps the current one. */
    public void updateType(String type) {
        if (!TextUtils.isEmpty(type)) {
            widgetType = type;
        }
    }

    /** Shows an image picked for the widget in its image view. */
    public static void b(ComposeWidgetView view, Uri uri, Bitmap bitmap, String path, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }
}
