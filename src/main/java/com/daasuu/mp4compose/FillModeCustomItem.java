package com.daasuu.mp4compose;

import android.os.Parcel;

/** How a composed video fills its frame in mp4compose's custom fill mode. */
public final class FillModeCustomItem {
    /** It has no fields, so nothing is read. */
    public FillModeCustomItem(Parcel parcel) {
    }
}
