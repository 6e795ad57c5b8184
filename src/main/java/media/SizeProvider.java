package media;

import android.graphics.Point;

/**
 * Gives a media item's size, which may take a while to read.
 */
public interface SizeProvider {
    Point getSize();
}
