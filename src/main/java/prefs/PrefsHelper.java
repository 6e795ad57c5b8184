package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The app's preference files, opened once each and kept by name in preferencesCache. A put goes to
 * its file at once; edit hands out a file's pending editor, which save, apply or commit writes.
 */
public final class PrefsHelper {
    private static PrefsHelper instance;

    public final Context context;
    public final HashMap<String, SharedPreferences> preferencesCache = new HashMap<>();
    /** The removals not yet written, by file; commit() writes them. */
    private final HashMap<String, SharedPreferences.Editor> pendingEdits = new HashMap<>();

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

    /** The name of the app's default preferences file. */
    public static String getPrefName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    private SharedPreferences prefs(String file) {
        SharedPreferences preferences = preferencesCache.get(file);
        if (preferences == null) {
            preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
            preferencesCache.put(file, preferences);
        }
        return preferences;
    }

    public boolean getBoolean(String file, String key, boolean defaultValue) {
        return prefs(file).getBoolean(key, defaultValue);
    }

    public void putBoolean(String file, String key, boolean value) {
        prefs(file).edit().putBoolean(key, value).commit();
    }

    public String getString(String file, String key, String defaultValue) {
        return prefs(file).getString(key, defaultValue);
    }

    public void putString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).commit();
    }

    /** The stored string, or the string resource resId when none is stored. */
    public String getStringWithResDefault(int resId, String file, String key) {
        return prefs(file).getString(key, context.getString(resId));
    }

    public void putLong(String file, long value, String key) {
        prefs(file).edit().putLong(key, value).commit();
    }

    public void putInt(int value, String file, String key) {
        prefs(file).edit().putInt(key, value).commit();
    }

    public void putColor(int color, String file, String key) {
        putInt(color, file, key);
    }

    public void putFlag(String file, String key, boolean value) {
        putBoolean(file, key, value);
    }

    /** The file's pending editor, which commit(), apply() or save() writes. */
    public SharedPreferences.Editor edit(String file) {
        SharedPreferences.Editor editor = pendingEdits.get(file);
        if (editor == null) {
            editor = prefs(file).edit();
            pendingEdits.put(file, editor);
        }
        return editor;
    }

    public static void putFloat(SharedPreferences.Editor editor, float value, String key) {
        editor.putFloat(key, value);
    }

    /** Removes the key at the next commit(). */
    public void remove(String file, String key) {
        edit(file).remove(key);
    }

    public void commit() {
        for (SharedPreferences.Editor editor : pendingEdits.values()) {
            editor.commit();
        }
        pendingEdits.clear();
    }

    public void apply() {
        for (SharedPreferences.Editor editor : pendingEdits.values()) {
            editor.apply();
        }
        pendingEdits.clear();
    }

    public void save() {
        apply();
    }
}
