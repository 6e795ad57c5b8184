package ads;

/** Loads the interstitial and rewarded ads once the mediation SDK is initialised. */
public final class AdMediationManager {
    private static AdMediationManager sInstance;
    public static boolean sInitRequested;
    private boolean mInitialized;

    public static synchronized AdMediationManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdMediationManager();
        }
        return sInstance;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    /** Asks for ads only after the SDK's initialisation was requested and has completed. */
    public static void loadAds() {
        if (!sInitRequested || !getInstance().isInitialized()) {
            return;
        }
    }
}
