package com.android.customization.picker.theme;

import android.content.DialogInterface;

import app.billing.BillingManager;

/**
 * The "purchase now" button of the prime task dialog: starts buying prime.
 */
public final class PurchaseClickListener implements DialogInterface.OnClickListener {
    public final BillingManager billingManager;
    public final int kind;

    public PurchaseClickListener(BillingManager billingManager, int kind) {
        this.billingManager = billingManager;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        billingManager.launchPurchase("prime");
    }
}
