package preview;

import app.controller.SharedController;
import shape.ShapeSettings;

/**
 * Tells, on the main thread, whether the colour settings are enabled: kind 0 to a preview panel's
 * callback, kind 1 to a shape section's listener (both held by the controller).
 */
public final class ResultRunnable implements Runnable {
    public final SharedController controller;
    public final boolean enabled;
    public final int kind;

    public ResultRunnable(SharedController controller, boolean enabled, int kind) {
        this.controller = controller;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            PreviewPanel panel = (PreviewPanel) controller.delegate;
            if (panel.callback != null) {
                panel.callback.onEnabledChanged(enabled);
            }
        } else {
            ShapeSettings settings = (ShapeSettings) controller.delegate;
            if (settings.listener != null) {
                settings.listener.onEnabledChanged(enabled);
            }
        }
    }
}
