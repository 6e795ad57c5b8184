package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import monitor.StateMonitor;
import receiver.ChangeListener;

/**
 * Tells a state monitor's listeners about each connectivity broadcast.
 */
public final class ConnectivityBroadcastReceiver extends BroadcastReceiver {
    public final Object monitor;
    public final int kind;

    public ConnectivityBroadcastReceiver(Object monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (Object listener : new ArrayList((ArrayList) ((StateMonitor) monitor).listeners)) {
            if (listener != null) {
                ((ChangeListener) listener).onChange();
            }
        }
    }
}
