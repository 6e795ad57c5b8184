package common;

import java.util.HashMap;

/** The util module's data-binding layouts by their root tag; it has none. */
public final class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);

    private LayoutIdLookup() {
    }
}
