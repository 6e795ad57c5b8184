package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes the app's preference files. A put goes to its file at once; edit hands out one pending
 * editor, which save, apply or commit writes.
 */
public class PrefsHelper {
    private static PrefsHelper instance;
    private final Context context;
    private SharedPreferences.Editor pending;

    private PrefsHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsHelper(context);
        }
        return instance;
    }

    /** The app's main preferences file, where its settings live. */
    public static String getPrefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences.Editor edit(String prefsName) {
        pending = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        return pending;
    }

    public static void putFloat(SharedPreferences.Editor editor, float value, String key) {
        editor.putFloat(key, value);
    }

    public void putInt(int value, String prefsName, String key) {
        edit(prefsName).putInt(key, value).apply();
    }

    public void putColor(int color, String prefsName, String key) {
        putInt(color, prefsName, key);
    }

    public void putBoolean(String prefsName, String key, boolean value) {
        edit(prefsName).putBoolean(key, value).apply();
    }

    public void putFlag(String prefsName, String key, boolean value) {
        putBoolean(prefsName, key, value);
    }

    public void putString(String prefsName, String key, String value) {
        edit(prefsName).putString(key, value).apply();
    }

    public void save() {
        apply();
    }

    public void apply() {
        if (pending != null) {
            pending.apply();
        }
    }

    public void commit() {
        if (pending != null) {
            pending.commit();
        }
    }
}
