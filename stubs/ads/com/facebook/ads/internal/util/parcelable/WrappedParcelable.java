/* Stand-in for an Audience Network internal type that the served SDK (5.8.0) doesn't hold: parcel.ParcelCreator reads it from a Parcel. */
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;

public class WrappedParcelable {
    public WrappedParcelable(Parcel parcel) {
    }
}
