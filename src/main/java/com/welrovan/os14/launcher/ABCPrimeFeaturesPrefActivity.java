package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.wallpaper.module.PrimeHelper;
import com.welrovan.theme.store.RippleView;

import java.util.List;

import app.billing.BillingManager;
import app.billing.PurchaseEventListener;

/**
 * The prime features screen, which a gated feature opens for users without prime. Its buy button
 * (Folder$14) buys prime through Google Play; a completed purchase of it is recorded and closes the
 * screen.
 */
public class ABCPrimeFeaturesPrefActivity extends AppCompatActivity implements PurchaseEventListener {
    public BillingManager mBillingManager;
    private boolean mWaitingForPurchase;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ABCPrimeFeaturesPrefActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.prime_features_title);
        setContentView(R.layout.prime_features);
        mBillingManager = new BillingManager(this, this);
        ((RippleView) findViewById(R.id.prime_features_buy)).completeListener = new Folder$14(this);
    }

    public static boolean isWaitingForPurchase(ABCPrimeFeaturesPrefActivity activity) {
        return activity.mWaitingForPurchase;
    }

    public static void showPurchaseProgress(ABCPrimeFeaturesPrefActivity activity) {
        activity.mWaitingForPurchase = true;
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onPurchasesUpdated(List purchases) {
        mWaitingForPurchase = false;
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && purchase.getProducts().contains(BillingManager.PRIME_SKU)) {
                PrimeHelper.setPurchased(this);
                finish();
                return;
            }
        }
    }
}
