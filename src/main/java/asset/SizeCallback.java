package asset;

import android.graphics.Point;

/**
 * Receives an image's full size, or null when it is unknown.
 */
public interface SizeCallback {
    void onSizeAvailable(Point size);
}
