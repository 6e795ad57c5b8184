package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

import java.util.Arrays;
import java.util.List;

/**
 * A home-screen widget composed of a set of images (8032). Its content is a card with the set's
 * name; a tap opens the picker of sets.
 */
public class ComposeWidgetView extends LauncherKKWidgetHostView implements View.OnClickListener {
    /** The XDROID widget types that are 2x2; the others are 4x2. */
    public static final List<String> XDROID_WIDGET_2x2_LIST = Arrays.asList("internal_md_widget_1_1");
    /** The widget's type: the set of images and the size it was made from. */
    public String widgetType = "internal_md_widget_1_2";
    public int widgetId;
    private final TextView mTypeView;

    public ComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTypeView = new TextView(context);
        mTypeView.setGravity(Gravity.CENTER);
        mTypeView.setBackgroundColor(0xFFFFFFFF);
        mTypeView.setTextColor(0xFF8E8E93);
        mTypeView.setText(widgetType);
        addView(mTypeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        new ComposeWidgetBottomDialogFragment(this).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "compose_widget");
    }

    /** Takes the stored type (com.bumptech.glide.f.getComposeWidgetType); none keeps the current one. */
    public void updateType(String type) {
        if (!TextUtils.isEmpty(type)) {
            widgetType = type;
            mTypeView.setText(type);
        }
    }

    /** Shows an image picked for the widget in its image view. */
    public static void b(ComposeWidgetView view, Uri uri, Bitmap bitmap, String path, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }

    /** A tap on one of the widget's images opens the picker of sets too. */
    public static void onIconClick(ImageView icon, ComposeWidgetView view) {
        view.onClick(icon);
    }
}
