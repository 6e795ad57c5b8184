package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.animation.TimeInterpolator;

import app.listener.DelegatingHolder;

/**
 * Draws the wrapped drawable at alpha (0 to 1), which its animator (held through a
 * DelegatingHolder) sets frame by frame, from startValue to endValue with interpolator.
 */
public class AlphaDrawable extends Drawable {
    public final Drawable drawable;
    public float alpha = 1.0f;
    public float startValue = 0.0f;
    public float endValue = 1.0f;
    public TimeInterpolator interpolator;
    public DelegatingHolder animator;

    public AlphaDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.setBounds(getBounds());
        drawable.setAlpha((int) (alpha * 255));
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int value) {
        alpha = value / 255.0f;
        invalidateSelf();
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
