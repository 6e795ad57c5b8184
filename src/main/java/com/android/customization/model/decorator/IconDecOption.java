package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import app.listener.ParcelableCreator;

/**
 * A decoration laid over icons: the chosen image of a themed-icon entry, its title, and how it is
 * scaled and moved. The app's shared creator (app.listener.ParcelableCreator, case 2) reads it.
 */
public final class IconDecOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(2);

    public IconMarkBean iconMarkBean;
    public String decTitle = "";
    public int index;
    public float decScale = 1f;
    public float offsetX;
    public float offsetY;

    public IconDecOption() {
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public IconDecOption(Parcel parcel) {
        String markJson = parcel.readString();
        iconMarkBean = markJson == null ? null : new Gson().fromJson(markJson, IconMarkBean.class);
        decTitle = parcel.readString();
        index = parcel.readInt();
        decScale = parcel.readFloat();
        offsetX = parcel.readFloat();
        offsetY = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(iconMarkBean == null ? null : iconMarkBean.toJson());
        parcel.writeString(decTitle);
        parcel.writeInt(index);
        parcel.writeFloat(decScale);
        parcel.writeFloat(offsetX);
        parcel.writeFloat(offsetY);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
