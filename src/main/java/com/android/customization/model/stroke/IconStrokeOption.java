package com.android.customization.model.stroke;

import android.os.Parcel;

/**
 * The stroke around icons, written as JSON to the launcher options: its width, whether the icon's
 * shape is stroked, its colour and its kind (1 a single colour, 2 the icon's gradient).
 */
public final class IconStrokeOption {
    public final float width;
    public boolean strokeShape;
    public int strokeColor;
    public int strokeType;

    public IconStrokeOption(float width) {
        this.width = width;
    }

    public IconStrokeOption() {
        this(0f);
    }

    /** Reads its fields in their order. */
    public IconStrokeOption(Parcel parcel) {
        this.width = parcel.readFloat();
        strokeShape = parcel.readInt() != 0;
        strokeColor = parcel.readInt();
        strokeType = parcel.readInt();
    }
}
