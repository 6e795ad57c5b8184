package com.midelor.freestyle.util;

import android.os.Parcel;

/** An app shown on a free-style widget. */
public final class FreeStyleAppInfo {
    /** It has no fields, so nothing is read. */
    public FreeStyleAppInfo(Parcel parcel) {
    }
}
