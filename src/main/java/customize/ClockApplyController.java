package customize;

import android.view.View;

import callback.ApplyCallback;

/**
 * Applies the chosen clock option; its callback hears when the apply is done, on the root view's
 * thread.
 */
public final class ClockApplyController {
    public final View rootView;
    public ApplyCallback callback;

    public ClockApplyController(View rootView, ApplyCallback callback) {
        this.rootView = rootView;
        this.callback = callback;
    }
}
