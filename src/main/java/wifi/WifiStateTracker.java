package wifi;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.handlers.AppBroadcastReceiver;

/** The Wi-Fi tile of the control center: its icon follows the Wi-Fi state. */
public final class WifiStateTracker {
    public final WifiManager wifiManager;
    public final ImageView iconView;
    /** Icons for off (0) and on (1). */
    public final int[] iconResources;

    public WifiStateTracker(Context context, ImageView iconView, int[] iconResources) {
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.iconView = iconView;
        this.iconResources = iconResources;
        onWifiStateChanged(wifiManager.isWifiEnabled() ? 1 : 0);
        // Held weakly by its receiver, so the registration does not keep the tile alive.
        ContextCompat.registerReceiver(context.getApplicationContext(), new AppBroadcastReceiver(this),
                new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void onWifiStateChanged(int state) {
        iconView.setImageResource(iconResources[state]);
    }
}
