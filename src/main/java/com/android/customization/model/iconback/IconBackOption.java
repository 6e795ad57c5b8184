package com.android.customization.model.iconback;

import android.os.Parcel;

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

    /** Reads its fields in their order. */
    public IconBackOption(Parcel parcel) {
        title = parcel.readString();
        maskScale = parcel.readFloat();
        offsetX = parcel.readFloat();
        offsetY = parcel.readFloat();
    }
}
