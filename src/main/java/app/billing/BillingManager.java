package app.billing;

/** Starts a Play Billing purchase. */
public abstract class BillingManager {
    public abstract void launchPurchase(String sku);
}
