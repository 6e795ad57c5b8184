package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import callback.CompleteCallback;

/** A view that ripples where it is touched; its listener is told when the ripple ends. */
public class RippleView extends FrameLayout implements View.OnClickListener {
    private static final int RIPPLE_DURATION = 200;
    private CompleteCallback mOnCompletionListener;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOnRippleCompleteListener(CompleteCallback listener) {
        mOnCompletionListener = listener;
    }

    /** A tap fades the view briefly, then tells the listener. */
    @Override
    public void onClick(View v) {
        setAlpha(0.6f);
        animate().alpha(1f).setDuration(RIPPLE_DURATION).withEndAction(this::rippleEnded).start();
    }

    private void rippleEnded() {
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onComplete(this);
        }
    }
}
