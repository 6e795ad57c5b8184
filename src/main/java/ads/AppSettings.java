package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.d;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** The app's rewarded video, served through the LevelPlay mediation SDK. */
public final class AppSettings implements LevelPlayRewardedVideoListener {
    private static AppSettings instance;

    public final Context context;
    public d rewardCallback;

    private AppSettings(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    /** The promotion that waits to be shown over a store screen; the app has none. */
    public Object getPending(Context context) {
        return null;
    }

    public void show(Object pending, Activity activity, ViewGroup parent) {
    }

    /** The loaded rewarded video, or null while none is loaded. */
    public ContextStarter getStarter(Activity activity, boolean reward) {
        return IronSource.isRewardedVideoAvailable() ? new ContextStarter() {
        } : null;
    }

    /** Shows the loaded rewarded video that getStarter handed out. */
    public void showRewardAd(ContextStarter ad, Activity activity, d callback) {
        showRewardAd(activity, callback);
    }

    /** Shows a loaded rewarded video; false when none is loaded. */
    public boolean showRewardAd(Activity activity, d callback) {
        if (!IronSource.isRewardedVideoAvailable()) {
            return false;
        }
        rewardCallback = callback;
        IronSource.setLevelPlayRewardedVideoListener(this);
        IronSource.showRewardedVideo(activity);
        return true;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        if (rewardCallback != null) {
            rewardCallback.onAdReward();
        }
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        if (rewardCallback != null) {
            rewardCallback.onAdShow();
        }
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
