package com.android.customization.model.mask;

import android.os.Parcel;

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

    /** Reads its fields in their order. */
    public IconMaskOption(Parcel parcel) {
        this(parcel.readString(), parcel.readInt(), parcel.readString());
        scale = parcel.readFloat();
        offsetX = parcel.readFloat();
        offsetY = parcel.readFloat();
    }
}
