package monitor;

import android.content.Context;

import java.util.ArrayList;

/**
 * Watches a system state while registered and tells its listeners when it changes.
 */
public abstract class StateMonitor {
    public final int kind;
    public final Object listeners = new ArrayList();

    public StateMonitor(int kind) {
        this.kind = kind;
    }

    public abstract void register(Context context);

    public abstract void unregister(Context context);

    public abstract boolean isAvailable();
}
