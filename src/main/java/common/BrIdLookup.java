package common;

import android.util.SparseArray;

/** The names of a module's binding variables by id; the module has none. */
public class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(0);
}
