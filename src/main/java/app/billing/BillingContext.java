package app.billing;

/** A billing manager paired with the listener that a product details answer goes on to. */
public final class BillingContext {
    public final Object manager;
    public final Object detailsListener;

    public BillingContext(Object manager, Object detailsListener) {
        this.manager = manager;
        this.detailsListener = detailsListener;
    }
}
