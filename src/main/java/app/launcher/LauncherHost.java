package app.launcher;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A launcher screen, with the state kept for each launcher while it lives.
 */
public interface LauncherHost {
    Map<Object, Object> stateMap = new WeakHashMap<>();
}
