package com.ironsource.adqualitysdk.sdk.i;

import java.util.HashMap;

/**
 * The app's helper under the name that the layout-id tables call. LauncherHelpers.kt is this same
 * class (file name a0_2, putPair as p): it takes this file's place once theme.shape.ShapePickerFragment,
 * which one of its functions names, compiles.
 */
public final class a0_2 {
    private a0_2() {
    }

    /** key1 gets value and key2 gets value2; if the keys are equal, value2 wins. */
    public static void p(int value, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value);
        map.put(key2, value2);
    }
}
