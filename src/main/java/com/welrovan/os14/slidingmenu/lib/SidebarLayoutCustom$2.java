package com.welrovan.os14.slidingmenu.lib;

import android.view.View;

import com.welrovan.os14.launcher.views.ObservableNestedScrollView;

/** Fades the sidebar's header shade in over the first distance pixels of scrolling. */
public final class SidebarLayoutCustom$2 implements ObservableNestedScrollView.ScrollViewListener {
    public final int distance;
    public final View fadingView;

    public SidebarLayoutCustom$2(int distance, View fadingView) {
        this.distance = distance;
        this.fadingView = fadingView;
    }

    @Override
    public void onScrollChanged(ObservableNestedScrollView view, int x, int y, int oldX, int oldY) {
        fadingView.setAlpha(Math.min(1f, Math.max(0, y) / (float) Math.max(1, distance)));
    }
}
