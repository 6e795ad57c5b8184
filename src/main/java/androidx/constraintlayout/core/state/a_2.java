package androidx.constraintlayout.core.state;

import app.imageloader.ProgressListener;
import app.imageloader.ProgressRegistry;

/**
 * One of the app's merged callbacks, kept under the name its callers use (not an androidx class).
 * Kind 2 dispatches an image download's progress to the listener registered for its URL, in
 * percent of the body's length.
 */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public final void onProgress(String url, long bytesRead, long contentLength) {
        ProgressListener listener = (ProgressListener) ProgressRegistry.listeners.get(url);
        // A body of unknown length (-1) reports no progress.
        if (listener != null && contentLength > 0) {
            listener.onProgress((int) (bytesRead * 100 / contentLength));
        }
    }
}
