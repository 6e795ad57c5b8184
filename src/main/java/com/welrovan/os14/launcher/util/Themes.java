package com.welrovan.os14.launcher.util;

import android.content.Context;
import android.widget.ImageView;

import com.welrovan.os14.launcher.R;

/** Tints views with the theme's colour. */
public final class Themes {
    private Themes() {
    }

    public static void updateViewThemeColor(Context context, ImageView view) {
        view.setColorFilter(context.getColor(R.color.icon_label));
    }
}
