package com.da.config;

import com.bumptech.glide.d;

/** The app's Google Mobile Ads wrapper; here the callback that a rewarded ad's reward goes to. */
public class AdMobBean {
    public d rewardListener;
}
