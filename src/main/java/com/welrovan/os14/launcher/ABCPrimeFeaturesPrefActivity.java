package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingManager;

/** The prime features screen, which a gated feature opens for users without prime. */
public class ABCPrimeFeaturesPrefActivity extends AppCompatActivity {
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
    }

    public static boolean isWaitingForPurchase(ABCPrimeFeaturesPrefActivity activity) {
        return activity.mWaitingForPurchase;
    }

    public static void showPurchaseProgress(ABCPrimeFeaturesPrefActivity activity) {
        activity.mWaitingForPurchase = true;
    }
}
