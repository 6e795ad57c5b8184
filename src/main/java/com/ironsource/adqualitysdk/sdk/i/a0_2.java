package com.ironsource.adqualitysdk.sdk.i;

import java.util.HashMap;

/**
 * The app's helper under the name that the layout-id tables call; LauncherHelpers.kt's putPair in
 * this package is the same helper.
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
