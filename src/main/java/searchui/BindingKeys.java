/*
 * Static SparseArray with one entry, mapping key 0 to "_all".
 */
package searchui;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray sKeys = new SparseArray<>(1);

    static {
        sKeys.put(0, "_all");
    }
}
