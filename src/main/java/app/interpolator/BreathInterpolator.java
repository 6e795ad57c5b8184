package app.interpolator;

import android.animation.TimeInterpolator;

/** Rises from 0 to 1 until fadeInEnd, holds 1 until fadeOutStart, then falls back to 0 at 1. */
public final class BreathInterpolator implements TimeInterpolator {
    public final float fadeInEnd;
    public final float fadeOutStart;

    public BreathInterpolator(float fadeInEnd, float fadeOutStart) {
        this.fadeInEnd = fadeInEnd;
        this.fadeOutStart = fadeOutStart;
    }

    @Override
    public float getInterpolation(float input) {
        if (input < fadeInEnd) {
            return input / fadeInEnd;
        }
        if (input <= fadeOutStart) {
            return 1f;
        }
        return (1f - input) / (1f - fadeOutStart);
    }
}
