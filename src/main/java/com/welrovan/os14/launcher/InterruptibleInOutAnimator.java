package com.welrovan.os14.launcher;

import android.animation.ValueAnimator;

/** An animator that runs in or out and can turn around midway; its tag marks the view it drives. */
public class InterruptibleInOutAnimator {
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private Object mTag;

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    public ValueAnimator getAnimator() {
        return mAnimator;
    }
}
