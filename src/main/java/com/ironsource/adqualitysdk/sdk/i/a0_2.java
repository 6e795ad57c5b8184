package com.ironsource.adqualitysdk.sdk.i;

import java.util.HashMap;

/** The app's merged static helpers, kept under the name their callers use (not an SDK class). */
public final class a0_2 {
    /** Puts two tags with their ids. */
    public static void p(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2) {
        map.put(tag1, id1);
        map.put(tag2, id2);
    }
}
