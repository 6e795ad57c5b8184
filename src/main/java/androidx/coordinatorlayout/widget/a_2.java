package androidx.coordinatorlayout.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private a_2() {
    }

    /** The prefix followed by the value, as in an error message that names what it received. */
    public static String n(Object value, String prefix) {
        return prefix + value;
    }

    /** The layout inflated with parent's context, into root when attach is set. */
    public static View g(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }
}
