package com.welrovan.os14.ad.billing;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import java.util.List;

import app.billing.BillingManager;
import app.billing.PurchaseEventListener;
import app.clicks.SwitchClickListener;
import app.clicks.ViewClickListener;

/**
 * The prime upsell dialog: "Upgrade" buys prime (ViewClickListener kind 2), "Close" closes it
 * (SwitchClickListener kind 6); with "don't show again" ticked either one stores
 * "no_show_popup_prime".
 */
public class UpgradePrimeDialogActivity extends AppCompatActivity implements PurchaseEventListener {
    public CheckBox noShowCheckBox;
    public BillingManager billingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingHelper = new BillingManager(this, this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText(R.string.prime_upgrade_message);
        root.addView(message);
        noShowCheckBox = new CheckBox(this);
        noShowCheckBox.setText(R.string.prime_no_show_again);
        root.addView(noShowCheckBox);
        Button upgrade = new Button(this);
        upgrade.setText(R.string.prime_upgrade);
        upgrade.setOnClickListener(new ViewClickListener(this, 2));
        root.addView(upgrade);
        Button close = new Button(this);
        close.setText(R.string.prime_close);
        close.setOnClickListener(new SwitchClickListener(this, 6));
        root.addView(close);
        setContentView(root);
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onPurchasesUpdated(List purchase) {
        if (purchase != null && !purchase.isEmpty()) {
            finish();
        }
    }
}
