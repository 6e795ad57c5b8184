package com.material.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.listener.ActionDispatcher;
import drawables.AlphaDrawable;

/**
 * A floating button that opens a menu of buttons: opening (ActionClickListener kind 6) fades the
 * icon and shows the buttons one after another; close() does the reverse at once.
 */
public class FloatingActionMenu extends FrameLayout {
    public boolean menuOpened;
    public AlphaDrawable iconToggle;
    public int animationDuration = 300;
    public int animationDelay = 50;
    public int buttonCount;
    public View menuButton;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void close() {
        if (!menuOpened) {
            return;
        }
        menuOpened = false;
        handler.removeCallbacksAndMessages(null);
        if (iconToggle != null && iconToggle.animator != null) {
            ValueAnimator animator = (ValueAnimator) ((ActionDispatcher) iconToggle.animator.target).target;
            animator.cancel();
            animator.setFloatValues(iconToggle.endValue, iconToggle.startValue);
            animator.setDuration(animationDuration);
            animator.start();
        }
        for (int i = 0; i < buttonCount; i++) {
            View child = getChildAt(i);
            if (child != menuButton) {
                child.setVisibility(View.INVISIBLE);
            }
        }
    }
}
