/*
 * Maps keys 0 and 1 to fixed strings in one shared static SparseArray.
 */
package app.callbacks;

import android.util.SparseArray;

public abstract class IconKeys {
    public static final SparseArray shapeKeys = new SparseArray(2);

    static {
        shapeKeys.put(0, "_all");
        shapeKeys.put(1, "icon_shape");
    }
}
