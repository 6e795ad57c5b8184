/*
 * Holds a list of entries, with a static lock object and a static slot for one shared instance.
 */
package com.android.wallpaper.module;

import java.util.ArrayList;

public final class SharedListHolder {
    public static final Object lock = new Object();
    public static SharedListHolder instance;
    public final ArrayList entries = new ArrayList<>();
}
