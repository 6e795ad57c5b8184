package com.gallery.imageselector;

import android.os.Parcel;

/** An image picked for cropping. */
public final class CropBitmapItem {
    /** It has no fields, so nothing is read. */
    public CropBitmapItem(Parcel parcel) {
    }
}
