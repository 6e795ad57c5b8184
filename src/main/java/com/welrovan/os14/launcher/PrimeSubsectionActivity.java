package com.welrovan.os14.launcher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingManager;
import app.billing.PurchaseEventListener;
import app.handlers.MultiActionClickListener;

import java.util.ArrayList;
import java.util.List;

/** The prime offer: its Google Play price once the store answers, the button that buys it and one that closes it. */
public class PrimeSubsectionActivity extends AppCompatActivity implements PurchaseEventListener {
    public BillingManager billingManager;
    public TextView priceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prime_subsection);
        priceView = findViewById(R.id.prime_price);
        billingManager = new BillingManager(this, this);
        findViewById(R.id.prime_buy).setOnClickListener(view -> billingManager.launchPurchase(BillingManager.PRIME_SKU));
        findViewById(R.id.prime_close).setOnClickListener(new MultiActionClickListener(this, 5));
    }

    /** Asks Google Play for the offer's price each time the screen shows. */
    @Override
    protected void onStart() {
        super.onStart();
        ArrayList<String> skus = new ArrayList<>();
        skus.add(BillingManager.PRIME_SKU);
        billingManager.querySkuDetails(skus, (result, details) -> {
            if (com.bumptech.glide.d.t(details)) {
                String price = details.get(0).getPrice();
                runOnUiThread(() -> priceView.setText(price));
            }
        });
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onPurchasesUpdated(List purchase) {
        finish();
    }
}
