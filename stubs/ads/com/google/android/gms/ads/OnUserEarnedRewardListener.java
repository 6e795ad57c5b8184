/*
 * Stand-in for Google Mobile Ads' reward callback (the SDK is not served here): only the member
 * that the app implements. No ad is ever loaded, so nothing calls it outside a test.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
