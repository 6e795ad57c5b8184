package com.android.customization.picker.theme;

import android.content.DialogInterface;

import app.billing.BillingManager;

/** A dialog button that buys prime; kind 1 is the VIP task dialog's "purchase now". */
public final class PurchaseClickListener implements DialogInterface.OnClickListener {
    public final BillingManager manager;
    public final int kind;

    public PurchaseClickListener(BillingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            manager.launchPurchase(BillingManager.PRIME_SKU);
        }
    }
}
