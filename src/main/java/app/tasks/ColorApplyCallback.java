package app.tasks;

import android.os.Handler;
import android.os.Looper;

import com.android.customization.model.color.ColorSchemeHost;

import picker.OptionCallback;

/**
 * Passes the outcome of applying a custom colour, on the main thread, to the callback of the
 * colour picker.
 */
public final class ColorApplyCallback implements j.ViewParentCallback {
    public final ColorSchemeHost host;
    public final OptionCallback callback;
    public final OptionCallback previous;

    public ColorApplyCallback(ColorSchemeHost host, OptionCallback callback, OptionCallback previous) {
        this.host = host;
        this.callback = callback;
        this.previous = previous;
    }

    @Override
    public void onSuccess() {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    @Override
    public void onError(Throwable throwable) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(throwable));
    }
}
