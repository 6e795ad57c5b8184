package com.liveeffectlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows how far a motion cycle has played.
 */
public class PlayView extends View {
    public int currentTime;
    public int totalTime;

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
