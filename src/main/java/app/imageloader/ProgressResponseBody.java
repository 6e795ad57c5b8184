package app.imageloader;

import android.os.Handler;
import android.os.Looper;

import app.tasks.e1_2;
import app.tasks.k0_2;

import java.util.logging.Logger;

import mb.i_2;
import mb.t_2;
import mb.w_2;

public final class ProgressResponseBody extends e1_2 {
    /**
     * Bound to the main looper, so progress callbacks run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public w_2 bufferedSource;
    public final String url;
    public final androidx.constraintlayout.core.state.a_2 progressListeners;
    public final e1_2 delegate;

    public ProgressResponseBody(String str, androidx.constraintlayout.core.state.a_2 progressListeners, e1_2 delegate) {
        this.url = str;
        this.progressListeners = progressListeners;
        this.delegate = delegate;
    }

    @Override
    public final long contentLength() {
        // Length and type come unchanged from the wrapped body.
        return delegate.contentLength();
    }

    @Override
    public final k0_2 contentType() {
        return delegate.contentType();
    }

    @Override
    public final i_2 source() {
        // Built once and cached, so repeated calls share one counting source and bytesRead is
        // never reset.
        if (bufferedSource == null) {
            i_2 delegateSource = delegate.source();
            ProgressSource progressSource = new ProgressSource(this, delegateSource);
            Logger logger = t_2.a;
            bufferedSource = new w_2(progressSource);
        }

        return bufferedSource;
    }
}
