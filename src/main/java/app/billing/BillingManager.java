package app.billing;

import android.app.Activity;

/**
 * The app's Google Play Billing session for an activity. Billing is a service that cannot be had
 * here: this stand-in starts no purchase, so the user stays unpaid.
 */
public class BillingManager {
    public final Activity activity;

    public BillingManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts buying a product; the stand-in has no billing service and buys nothing.
     */
    public void launchPurchase(String sku) {
    }
}
