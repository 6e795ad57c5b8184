package m9;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Finds the outline of the opaque part of a cropped photo: the photo is drawn into a size x size
 * alpha bitmap, and each row's first and last opaque column are kept.
 */
public final class OutlineDetector {
    public final int size;
    public final Bitmap workBitmap;
    public final Canvas workCanvas;
    public final byte[] pixels;
    public final float[] leftEdges;
    public final float[] rightEdges;

    public OutlineDetector(int size) {
        this.size = size;
        workBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
        workCanvas = new Canvas(workBitmap);
        pixels = new byte[size * size];
        leftEdges = new float[size];
        rightEdges = new float[size];
    }

    /**
     * Makes the edge convex between top and bottom: rows without an opaque pixel (-1) take the
     * value of the row above, and the edge only moves outward (direction 1: the left edge, smaller
     * values; -1: the right edge, larger values) until its extreme row, then only inward.
     */
    public static void fillEdge(int direction, int top, int bottom, float[] edges) {
        int extreme = top;
        for (int row = top; row <= bottom; row++) {
            if (edges[row] > -1 && (edges[extreme] <= -1 || (edges[row] - edges[extreme]) * direction < 0)) {
                extreme = row;
            }
        }
        float last = edges[top];
        for (int row = top + 1; row <= bottom; row++) {
            if (edges[row] <= -1) {
                edges[row] = last;
            } else if (row <= extreme ? (edges[row] - last) * direction > 0 : (edges[row] - last) * direction < 0) {
                edges[row] = last;
            }
            last = edges[row];
        }
    }
}
