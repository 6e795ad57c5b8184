package tiles;

import android.graphics.Bitmap;

/** A decoded square of a large image; tiles queue through next. */
public final class Tile {
    public Tile next;
    public Bitmap bitmap;
    public int x;
    public int y;
    public int level;

    /** The tile no longer stands for a place in the image. */
    public void reset() {
        x = 0;
        y = 0;
        level = 0;
        next = null;
    }

    public void freeBitmap() {
        bitmap.recycle();
        bitmap = null;
    }
}
