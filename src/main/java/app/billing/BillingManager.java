package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Google Play Billing client: product and SKU details caches, purchase launches and
 * purchase results. Work waits for the service connection; when the connection fails the work
 * still runs, and the client answers it with the failure.
 */
public class BillingManager implements PurchasesUpdatedListener {
    public static final String PRIME_SKU = "os14_prime_all";
    /** What a call that the billing service did not answer in time gets. */
    public static final BillingResult TIMEOUT_RESULT = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT).setDebugMessage("Timeout").build();
    private static final String TAG = "BillingManager";
    private static BillingManager instance;

    public final Context context;
    public final Activity activity;
    public final PurchaseEventListener listener;
    public BillingClient billingClient;
    public boolean connected;
    public final List productDetails = new ArrayList();
    public final List inAppProductDetails = new ArrayList();
    public final List subsProductDetails = new ArrayList();
    public final List inAppSkuDetails = new ArrayList();
    public final List subsSkuDetails = new ArrayList();

    public BillingManager(Activity activity, PurchaseEventListener listener) {
        this(activity, activity, listener);
    }

    private BillingManager(Context context, Activity activity, PurchaseEventListener listener) {
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    /** The manager for work without a screen, such as price look-ups. */
    public static synchronized BillingManager getInstance(Context context) {
        if (instance == null) {
            instance = new BillingManager(context, null, null);
        }
        return instance;
    }

    public void launchPurchase(String sku) {
        connectThenRun(new PurchaseTask(this, sku));
    }

    /** Buys a product from that screen; the listener hears the purchase. */
    public void launchPurchase(billing.ProductInfo product, Activity activity, PurchaseEventListener listener) {
        new BillingManager(activity, listener).launchPurchase(product.sku);
    }

    public void querySkuDetails(ArrayList skus, SkuDetailsResponseListener callback) {
        connectThenRun(new SkuDetailsTask(this, skus, callback));
    }

    public void connectThenRun(Runnable task) {
        if (connected) {
            task.run();
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                connected = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                task.run();
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        onPurchasesUpdated(this, result, purchases);
    }

    public static void onPurchasesUpdated(BillingManager manager, BillingResult result, List purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(manager, result, purchases);
        } else {
            Log.w(TAG, "purchase not completed: " + result.getResponseCode());
        }
    }

    /** Acknowledges each new purchase, then tells the listener. */
    public static void handlePurchases(BillingManager manager, BillingResult result, List purchases) {
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (!purchase.isAcknowledged()) {
                manager.billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), ack -> { });
            }
        }
        if (manager.listener != null) {
            manager.listener.onPurchasesUpdated(purchases);
        }
    }

    public static void handleLaunchResult(BillingManager manager, BillingResult result) {
        if (result == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "billing flow not launched: " + (result == null ? "no details" : result.getResponseCode()));
        }
    }

    public static void onLaunchResult(BillingManager manager, BillingResult result) {
        handleLaunchResult(manager, result);
    }

    public static void onQueryFailed(BillingManager manager, BillingResult result) {
        Log.w(TAG, "details query failed: " + result.getResponseCode());
    }

    /** The broadcast that a purchase of sku could not start. */
    public static void sendPurchaseFailed(BillingManager manager, String sku) {
        manager.activity.sendBroadcast(new Intent(manager.activity.getClass().getName()
                + "com.welrovan.os14.launcher.SEND_PURCHASE_FAIL_INTENT")
                .setPackage("com.welrovan.os14.launcher").putExtra("key", sku));
    }
}
