package ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Loads the interstitial and rewarded ads once the mediation SDK is initialised
 * (MediationInitListener), and follows whether one is loaded.
 */
public final class AdMediationManager implements LevelPlayInterstitialListener, LevelPlayRewardedVideoListener {
    private static AdMediationManager sInstance;
    public static boolean sInitRequested;
    boolean mInitialized;
    public boolean interstitialReady;
    public boolean rewardedAvailable;

    public static synchronized AdMediationManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdMediationManager();
        }
        return sInstance;
    }

    public static boolean isInitialized() {
        return getInstance().mInitialized;
    }

    /** Asks for ads only after the SDK's initialisation was requested and has completed. */
    public static void loadAds() {
        if (!sInitRequested || !getInstance().isInitialized()) {
            return;
        }
        IronSource.loadInterstitial();
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        interstitialReady = true;
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        interstitialReady = false;
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
        interstitialReady = false;
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    /** An interstitial or a rewarded video was closed: the next interstitial is asked for. */
    @Override
    public void onAdClosed(AdInfo adInfo) {
        loadAds();
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
        rewardedAvailable = true;
    }

    @Override
    public void onAdUnavailable() {
        rewardedAvailable = false;
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
    }
}
