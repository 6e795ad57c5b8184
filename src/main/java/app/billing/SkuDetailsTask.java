/*
 * Queries SKU details on run for a copy of the given ids, always as in-app products, and hands the
 * answer to a SkuDetailsListener, which forwards it to the callback given at construction and
 * refreshes the manager's SKU cache.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsTask implements Runnable {
    public final BillingManager manager;
    public final List skus;
    public final String skuType;
    public final SkuDetailsResponseListener callback;

    public SkuDetailsTask(BillingManager manager, ArrayList skus, SkuDetailsResponseListener callback) {
        this.manager = manager;
        this.skus = skus;
        this.skuType = "inapp";
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The query gets a copy of the ids, so later changes to the caller's list do not alter it.
        ArrayList skuList = new ArrayList<>(skus);
        BillingClient billingClient = manager.billingClient;
        String skuType = this.skuType;
        if (skuType == null) {
            throw new IllegalArgumentException("SKU type must be set");
        } else {
            SkuDetailsParams clockHolder = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skuList).build();
            // The call returns at once, and the cache is only updated later, inside the listener.
            billingClient.querySkuDetailsAsync(clockHolder, new SkuDetailsListener(this));
        }
    }
}
