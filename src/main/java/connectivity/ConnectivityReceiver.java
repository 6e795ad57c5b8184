package connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.wallpaper.module.SlidingActivityWallpaperHelper;

import java.util.ArrayList;

import iconedit.ConnectivityListener;

/**
 * Receives connectivity changes for the picker's network monitor and tells its listeners the new
 * state (1 connected, 0 not).
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final SlidingActivityWallpaperHelper monitor;
    public final int kind;

    public ConnectivityReceiver(SlidingActivityWallpaperHelper monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = monitor.getConnectionType();
        for (Object listener : new ArrayList((ArrayList) monitor.source)) {
            ((ConnectivityListener) listener).onConnectivityChanged(state);
        }
    }
}
