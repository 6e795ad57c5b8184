package media;

import android.graphics.Point;

/**
 * Receives a media item's size.
 */
public interface SizeCallback {
    void onSize(Point size);
}
