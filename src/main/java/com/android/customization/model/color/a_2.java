package com.android.customization.model.color;

/** A colour option of the gradient group, under its callers' name. */
public class a_2 implements ColorOption {
    public final ColorSchemeItem item;

    public a_2(ColorSchemeItem item) {
        this.item = item;
    }

    @Override
    public boolean isActive(g_2 manager) {
        return manager.isActive(item);
    }
}
