package shape;

import app.listener.ActionDispatcher;

/**
 * Tells the shape section's listener, on the main thread, whether the colour settings are on once
 * a shape was applied.
 */
public final class ShapeStateRunnable implements Runnable {
    public final ActionDispatcher dispatcher;
    public final boolean ready;

    public ShapeStateRunnable(ActionDispatcher dispatcher, boolean ready) {
        this.dispatcher = dispatcher;
        this.ready = ready;
    }

    @Override
    public void run() {
        ShapeSettings settings = (ShapeSettings) dispatcher.target;
        if (settings.listener != null) {
            settings.listener.onEnabledChanged(ready);
        }
    }
}
