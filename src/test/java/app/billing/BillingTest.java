package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.android.billingclient.api.*;
import com.welrovan.os14.launcher.ABCPrimeFeaturesPrefActivity;
import com.welrovan.os14.launcher.LauncherTestAccess;
import com.welrovan.os14.launcher.PrimeSubsectionActivity;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.util.AppUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static final String FAILED = "com.welrovan.os14.launcher.PrimeSubsectionActivity"
            + "com.welrovan.os14.launcher.SEND_PURCHASE_FAIL_INTENT";

    @Test
    public void aPurchaseThatCannotReachGooglePlayIsReportedFailed() throws Exception {
        PrimeSubsectionActivity activity = Robolectric.buildActivity(PrimeSubsectionActivity.class).setup().get();
        idle();
        assertEquals("", activity.priceView.getText().toString());

        activity.findViewById(R.id.prime_buy).performClick();
        idle();

        Intent failed = lastBroadcast();
        assertEquals(FAILED, failed.getAction());
        assertEquals(BillingManager.PRIME_SKU, failed.getStringExtra("key"));
        activity.findViewById(R.id.prime_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOfferIsListedAndBoughtWhenGooglePlayAnswers() throws Exception {
        ActivityController<PrimeSubsectionActivity> controller = Robolectric.buildActivity(PrimeSubsectionActivity.class).create();
        PlayStore store = new PlayStore();
        controller.get().billingManager.billingClient = store;
        controller.start().resume();
        idle();
        assertEquals("$4.99", controller.get().priceView.getText().toString());

        controller.get().findViewById(R.id.prime_buy).performClick();
        idle();
        assertEquals(BillingManager.PRIME_SKU, store.launched);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void thePrimeFeaturesScreenBuysPrimeOnlyWhenGooglePlayReportsThePurchase() throws Exception {
        Intent open = LauncherTestAccess.openPrimeFeatures();
        ABCPrimeFeaturesPrefActivity screen = Robolectric.buildActivity(ABCPrimeFeaturesPrefActivity.class, open).setup().get();
        screen.findViewById(R.id.prime_features_buy).performClick();
        idle(Duration.ofMillis(100));
        assertEquals(screen.getString(R.string.no_google_play), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        ComponentName play = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(play);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(play, launcher);
        screen.findViewById(R.id.prime_features_buy).performClick();
        idle(Duration.ofMillis(100));
        assertEquals(ABCPrimeFeaturesPrefActivity.class.getName() + "com.welrovan.os14.launcher.SEND_PURCHASE_FAIL_INTENT", lastBroadcast().getAction());
        assertTrue(ABCPrimeFeaturesPrefActivity.isWaitingForPurchase(screen));
        idle(Duration.ofSeconds(10));
        assertFalse(AppUtil.isPrimeUser(screen));

        PlayStore store = new PlayStore();
        store.buyer = screen.mBillingManager;
        screen.mBillingManager.billingClient = store;
        screen.findViewById(R.id.prime_features_buy).performClick();
        idle(Duration.ofMillis(100));
        assertTrue(AppUtil.isPrimeUser(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theProductPathQueriesDetailsThenLaunches() throws Exception {
        PlayStore store = new PlayStore();
        store.productDetailsSupported = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingManager manager = new BillingManager(activity, null);
        manager.billingClient = store;

        new PurchaseTask(manager, BillingManager.PRIME_SKU).run();

        assertEquals(BillingManager.PRIME_SKU, store.queriedProduct);
        Intent failed = lastBroadcast();
        assertEquals(BillingManager.PRIME_SKU, failed.getStringExtra("key"));
    }

    private static Intent lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.size() > 0);
        return sent.get(sent.size() - 1);
    }

    private static void idle(Duration delay) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(delay);
        idle();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The test's own Google Play: it answers with the prime product and records a launch, which the buyer is told was bought. */
    static final class PlayStore extends BillingClient {
        boolean productDetailsSupported;
        BillingManager buyer;
        String launched;
        String queriedProduct;

        private static BillingResult result(int code) {
            return BillingResult.newBuilder().setResponseCode(code).build();
        }

        @Override public void startConnection(BillingClientStateListener listener) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        }
        @Override public BillingResult isFeatureSupported(String feature) {
            return result(productDetailsSupported ? BillingResponseCode.OK : BillingResponseCode.FEATURE_NOT_SUPPORTED);
        }
        @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            try {
                SkuDetails details = new SkuDetails("{\"productId\":\"" + params.getSkusList().get(0)
                        + "\",\"type\":\"inapp\",\"price\":\"$4.99\",\"price_amount_micros\":4990000,"
                        + "\"price_currency_code\":\"USD\",\"title\":\"Prime\",\"description\":\"Prime\"}");
                listener.onSkuDetailsResponse(result(BillingResponseCode.OK), new ArrayList<>(Collections.singletonList(details)));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            launched = BillingManager.PRIME_SKU;
            if (buyer != null) {
                try {
                    buyer.onPurchasesUpdated(result(BillingResponseCode.OK), List.of(new Purchase("{\"productId\":\""
                            + BillingManager.PRIME_SKU + "\",\"purchaseToken\":\"token\",\"acknowledged\":true}", "signature")));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return result(BillingResponseCode.OK);
        }
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            queriedProduct = BillingManager.PRIME_SKU;
            listener.onProductDetailsResponse(result(BillingResponseCode.ITEM_UNAVAILABLE), new ArrayList<>());
        }
        @Override public boolean isReady() { return true; }
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        @Override public void endConnection() { }
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { throw new UnsupportedOperationException(); }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { throw new UnsupportedOperationException(); }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { throw new UnsupportedOperationException(); }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { throw new UnsupportedOperationException(); }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { throw new UnsupportedOperationException(); }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchaseHistoryAsync(String s, PurchaseHistoryResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchasesAsync(String s, PurchasesResponseListener l) { throw new UnsupportedOperationException(); }
    }
}
