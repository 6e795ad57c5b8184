package com.android.customization.model.color;

/** A colour option of the colour section. */
public interface ColorOption {
    /** Whether the option is the one the settings apply now. */
    boolean isActive(ColorSettings manager);
}
