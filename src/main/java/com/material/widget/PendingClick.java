package com.material.widget;

import android.view.View;

/** A click that waits for an animation before reaching its listener. */
public class PendingClick {
    public boolean pending;
    public View.OnClickListener listener;

    public PendingClick(View.OnClickListener listener) {
        this.listener = listener;
    }
}
