package common;

import java.util.HashMap;

/** A module's bound layouts by their root tag; the module has none. */
public class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
}
