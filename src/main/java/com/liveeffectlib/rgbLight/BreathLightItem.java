package com.liveeffectlib.rgbLight;

import android.os.Parcel;

import com.liveeffectlib.LiveEffectItem;

/**
 * The breathing light: its own colors, band width and length ratio, or the global ones saved by
 * BreathLightSettingActivity when useGlobal is set; one breath lasts duration ms.
 */
public class BreathLightItem extends LiveEffectItem {
    public boolean useGlobal;
    public int[] colors;
    public int duration;
    public float length;
    public int speed;
    public int lightWidth;

    public BreathLightItem(String name, boolean useGlobal, int[] colors, int duration, float length, int speed, int lightWidth) {
        super(name);
        this.useGlobal = useGlobal;
        this.colors = colors;
        this.duration = duration;
        this.length = length;
        this.speed = speed;
        this.lightWidth = lightWidth;
    }

    /** Reads its name, then its own fields in their order. */
    public BreathLightItem(Parcel parcel) {
        this(parcel.readString(), parcel.readInt() != 0, parcel.createIntArray(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt());
    }
}
