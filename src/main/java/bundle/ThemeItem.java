package bundle;

import java.util.LinkedHashMap;

/**
 * A theme bundle's overlay values, by key.
 */
public final class ThemeItem {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();
}
