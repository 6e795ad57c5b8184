package com.welrovan.os14.widget.flip;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

import app.clicks.SwitchClickListener;

/**
 * The flip widget: style 0 (8026, 2x2), 1 (8027, 4x1) or 2 (8028, 4x2). Its content is a card with
 * its name; a tap turns the card over (SwitchClickListener kind 5).
 */
public class FlipWidgetView extends PlaceholderWidget {
    public FlipWidgetView(Context context, int widgetId, int style) {
        super(context, R.string.widget_flip);
        mWidgetContainer.setOnClickListener(new SwitchClickListener(this, 5));
    }

    /** Turns the card once around its vertical axis. */
    public void flip() {
        mWidgetContainer.animate().cancel();
        mWidgetContainer.setRotationY(0);
        mWidgetContainer.animate().rotationY(360).setDuration(600).start();
    }
}
