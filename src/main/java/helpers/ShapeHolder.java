package helpers;

import android.graphics.drawable.Drawable;

/** Holds the shape preview's drawable that AnimationUpdateListener kind 1 fades. */
public class ShapeHolder {
    public Drawable drawable;

    public ShapeHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
