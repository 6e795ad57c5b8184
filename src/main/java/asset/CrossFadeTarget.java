package asset;

import android.widget.ImageView;

/**
 * The view that a loaded bitmap fades into, and how long the fade lasts.
 */
public final class CrossFadeTarget {
    public final ImageView imageView;
    public final int duration;

    public CrossFadeTarget(ImageView imageView, int duration) {
        this.imageView = imageView;
        this.duration = duration;
    }
}
