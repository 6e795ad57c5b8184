package com.welrovan.editlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.R;

import iconload.IconLoadTask;

/**
 * One row of icon pack icons, with the task that loads them.
 */
public class IconSingleListItemView extends FrameLayout {
    public ViewGroup iconContainer;
    public IconLoadTask loadTask;

    public IconSingleListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconContainer = findViewById(R.id.icon_container);
    }
}
