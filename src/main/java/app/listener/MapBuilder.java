package app.listener;

import java.util.HashMap;

/**
 * Collects key-value pairs; ListenerHub(MapBuilder) freezes a copy of them.
 */
public final class MapBuilder {
    public final HashMap<Object, Object> values = new HashMap<>();
}
