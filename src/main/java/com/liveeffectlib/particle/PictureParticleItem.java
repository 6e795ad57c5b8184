package com.liveeffectlib.particle;

import android.os.Parcel;

import com.liveeffectlib.LiveEffectItem;

/** A live effect of particles drawn from pictures, by name. */
public class PictureParticleItem extends LiveEffectItem {
    /** Reads its name. */
    public PictureParticleItem(Parcel parcel) {
        super(parcel.readString());
    }
}
