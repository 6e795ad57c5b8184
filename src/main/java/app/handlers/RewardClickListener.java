/*
 * On click, asks AppSettings to show a reward ad for the ThemeDownloadActivity. An
 * AdRewardCallback of type 0 is bound to this listener, so a reward marks the activity as unlocked
 * and showing the ad dismisses the dialog.
 */
package app.handlers;

import android.app.Application;
import android.view.View;

import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.theme.store.ThemeDownloadActivity;

import ads.AppSettings;
import ads.ContextStarter;
import handlers.BaseApplication;

public final class RewardClickListener implements View.OnClickListener {

    public final ThemeDownloadActivity activity;
    public final Application application;
    public final ContextStarter adLoader;
    public final RewardDialog dialog;

    public RewardClickListener(ThemeDownloadActivity activity, Application application,
                               ContextStarter adLoader, RewardDialog dialog) {
        this.activity = activity;
        this.application = application;
        this.adLoader = adLoader;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The application must be a LauncherApplication, which the casts here require, or onClick
        // throws ClassCastException.
        BaseApplication baseApplication = (BaseApplication) this.application;
        AdRewardCallback callback = new AdRewardCallback(0, this);
        ((LauncherApplication) baseApplication).getClass();
        ThemeDownloadActivity activity = this.activity;
        AppSettings.getInstance(activity).showRewardAd(this.adLoader,
                activity, callback);
    }
}
