package com.android.customization.model.iconback;

/**
 * An icon back with its mask scale and offsets, as the icon back editor adjusts them.
 */
public class IconBackOption {
    public String title;
    public float maskScale = 1f;
    public float offsetX;
    public float offsetY;

    public IconBackOption(String title) {
        this.title = title;
    }
}
