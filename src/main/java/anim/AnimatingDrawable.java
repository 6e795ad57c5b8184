package anim;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import app.guide.animation.ActionRunnable;

/**
 * A drawable that animates from its level to a new one over duration ms; ActionRunnable kind 17 is
 * its frame step, scheduled every 16 ms while running.
 */
public class AnimatingDrawable extends Drawable {
    public final Drawable drawable;
    public long startTime;
    public float duration = 300f;
    public int level;
    public float progress = 1f;
    public boolean running;
    public Interpolator interpolator = new DecelerateInterpolator();
    public final Runnable animationRunnable = new ActionRunnable(this, 17);

    public AnimatingDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Starts animating to the level. */
    public void animateTo(int newLevel) {
        level = newLevel;
        startTime = android.os.SystemClock.uptimeMillis();
        running = true;
        scheduleSelf(animationRunnable, startTime + 16L);
    }

    /** Draws the given part of the way to level. */
    public void applyProgress(float fraction, int toLevel) {
        progress = fraction;
        drawable.setLevel((int) (toLevel * fraction));
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.setBounds(getBounds());
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
