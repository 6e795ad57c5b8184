package com.welrovan.os14.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A built-in widget whose content no part of the app gives: a plain card with the widget's name. */
public class PlaceholderWidget extends OSBasicWidget {
    private final int mTitleId;

    public PlaceholderWidget(Context context, int titleId) {
        super(context, null);
        mTitleId = titleId;
        TextView name = new TextView(context);
        name.setText(titleId);
        name.setTextColor(0xFF8E8E93);
        name.setGravity(Gravity.CENTER);
        mWidgetContainer.addView(name, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public String getTitle() {
        return getResources().getString(mTitleId);
    }
}
