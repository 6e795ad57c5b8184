/*
 * Tracks connectivity through ConnectivityManager network callbacks. Register subscribes a
 * NetworkStateCallback using a request built with no extra criteria. That callback fills
 * activeNetworks and networkTransports. Availability means at least one network is currently held.
 */
package receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import monitor.StateMonitor;

import java.util.HashMap;
import java.util.HashSet;

public final class NetworkMonitor extends StateMonitor {
    /**
     * Set by register and read by the callback to query each network, so the callbacks depend on
     * register having run first.
     */
    public ConnectivityManager connectivityManager;
    public final NetworkStateCallback networkCallback = new NetworkStateCallback(this);
    public final HashSet activeNetworks = new HashSet();
    /**
     * Maps a network's string form to "mobile" or "wifi". A network with neither transport gets no
     * entry.
     */
    public final HashMap networkTransports = new HashMap();

    public NetworkMonitor() {
        super(1);
    }

    @Override
    public final void register(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkRequest request = new NetworkRequest.Builder().build();
            try {
                connectivityManager.registerNetworkCallback(request, networkCallback);
            } catch (Exception e) {
                // no operation
            }
        }
    }

    @Override
    public final void unregister(Context context) {
        // The manager is fetched again and stored, then the callback is removed. Errors, such as
        // removing a callback that was never registered, are ignored.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager = manager;
        if (manager != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
                // no operation
            }
        }
    }

    @Override
    public final boolean isAvailable() {
        return this.activeNetworks.size() > 0;
    }
}
