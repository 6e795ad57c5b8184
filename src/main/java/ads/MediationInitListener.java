package ads;

import com.ironsource.mediationsdk.sdk.InitializationListener;

/** The mediation SDK finished its initialisation: the ads are asked for. */
public final class MediationInitListener implements InitializationListener {
    @Override
    public void onInitializationComplete() {
        AdMediationManager.getInstance().mInitialized = true;
        AdMediationManager.loadAds();
    }
}
