package com.android.customization.model.shadow;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * The shadow that a themed icon pack draws under its icons: its blur radius, its offset and its
 * colour. The app's shared creator (parcel.ParcelCreator, case 2) reads it.
 */
public final class IconShadowOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);

    public float radius;
    public float dx;
    public float dy;
    public int color;

    public IconShadowOption() {
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public IconShadowOption(Parcel parcel) {
        radius = parcel.readFloat();
        dx = parcel.readFloat();
        dy = parcel.readFloat();
        color = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(radius);
        parcel.writeFloat(dx);
        parcel.writeFloat(dy);
        parcel.writeInt(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
