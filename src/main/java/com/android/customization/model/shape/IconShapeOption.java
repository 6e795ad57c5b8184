package com.android.customization.model.shape;

import android.os.Parcel;

/** One icon shape of the icon editor's shape tab, by the name PrimeHelper gives it. */
public final class IconShapeOption {
    public final String shapeType;

    public IconShapeOption(String shapeType) {
        this.shapeType = shapeType;
    }

    /** Reads its shape's name. */
    public IconShapeOption(Parcel parcel) {
        this(parcel.readString());
    }
}
