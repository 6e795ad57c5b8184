package com.android.billingclient.api;

import java.util.List;

import app.billing.BillingManager;
import app.billing.PurchaseTask;

/**
 * App callbacks that R8 merged into one class under the billing package's name (not a billing
 * class); kind picks the job. Kind 2: the product details that a purchase task asked for are
 * cached and the task runs again to launch the flow; without details the purchase fails.
 */
public final class d0_2 implements ProductDetailsResponseListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public d0_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        PurchaseTask task = (PurchaseTask) target;
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !details.isEmpty()) {
            List cache = "inapp".equals(task.skuType) ? task.manager.inAppProductDetails
                    : task.manager.subsProductDetails;
            synchronized (cache) {
                cache.clear();
                cache.addAll(details);
            }
            task.run();
        } else {
            BillingManager.onQueryFailed(task.manager, result);
            BillingManager.sendPurchaseFailed(task.manager, task.sku);
        }
    }
}
