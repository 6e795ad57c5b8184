/* Stand-in for Google Mobile Ads' reward (the SDK is not served here): the reward's type and amount. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
