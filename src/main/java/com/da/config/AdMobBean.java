package com.da.config;

import com.bumptech.glide.d;

/** The app's Google Mobile Ads wrapper; here the callback that a rewarded ad's reward goes to. */
public class AdMobBean {
    /** Whether an interstitial is on screen. */
    public static boolean showing;
    public d rewardListener;
    /** The screen that shows the interstitial. */
    public android.app.Activity activity;
    /** An interstitial was asked for; the ad service itself is not part of this build. */
    public boolean loadRequested;

    public void load() {
        loadRequested = true;
    }

    /** Shows the interstitial that load asked for, over activity. */
    public void show() {
        if (loadRequested && activity != null) {
            showing = true;
            loadRequested = false;
        }
    }
}
