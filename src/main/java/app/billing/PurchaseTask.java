/*
 * Starts a Google Play purchase of one product id on run, choosing between the product-details API
 * and the older SKU-details API by asking the manager's billing client whether a feature is
 * supported. Each path first looks for the id in the details lists cached on the manager. On a
 * match it launches the billing flow on the manager's activity, logs an event and hands the result
 * to the manager. If the launch did not return OK, it broadcasts a purchase-failed intent carrying
 * the id. When the product caches are empty, or the SKU cache holds no match, it queries details
 * asynchronously and returns, leaving the next step to the callback.
 */
package app.billing;

import android.content.Intent;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.d0_2;

import java.util.ArrayList;

import analytics.ThemeStorage;

public final class PurchaseTask implements Runnable {
    public final BillingManager manager;
    public final String sku;
    /**
     * Product type used for every lookup; the constructor always sets it to "inapp".
     */
    public final String skuType;

    public PurchaseTask(BillingManager manager, String sku) {
        this.manager = manager;
        this.sku = sku;
        this.skuType = "inapp";
    }

    @Override
    public final void run() {
        // One builder is shared by every path, and whichever branch matches fills it before build;
        // on the async product-details path it is handed to the d0_2 listener instead.
        BillingFlowParams.Builder params = BillingFlowParams.newBuilder();
        // Response code 0 is BillingResponseCode.OK; any other answer sends the task down the
        // SKU-details path below.
        boolean productDetailsSupported = manager.billingClient.isFeatureSupported("fff").getResponseCode() == 0;
        BillingResult flowResult = null;
        Intent mIntent = null;
        if (productDetailsSupported) {
            // Details are fetched only when both product caches are empty, and then only for this
            // one id; the d0_2 listener gets this task and the shared builder, and run returns
            // without launching or broadcasting anything itself.
            if (manager.inAppProductDetails.isEmpty() && manager.subsProductDetails.isEmpty()) {
                ArrayList products = new ArrayList<>();
                QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
                // The type follows skuType, so with the constructor's "inapp" this asks for an
                // in-app product.
                product.setProductType(TextUtils.equals("inapp", skuType) ? "inapp" : "subs");
                product.setProductId(sku);
                products.add(product.build());
                QueryProductDetailsParams clockHolder = QueryProductDetailsParams.newBuilder().setProductList(products).build();

                BillingClient billingClient = manager.billingClient;
                d0_2 clockResponse = new d0_2(2, this, params);
                billingClient.queryProductDetailsAsync(clockHolder, clockResponse);
                return;
            }
            // the flow is only launched when the product was found in the cached details
            boolean found = false;
            // The list searched follows skuType, not which cache is filled, so an in-app sku is
            // looked for only in inAppProductDetails even when only the subscription cache holds
            // entries; in that case found stays false.
            if (TextUtils.equals(skuType, "inapp")) {
                for (int i = 0; i < manager.inAppProductDetails.size(); i++) {
                    ProductDetails productDetails = (ProductDetails) manager.inAppProductDetails.get(i);
                    String productDetailsProductId = productDetails.getProductId();
                    if (TextUtils.equals(sku, productDetailsProductId)) {
                        ArrayList productDetailsParamsList = new ArrayList<>();
                        BillingFlowParams.ProductDetailsParams.Builder base = BillingFlowParams.ProductDetailsParams.newBuilder();
                        base.setProductDetails(productDetails);
                        productDetails.toString();
                        productDetailsParamsList.add(base.build());
                        // The list holds a single entry, and break ends the search at the first id
                        // match, so a later duplicate id in the cache is ignored.
                        params.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
                        found = true;
                        break;
                    }
                }
            } else {
                for (int i = 0; i < manager.subsProductDetails.size(); i++) {
                    ProductDetails productDetails = (ProductDetails) manager.subsProductDetails.get(i);
                    String productDetailsProductId = productDetails.getProductId();
                    if (TextUtils.equals(sku, productDetailsProductId)) {
                        ArrayList productDetailsParamsList = new ArrayList<>();
                        BillingFlowParams.ProductDetailsParams.Builder base = BillingFlowParams.ProductDetailsParams.newBuilder();
                        base.setProductDetails(productDetails);
                        // For a subscription, the token of the first offer in its list is attached
                        // when d.t accepts that list; an empty token throws
                        // IllegalArgumentException out of run before any flow starts.
                        if (com.bumptech.glide.d.t(productDetails.getSubscriptionOfferDetails())) {
                            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            base.setOfferToken(offerToken);
                        }
                        productDetails.toString();
                        productDetailsParamsList.add(base.build());
                        params.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
                        found = true;
                        break;
                    }
                }
            }

            // Without a match no params are built and launchBillingFlow is skipped, leaving
            // flowResult null, which the check below treats as a failed launch and answers with
            // the failure broadcast.
            BillingFlowParams param = found ? params.build() : null;
            if (param != null) {
                flowResult = manager.billingClient.launchBillingFlow(manager.activity, param);
            }

            // The event is logged and handleLaunchResult is called whether or not a flow was
            // launched, so flowResult reaches it even when null.
            ThemeStorage.logEvent(manager.activity, "click_pay_show_gpui_success");
            BillingManager.handleLaunchResult(manager, flowResult);
            if (flowResult == null || flowResult.getResponseCode() != 0) {
                // The action is the activity's class name followed by a fixed suffix, setPackage
                // limits delivery to that one package, and the "key" extra carries the sku.
                mIntent = (new Intent(manager.activity
                        .getClass().getName() + "com.welrovan.os14.launcher.SEND_PURCHASE_FAIL_INTENT")
                        .setPackage("com.welrovan.os14.launcher"))
                        .putExtra("key", sku);
                manager.activity.sendBroadcast(mIntent);
            }
        } else {
            boolean isDetail = false;

            // in-app details are only searched when no subscription details are cached
            if (manager.subsSkuDetails.size() > 0) {
                // The lookup holds the list's lock, the same lock the details listeners take while
                // clearing and refilling these caches.
                synchronized (manager.subsSkuDetails) {
                    for (int i = 0; i < manager.subsSkuDetails.size(); i++) {
                        if (TextUtils.equals(sku, ((SkuDetails) manager.subsSkuDetails.get(i)).getSku())) {
                            isDetail = true;
                            ArrayList detailsParamsList = new ArrayList<>();
                            detailsParamsList.add((SkuDetails) manager.subsSkuDetails.get(i));
                            // The one-element list only wraps the matched SkuDetails, and params
                            // is given that same object.
                            params.setSkuDetails((SkuDetails) detailsParamsList.get(0));
                            break;
                        }
                    }
                }
            } else if (manager.inAppSkuDetails.size() > 0) {
                synchronized (manager.inAppSkuDetails) {
                    for (int i = 0; i < manager.inAppSkuDetails.size(); i++) {
                        if (TextUtils.equals(sku, ((SkuDetails) manager.inAppSkuDetails.get(i)).getSku())) {
                            isDetail = true;
                            ArrayList detailsParamsList = new ArrayList<>();
                            detailsParamsList.add((SkuDetails) manager.inAppSkuDetails.get(i));
                            params.setSkuDetails((SkuDetails) detailsParamsList.get(0));
                            break;
                        }
                    }
                }
            }


            // With no cached match, details are fetched for this sku alone, and the callback below
            // either launches the flow or reports failure, so run returns right after issuing the
            // query.
            if (!isDetail) {
                ArrayList<String> productIds = new ArrayList<>();
                productIds.add(sku);
                ArrayList skuList = new ArrayList<>(productIds);
                String type = this.skuType;
                BillingClient billingClient = manager.billingClient;
                if (type == null) {
                    throw new IllegalArgumentException("SKU type must be set");
                }
                SkuDetailsParams clockHolder = SkuDetailsParams.newBuilder().setType(type).setSkusList(skuList).build();
                // ListenerHub kind 7's job: the flow for
                // the answered details of this sku, else the failure broadcast.
                billingClient.querySkuDetailsAsync(clockHolder, (result, details) -> {
                    boolean launched = false;
                    // Only the first returned detail is checked: for a requested "a" whose answer
                    // starts with "b", no flow starts, launched stays false and the failure is
                    // sent.
                    if (result.getResponseCode() == 0 && details != null && details.size() > 0) {
                        SkuDetails skuDetails = details.get(0);
                        if (TextUtils.equals(sku, skuDetails.getSku())) {
                            BillingResult launchResult = manager.billingClient.launchBillingFlow(manager.activity,
                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
                            ThemeStorage.logEvent(manager.activity, "click_pay_show_gpui_success");
                            launched = launchResult.getResponseCode() == 0;
                            BillingManager.onLaunchResult(manager, launchResult);
                        }
                    } else {
                        // A non-OK code, a null list or an empty list goes to onQueryFailed, and
                        // because launched is then false, sendPurchaseFailed runs as well.
                        BillingManager.onQueryFailed(manager, result);
                    }
                    if (!launched) {
                        BillingManager.sendPurchaseFailed(manager, sku);
                    }
                });
                return;
            }

            // Here params carries the cached SkuDetails set in one of the loops above.
            flowResult = manager.billingClient.launchBillingFlow(manager.activity, params.build());
            ThemeStorage.logEvent(manager.activity, "click_pay_show_gpui_success");
            int responseCode1 = flowResult.getResponseCode();
            BillingManager.handleLaunchResult(manager, flowResult);
            // Unlike the product path, flowResult is never null here, so only a non-OK code
            // triggers the broadcast.
            if (flowResult.getResponseCode() != 0) {
                mIntent = (new Intent(manager.activity
                        .getClass().getName() + "com.welrovan.os14.launcher.SEND_PURCHASE_FAIL_INTENT")
                        .setPackage("com.welrovan.os14.launcher"))
                        .putExtra("key", sku);
                manager.activity.sendBroadcast(mIntent);
            }
        }
    }
}
