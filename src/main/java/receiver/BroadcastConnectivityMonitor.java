/*
 * Watches connectivity through the system connectivity-change broadcast, registering and
 * unregistering one receiver that is built with this monitor as its owner.
 */
package receiver;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import broadcast.ConnectivityBroadcastReceiver;

import monitor.StateMonitor;

public final class BroadcastConnectivityMonitor extends StateMonitor {

    public final ConnectivityBroadcastReceiver connectivityReceiver = new ConnectivityBroadcastReceiver(this, 6);

    public BroadcastConnectivityMonitor() {
        super(1);
    }

    @Override
    public final void register(Context context2) {
        context2.getApplicationContext();
        try {
            // Registration failures are printed and swallowed, so a caller gets no sign that the
            // receiver is missing.
            ContextCompat.registerReceiver(context2, connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), 2);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void unregister(Context context) {
        context.getApplicationContext();
        try {
            context.unregisterReceiver(connectivityReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returned by isAvailable. This class never changes it, so it stays true unless other code
     * sets it.
     */
    public boolean enabled = true;

    @Override
    public final boolean isAvailable() {
        return (this.enabled);
    }
}
