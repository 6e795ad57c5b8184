package common;

import android.util.SparseArray;

/** The names of the util module's binding variables by id; it has only the one for all. */
public final class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }

    private BrIdLookup() {
    }
}
