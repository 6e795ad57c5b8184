package com.android.customization.model.mask;

/**
 * An icon mask: its drawable and how it is scaled and moved over the icon.
 */
public final class IconMaskOption {
    public final String name;
    public final int drawableId;
    public final String title;
    public float scale;
    public float offsetX;
    public float offsetY;

    public IconMaskOption(String name, int drawableId, String title) {
        this.name = name;
        this.drawableId = drawableId;
        this.title = title;
    }
}
