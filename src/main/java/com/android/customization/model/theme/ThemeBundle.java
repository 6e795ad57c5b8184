package com.android.customization.model.theme;

import java.util.HashMap;
import java.util.Map;

/** A theme: its id, its title and the option picked for each component (font, colour, shape...). */
public class ThemeBundle {
    public final String themeId;
    public final String title;
    public final Map<String, String> components;

    public ThemeBundle(String themeId, String title, Map<String, String> components) {
        this.themeId = themeId;
        this.title = title;
        this.components = components;
    }

    /** Two themes are equivalent when they pick the same components, whatever their names. */
    public boolean isEquivalent(ThemeBundle other) {
        return other != null && components.equals(other.components);
    }

    public static class Builder {
        public String themeId;
        public String title;
        public final Map<String, String> components = new HashMap<>();

        public ThemeBundle build() {
            return new ThemeBundle(themeId, title, new HashMap<>(components));
        }
    }
}
