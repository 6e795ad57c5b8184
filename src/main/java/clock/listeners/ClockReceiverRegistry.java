package clock.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * One receiver of the time broadcasts for all the clock widgets: registered with the first
 * listener, unregistered when the last one leaves.
 */
public final class ClockReceiverRegistry extends BroadcastReceiver {
    private static final ArrayList<ClockListener> sListeners = new ArrayList<>();
    private static ClockReceiverRegistry sReceiver;
    private static Context sContext;

    public static void register(Context context, ClockListener listener) {
        if (sReceiver != null && sContext != context.getApplicationContext()) {
            // Another application (a new process' app object): start over with it.
            sListeners.clear();
            sReceiver = null;
        }
        if (sListeners.contains(listener)) {
            return;
        }
        sListeners.add(listener);
        if (sReceiver == null) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(Intent.ACTION_DATE_CHANGED);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            sContext = context.getApplicationContext();
            sReceiver = new ClockReceiverRegistry();
            sContext.registerReceiver(sReceiver, filter);
        }
    }

    public static void unregister(ClockListener listener) {
        sListeners.remove(listener);
        if (sListeners.isEmpty() && sReceiver != null) {
            sContext.unregisterReceiver(sReceiver);
            sReceiver = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        for (ClockListener listener : new ArrayList<>(sListeners)) {
            if (Intent.ACTION_TIME_TICK.equals(action)) {
                listener.onTimeTick();
            } else if (Intent.ACTION_DATE_CHANGED.equals(action)) {
                listener.onDateChange();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.removeSecondUpdate();
            } else {
                listener.onTimeChange();
            }
        }
    }
}
