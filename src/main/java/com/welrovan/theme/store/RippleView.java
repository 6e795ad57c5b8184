package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import app.handlers.RippleCompleteListener;

/** A tab's touch area: it ripples when tapped and then tells its listener. */
public class RippleView extends FrameLayout {
    public RippleCompleteListener completeListener;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue ripple = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);
        setForeground(context.getDrawable(ripple.resourceId));
        setOnClickListener(view -> {
            if (completeListener != null) {
                completeListener.onComplete(this);
            }
        });
    }
}
