package com.liveeffectlib.rgbLight;

import android.os.Parcel;

import com.liveeffectlib.LiveEffectItem;

/** The RGB light live effect, by name. */
public class RGBLightItem extends LiveEffectItem {
    /** Reads its name. */
    public RGBLightItem(Parcel parcel) {
        super(parcel.readString());
    }
}
