package k8;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Whether the launcher's colour overlay is on, kept by the launcher options provider under
 * "color_enabled".
 */
public final class ColorSettingsStore {
    public static ColorSettingsStore instance;

    public final Context context;
    public final Object executor = Executors.newSingleThreadExecutor();
    public final Object providerClient;
    public final Object settings;

    public ColorSettingsStore(Context context) {
        this.context = context;
        this.providerClient = new com.android.billingclient.api.c_2(context);
        this.settings = new w.WallpaperRequest(this);
    }

    public static synchronized ColorSettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new ColorSettingsStore(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Stores the flag; true when the provider took it.
     */
    public boolean setEnabled(boolean enabled) {
        com.android.billingclient.api.c_2 client = (com.android.billingclient.api.c_2) providerClient;
        if (client.b == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("string_value", enabled ? "1" : "0");
        return context.getContentResolver().update(client.j("color_enabled"), values, null, null) == 1;
    }

    public boolean isEnabled() {
        com.android.billingclient.api.c_2 client = (com.android.billingclient.api.c_2) providerClient;
        if (client.b == null) {
            return false;
        }
        try (Cursor cursor = context.getContentResolver().query(client.j("color_enabled"), null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && "1".equals(cursor.getString(0));
        }
    }
}
