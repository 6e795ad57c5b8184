/*
 * Keeps a NetworkMonitor's network records current from system callbacks. onAvailable adds the
 * network's string form to the active set and records whether it is mobile or wifi. onLost removes
 * both entries. Both callbacks then notify the owner's listeners, which are read as an ArrayList,
 * so that field must hold one.
 */
package receiver;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.util.Objects;

import java.util.ArrayList;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor owner;

    public NetworkStateCallback(NetworkMonitor monitor) {
        this.owner = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // The network is added before its details are read, so isAvailable turns true even when
        // info or capabilities come back null.
        this.owner.activeNetworks.add(network.toString());
        NetworkInfo networkInfo = owner.connectivityManager.getNetworkInfo(network);
        NetworkCapabilities networkCapabilities = owner.connectivityManager.getNetworkCapabilities(network);
        if (networkInfo == null || networkCapabilities == null) {
            // no operation
        } else {
            try {
                // Cellular is checked first, so a network reporting both transports is recorded as
                // mobile.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    owner.networkTransports.put(network.toString(), "mobile");
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    owner.networkTransports.put(network.toString(), "wifi");
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                network.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Listeners are notified by index after the maps change; null entries are skipped.
        for (int i = 0; i < ((ArrayList) owner.listeners).size(); i++) {
            ChangeListener listener = (ChangeListener) ((ArrayList) owner.listeners).get(i);
            if (listener != null) {
                listener.onChange();
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        // Removing a network that was never added leaves the set unchanged.
        this.owner.activeNetworks.remove(network.toString());
        try {
            NetworkInfo networkInfo = owner.connectivityManager.getNetworkInfo(network);
            // The transport entry is dropped on loss too.
            owner.networkTransports.remove(network.toString());
            network.toString();
            Objects.toString(networkInfo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Listeners hear of a loss only after both entries are gone, so isAvailable already
        // reflects it.
        for (int i = 0; i < ((ArrayList) owner.listeners).size(); i++) {
            ChangeListener listener = (ChangeListener) ((ArrayList) owner.listeners).get(i);
            if (listener != null) {
                listener.onChange();
            }
        }
    }
}
