package grid;

import android.view.View;

import callback.ApplyCallback;

/**
 * Applies the chosen grid option; its callback hears when the apply is done, on the root view's
 * thread.
 */
public final class GridApplyController {
    public final View rootView;
    public ApplyCallback callback;

    public GridApplyController(View rootView, ApplyCallback callback) {
        this.rootView = rootView;
        this.callback = callback;
    }
}
