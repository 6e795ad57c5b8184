package purchase;

import android.content.Context;

import com.android.billingclient.api.c_2;

/**
 * Holds the client of the launcher options provider that purchased features write to; it is null
 * when no provider serves the app (then nothing is synced).
 */
public final class PurchaseManager {
    private static PurchaseManager instance;
    public final Object billingClient;

    private PurchaseManager(Context context) {
        c_2 client = new c_2(context);
        billingClient = client.b != null ? client : null;
    }

    public static synchronized PurchaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new PurchaseManager(context.getApplicationContext());
        }
        return instance;
    }
}
