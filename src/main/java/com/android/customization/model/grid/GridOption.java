package com.android.customization.model.grid;

import android.os.Parcel;
import android.os.Parcelable;

import app.folder.ParcelCreator;

/**
 * One grid size of the launcher's desktop, such as "4x5", and whether it is the one in use.
 */
public final class GridOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    public final String name;
    public final int rows;
    public final int cols;
    public final boolean isCurrent;

    public GridOption(String name, int rows, int cols, boolean isCurrent) {
        this.name = name;
        this.rows = rows;
        this.cols = cols;
        this.isCurrent = isCurrent;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public GridOption(Parcel parcel) {
        this(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(rows);
        parcel.writeInt(cols);
        parcel.writeInt(isCurrent ? 1 : 0);
    }
}
