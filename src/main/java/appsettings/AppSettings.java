package appsettings;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's remote settings, as last stored. */
public class AppSettings {
    public static AppSettings sInstance;
    public static boolean sInitialized;
    /** Whether interstitial ads are on; the remote settings turn them on. */
    public static boolean adsEnabled;
    private SharedPreferences mPrefs;

    public AppSettings(Context context) {
        mPrefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static synchronized AppSettings getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppSettings(context);
            sInitialized = true;
        }
        return sInstance;
    }

    public void loadSettings(Context context) {
        mPrefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }
}
