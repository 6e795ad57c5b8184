package com.android.customization.model.stroke;

/**
 * The width of the stroke around icons, written as JSON to the launcher options.
 */
public final class IconStrokeOption {
    public final float width;

    public IconStrokeOption(float width) {
        this.width = width;
    }
}
