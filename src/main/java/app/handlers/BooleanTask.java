package app.handlers;

import com.bumptech.glide.manager.NetworkConnectivityMonitor;

/** Kind 1: on the main thread, a connectivity monitor's listener hears the new state. */
public final class BooleanTask implements Runnable {
    public final Object target;
    public final boolean value;
    public final int kind;

    public BooleanTask(Object target, boolean value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((NetworkConnectivityMonitor) target).listener.onConnectivityChanged(value);
    }
}
