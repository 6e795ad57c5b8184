package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The app's preference files, opened once each and kept by name in preferencesCache.
 */
public final class PrefsHelper {
    private static PrefsHelper instance;

    public final Context context;
    public final HashMap<String, SharedPreferences> preferencesCache = new HashMap<>();

    private PrefsHelper(Context context) {
        this.context = context;
    }

    public static synchronized PrefsHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new PrefsHelper(appContext);
        }
        return instance;
    }
}
