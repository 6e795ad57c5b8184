package com.android.customization.model.color;

/** A colour option of the gradient group. */
public class GradientColorOption implements ColorOption {
    public final ColorSchemeItem item;

    public GradientColorOption(ColorSchemeItem item) {
        this.item = item;
    }

    @Override
    public boolean isActive(ColorSettings manager) {
        return manager.isActive(item);
    }
}
