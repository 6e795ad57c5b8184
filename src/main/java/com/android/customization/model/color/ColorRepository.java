package com.android.customization.model.color;

import android.content.ContentResolver;
import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes the chosen colour options to the launcher's colour config ("color_cfg"), or to its
 * preview ("color_cfg_preview") while preview is set.
 */
public final class ColorRepository {
    /**
     * Overlay keys that a written option must not carry over from an earlier one.
     */
    public static final List<String> overlayKeys = Arrays.asList("android.theme.customization.color_source",
            "android.theme.customization.color_index", "android.theme.customization.theme_style",
            "android.theme.customization.color_both");
    /**
     * One thread, so colour writes happen in the order they are asked for.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static ColorRepository instance;

    public final Context context;
    public final ColorManager manager;
    public final ContentResolver contentResolver;
    /**
     * Values read from the config; cleared after each write.
     */
    public final HashMap cache = new HashMap();
    public boolean preview = true;

    public ColorRepository(Context context, ColorManager manager, ContentResolver contentResolver) {
        this.context = context;
        this.manager = manager;
        this.contentResolver = contentResolver;
    }
}
