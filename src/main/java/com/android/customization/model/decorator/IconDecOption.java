package com.android.customization.model.decorator;

/**
 * A decoration laid over icons: the chosen image of a themed-icon entry, its title, and how it is
 * scaled and moved.
 */
public final class IconDecOption {
    public IconMarkBean iconMarkBean;
    public String decTitle = "";
    public int index;
    public float decScale = 1f;
    public float offsetX;
    public float offsetY;
}
