package com.google.android.material.internal;

import android.content.res.Resources;

/**
 * The app's colour resource helper, kept under the name its callers use (not a Material class).
 */
public final class f {
    public static int d(Resources resources, int id) {
        return resources.getColor(id, null);
    }
}
