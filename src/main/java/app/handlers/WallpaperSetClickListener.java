/*
 * On click, asks the BillingManager instance for the activity to launch the purchase of request,
 * passing a PurchaseCallback in mode 1 that holds this listener. onClick itself reads only request
 * and activity; application, loader, tracker and dialog are public, so the callback can reach them
 * through the listener it holds.
 */
package app.handlers;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.welrovan.theme.store.WallpaperSetActivity;

import app.billing.BillingManager;
import billing.ProductInfo;

public final class WallpaperSetClickListener implements View.OnClickListener {
    public final ProductInfo request;
    public final Application application;
    public final StatsHelper tracker;
    public final WallpaperSetActivity activity;
    public final PurchaseHelper loader;
    /** The reward offer shown for this wallpaper, which goes once its ad is on screen. */
    public Dialog dialog;

    public WallpaperSetClickListener(WallpaperSetActivity activity, 
                                     Application application, 
                                     ProductInfo request, 
                                     PurchaseHelper loader, 
                                     StatsHelper tracker) {
        this.activity = activity;
        this.application = application;
        this.request = request;
        this.loader = loader;
        this.tracker = tracker;
    }

    @Override
    public final void onClick(View view) {
        BillingManager.getInstance(activity).launchPurchase(request, activity, 
            new PurchaseCallback(1, this));
    }
}
