package com.google.android.material.resources;

import android.content.res.Configuration;

/**
 * The app's configuration fix, kept under the name its callers use (not a Material class): the
 * picker lays itself out for the default density, whatever display size the user chose.
 */
public final class a_2 {
    public static void c(Configuration configuration) {
        configuration.densityDpi = android.util.DisplayMetrics.DENSITY_DEVICE_STABLE;
    }
}
