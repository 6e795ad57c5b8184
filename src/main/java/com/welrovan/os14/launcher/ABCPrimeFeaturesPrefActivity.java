package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.billing.BillingManager;

/** The prime features screen: what prime unlocks and the button that buys it. */
public class ABCPrimeFeaturesPrefActivity extends Activity {
    public BillingManager mBillingManager;
    private boolean mWaitingForPurchase;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ABCPrimeFeaturesPrefActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isWaitingForPurchase(ABCPrimeFeaturesPrefActivity activity) {
        return activity.mWaitingForPurchase;
    }

    public static void showPurchaseProgress(ABCPrimeFeaturesPrefActivity activity) {
        activity.mWaitingForPurchase = true;
    }
}
