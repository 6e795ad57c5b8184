/*
 * Serves two callbacks, casting target to whatever type each one needs. For product details it
 * replaces the in-app product-details cache of the BillingContext's manager under that list's
 * lock, then forwards the answer to the context's own details listener. For a rewarded ad it casts
 * target to AdMobBean and calls its reward listener if one is set.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.da.config.AdMobBean;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;

public final class RewardAndDetailsListener implements ProductDetailsResponseListener, OnUserEarnedRewardListener {
    public final Object target;//BillingContext or AdMobBean

    public RewardAndDetailsListener(Object target) {
        this.target = target;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List detail) {
        int responseCode = result.getResponseCode();
        // The cache is replaced whatever the response code, and forwarding happens only after the
        // lock is released.
        synchronized (((BillingManager) ((BillingContext) target).manager).inAppProductDetails) {
            ((BillingManager) ((BillingContext) target).manager).inAppProductDetails.clear();
            ((BillingManager) ((BillingContext) target).manager).inAppProductDetails.addAll(detail);
        }

        ((ProductDetailsResponseListener) ((BillingContext) target).detailsListener).onProductDetailsResponse(result, detail);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (((AdMobBean) target).rewardListener != null) {
            ((AdMobBean) target).rewardListener.onAdReward();
        }
    }
}
