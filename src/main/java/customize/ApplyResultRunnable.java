package customize;

import android.view.View;

import app.listener.ListenerHub;
import callback.ApplyCallback;
import grid.GridApplyController;

/**
 * Posted when a clock (code 0) or grid (code 1) option has been applied: the root view shows
 * whether the colour settings are on, and the controller's callback hears of the success.
 */
public final class ApplyResultRunnable implements Runnable {
    public final ListenerHub hub;
    public final boolean applied;
    public final int code;

    public ApplyResultRunnable(ListenerHub hub, boolean applied, int code) {
        this.hub = hub;
        this.applied = applied;
        this.code = code;
    }

    @Override
    public void run() {
        View rootView;
        ApplyCallback callback;
        if (code == 0) {
            ClockApplyController controller = (ClockApplyController) hub.target;
            rootView = controller.rootView;
            callback = controller.callback;
        } else {
            GridApplyController controller = (GridApplyController) hub.target;
            rootView = controller.rootView;
            callback = controller.callback;
        }
        rootView.setActivated(applied);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
