package androidx.appcompat.widget;

import app.imageloader.ProgressResponseBody;
import app.imageloader.ProgressSource;

import kkwidget.EventWidget;

/**
 * One of the app's merged runnables, kept under the name its callers use (not an androidx class).
 * Kind 13 shows the events widget's loaded events; kind 20 reports the bytes a ProgressSource has
 * read to its body's progress listeners.
 */
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 13) {
            ((EventWidget) target).updateEvents();
            return;
        }
        ProgressSource source = (ProgressSource) target;
        ProgressResponseBody body = source.body;
        body.progressListeners.onProgress(body.url, source.lastNotifiedBytes, body.contentLength());
    }
}
