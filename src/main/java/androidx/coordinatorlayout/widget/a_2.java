package androidx.coordinatorlayout.widget;

public final class a_2 {
    private a_2() {
    }

    /** The prefix followed by the value, as in an error message that names what it received. */
    public static String n(Object value, String prefix) {
        return prefix + value;
    }
}
