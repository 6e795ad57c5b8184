package wifi;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.handlers.AppBroadcastReceiver;
import com.welrovan.controlcenter.ControlCenterPanel;
import controls.ControlItemView;

/** The Wi-Fi tile of the control center: its icon follows the Wi-Fi state, a tap switches it. */
public final class WifiStateTracker implements ControlItemView.Controller {
    public final Context context;
    public final WifiManager wifiManager;
    public final ImageView iconView;
    /** Icons for off (0) and on (1). */
    public final int[] iconResources;

    public WifiStateTracker(Context context, ImageView iconView, int[] iconResources) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.iconView = iconView;
        this.iconResources = iconResources;
        onWifiStateChanged(wifiManager.isWifiEnabled() ? 1 : 0);
        // Held weakly by its receiver, so the registration does not keep the tile alive.
        ContextCompat.registerReceiver(context.getApplicationContext(), new AppBroadcastReceiver(this),
                new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Where apps may no longer switch Wi-Fi, the system's Wi-Fi panel opens instead. */
    @Override
    public void update() {
        boolean on = !wifiManager.isWifiEnabled();
        if (wifiManager.setWifiEnabled(on)) {
            ControlCenterPanel.sendStateChange(context, "wifi", on ? 1 : 0);
        } else {
            context.startActivity(new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void onWifiStateChanged(int state) {
        iconView.setImageResource(iconResources[state]);
    }
}
