package calvetia;

import app.handlers.ClockSyncTask;

import com.welrovan.os14.switchwidget.util.DraggableGridView;

import java.util.TimerTask;

/**
 * Timer task that clears the view's resetPending flag and posts follow-up work to the view's
 * handler. run() executes on the Timer thread.
 */
public final class ResetFlagTask extends TimerTask {
    public final DraggableGridView view;

    public ResetFlagTask(DraggableGridView draggableGridView) {
        this.view = draggableGridView;
    }

    @Override
    public final void run() {
        DraggableGridView current_view = this.view;
        // Check-then-clear means only one post is made per time the flag is set.
        if (current_view.resetPending) {
            current_view.resetPending = false;
            current_view.handler.post(new ClockSyncTask(this, 8));
        }
    }
}
