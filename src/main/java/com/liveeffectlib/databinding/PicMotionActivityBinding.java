package com.liveeffectlib.databinding;

import android.widget.ImageView;

/** The pic-motion editor's views; so far the one that searchui.FadeAnimatorListener sets. */
public final class PicMotionActivityBinding {
    public final ImageView actionButton;

    public PicMotionActivityBinding(ImageView actionButton) {
        this.actionButton = actionButton;
    }
}
