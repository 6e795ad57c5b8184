package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.d;

/**
 * The app's ads. Stand-in: no ad service can be reached here, so no ad is ever loaded and
 * nothing waits to be shown; a screen that offers a rewarded ad finds none.
 */
public class AppSettings {
    private static AppSettings instance;

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    /** The promotion waiting to be shown over a store screen; none here. */
    public Object getPending(Context context) {
        return null;
    }

    public void show(Object pending, Activity activity, ViewGroup parent) {
    }

    /** A loaded rewarded ad; none here. */
    public ContextStarter getStarter(Activity activity, boolean reward) {
        return null;
    }

    /** Shows a loaded rewarded ad; with none loaded, the callback never hears back. */
    public void showRewardAd(ContextStarter ad, Activity activity, d callback) {
    }
}
