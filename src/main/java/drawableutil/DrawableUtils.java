package drawableutil;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

/** Helpers for composed drawables. */
public final class DrawableUtils {
    /** What a ripple draws under its ripple: its first layer that isn't the ripple's mask. */
    public static Drawable getRippleContent(RippleDrawable ripple) {
        for (int i = 0; i < ripple.getNumberOfLayers(); i++) {
            if (ripple.getId(i) != android.R.id.mask) {
                return ripple.getDrawable(i);
            }
        }
        return null;
    }
}
