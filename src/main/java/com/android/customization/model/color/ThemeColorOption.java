package com.android.customization.model.color;

/** A colour option of the theme group (a preset bundle). */
public class ThemeColorOption implements ColorOption {
    public final ColorSchemeItem item;

    public ThemeColorOption(ColorSchemeItem item) {
        this.item = item;
    }

    @Override
    public boolean isActive(ColorSettings manager) {
        return manager.isActive(item);
    }
}
