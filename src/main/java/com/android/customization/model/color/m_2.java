package com.android.customization.model.color;

/** A colour option of the colour section, one of the app's merged names kept for its callers. */
public interface m_2 {
    /** Whether the option is the one the settings apply now. */
    boolean isActive(g_2 manager);
}
