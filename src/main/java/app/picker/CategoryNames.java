/*
 * Maps the four category codes 0 to 3 to fixed key strings in a SparseArray sized for exactly
 * those entries.
 */
package app.picker;

import android.util.SparseArray;

public abstract class CategoryNames {

    public static final SparseArray categoryNames;

    static {
        SparseArray sparseArray = new SparseArray(4);
        categoryNames = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "icon_shape");
        sparseArray.put(2, "live_wallpaper");
        sparseArray.put(3, "pic_motion");
    }
}
