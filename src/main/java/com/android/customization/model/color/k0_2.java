package com.android.customization.model.color;

/** A colour option of the theme group (a preset bundle), under its callers' name. */
public class k0_2 implements ColorOption {
    public final ColorSchemeItem item;

    public k0_2(ColorSchemeItem item) {
        this.item = item;
    }

    @Override
    public boolean isActive(g_2 manager) {
        return manager.isActive(item);
    }
}
