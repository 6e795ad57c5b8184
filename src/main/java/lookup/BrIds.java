package lookup;

import android.util.SparseArray;

/** The names of the toolbox module's binding variables by id; it has only the one for all. */
public final class BrIds {
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
        names.put(0, "_all");
    }

    private BrIds() {
    }
}
