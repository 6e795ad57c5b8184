package com.gallery.imageselector.entry;

import android.net.Uri;
import android.os.Parcel;

/** An image or video of the device's media store. */
public class Image {
    public final String path;
    public final long time;
    public final String name;
    public final long duration;
    public final Uri uri;

    public Image(String path, long time, String name, long duration, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.duration = duration;
        this.uri = uri;
    }

    /** Reads its fields in their order. */
    public Image(Parcel parcel) {
        this(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong(), Uri.CREATOR.createFromParcel(parcel));
    }
}
