/*
 * Loads grid options on the executor thread, using refresh to choose cached or reloaded data, then
 * posts the list and callback to the main looper.
 */
package app.grid;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.IconTaskRunnable;

import java.util.List;

public final class ResultDispatchRunnable implements Runnable {

    public final GridOptionRepository repository;
    public final boolean refresh;
    public final options.ResultCallback callback;

    public ResultDispatchRunnable(GridOptionRepository gridOptionRepository, boolean refresh, options.ResultCallback gridOptionsCallback) {
        this.repository = gridOptionRepository;
        this.refresh = refresh;
        this.callback = gridOptionsCallback;
    }

    @Override
    public final void run() {
        List gridOptionList = this.repository.optionStore.getOptions(this.refresh);
        // A handler on the main looper makes the callback run on the UI thread, not the executor
        // thread.
        new Handler(Looper.getMainLooper()).post(new IconTaskRunnable(13, this.callback, gridOptionList));
    }
}
