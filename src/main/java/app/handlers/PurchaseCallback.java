package app.handlers;

import com.android.billingclient.api.Purchase;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import java.util.List;

import app.billing.PurchaseEventListener;

/**
 * The result of a purchase started from the wallpaper set screen (mode 1): a bought product
 * makes the user prime, which unlocks the paid wallpapers, and the listener's loader hears it.
 */
public final class PurchaseCallback implements PurchaseEventListener {
    public final int mode;
    public final WallpaperSetClickListener listener;

    public PurchaseCallback(int mode, WallpaperSetClickListener listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onPurchasesUpdated(List purchases) {
        for (Object purchase : purchases) {
            if (((Purchase) purchase).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                KKStoreTabHostActivity.markPurchased(listener.activity);
                KKStoreTabHostActivity.notifyPurchased(listener.activity);
                if (listener.loader != null) {
                    listener.loader.onWallpaperSet();
                }
                return;
            }
        }
    }
}
