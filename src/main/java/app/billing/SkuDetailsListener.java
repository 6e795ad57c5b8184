/*
 * Handles the answer to a SkuDetailsTask query: it passes the answer to the task's callback first,
 * then replaces the manager's SKU cache that matches the task's skuType under that list's lock.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final SkuDetailsTask task;

    public SkuDetailsListener(SkuDetailsTask task) {
        this.task = task;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List detail) {
        int responseCode = result.getResponseCode();
        task.callback.onSkuDetailsResponse(result, detail);

        // If d.t rejects the list, the cache stays as it was; a skuType other than "inapp" or
        // "subs" updates neither cache.
        if (com.bumptech.glide.d.t(detail)) {
            if (TextUtils.equals(task.skuType, "inapp")) {
                synchronized (task.manager.inAppSkuDetails) {
                    task.manager.inAppSkuDetails.clear();
                    task.manager.inAppSkuDetails.addAll(detail);
                }
            } else if (TextUtils.equals(task.skuType, "subs")) {
                synchronized (task.manager.subsSkuDetails) {
                    task.manager.subsSkuDetails.clear();
                    task.manager.subsSkuDetails.addAll(detail);
                }
            }
        }
    }
}
