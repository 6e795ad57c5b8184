package com.android.wallpaper.module;

import android.content.Context;

/**
 * The colour settings that the colour-settings section stores; kind names which ones.
 */
public final class ColorSettingsManager {
    public final Context context;
    public final int kind;

    public ColorSettingsManager(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
