package com.welrovan.theme.store;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose set-wallpaper transform runs as currentAnimator; AnimationEndListener kind 1
 * clears it when the animation ends.
 */
public class TransformSetImageView extends AppCompatImageView {
    public Animator currentAnimator;

    public TransformSetImageView(Context context) {
        super(context);
    }

    public TransformSetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
