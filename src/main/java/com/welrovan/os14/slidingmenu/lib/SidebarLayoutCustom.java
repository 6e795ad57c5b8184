package com.welrovan.os14.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The launcher's slide-in sidebar. needsReload asks it to load its items again when it next
 * shows (set after they were edited).
 */
public class SidebarLayoutCustom extends FrameLayout implements com.welrovan.os14.launcher.blur.BlurDrawable.OnColorModeChange {
    public static boolean needsReload;
    /** Set once DispatchRunnable kind 19 has built the sidebar's views. */
    public boolean initialized;
    public android.view.View sidebarView;
    public android.view.ViewGroup contentContainer;
    public BlurConstraintLayout blurContainer;
    public android.widget.TextView titleView;
    public com.welrovan.os14.launcher.views.ObservableNestedScrollView scrollView;
    public android.widget.ImageView actionButton;
    public android.view.View headerView;
    /** The sidebar's content, padded above the launcher's bottom inset (TaskRunnable2 kind 4). */
    public android.view.ViewGroup contentView;

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new app.guide.animation.DispatchRunnable(this, 19));
    }

    /** The title follows the blurred background: dark text on a light one. */
    @Override
    public void refresh(boolean darkText) {
        if (titleView != null) {
            titleView.setTextColor(darkText ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
        }
    }

    /** Shows the built sidebar, its content padded above the launcher's bottom inset. */
    public void setupContent(android.content.Context context) {
        contentView = contentContainer;
        addView(sidebarView);
        sidebarView.setVisibility(VISIBLE);
        post(new app.guide.animation.TaskRunnable2(4, context, this));
    }
}
