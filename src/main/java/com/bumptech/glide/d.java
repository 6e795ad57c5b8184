package com.bumptech.glide;

import java.util.Collection;

/**
 * The app's merged helpers, kept under the name their callers use (not a Glide class): a rewarded
 * ad's reward callback, and static collection checks.
 */
public abstract class d {

    /** Called once the user has earned an ad's reward. */
    public abstract void onAdReward();

    /** True for a collection that holds at least one element. */
    public static boolean t(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
