/*
 * Callbacks for the end of billing client setup and for updated purchase lists.
 */
package app.billing;

import java.util.List;

public interface PurchaseEventListener {
    void onBillingClientSetupFinished();

    void onPurchasesUpdated(List purchase);
}
