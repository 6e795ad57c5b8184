package com.bumptech.glide;

import java.util.Map;

/** The app's merged static helpers, kept under the name their callers use (not a Glide class). */
public abstract class d {
    /** True when the map holds entries. */
    public static boolean u(Map map) {
        return map != null && !map.isEmpty();
    }
}
