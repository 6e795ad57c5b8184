/*
 * Holds a single static HashMap, created empty, for shared use.
 */
package app.callbacks;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap cache = new HashMap(0);
}
