package androidx.coordinatorlayout.widget;

import android.content.Context;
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

    /** Inflates the layout with the context of the given view group. */
    public static View g(ViewGroup contextHolder, int layout, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(contextHolder.getContext()).inflate(layout, parent, attach);
    }

    /** The package name followed by the suffix. */
    public static String l(Context context, StringBuilder builder, String suffix) {
        return builder.append(context.getPackageName()).append(suffix).toString();
    }

    public static String s(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /**
     * From c towards a as t goes from 0 to 1, covering the part of a that b leaves out: with a
     * 1000, b 0.5 and c 500, t 0 gives 500 and t 1 gives 1000.
     */
    public static float z(float a, float b, float t, float c) {
        return (a - a * b) * t + c;
    }
}
