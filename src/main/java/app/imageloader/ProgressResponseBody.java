/*
 * Response body that passes length and media type straight through from the wrapped body and
 * counts bytes as they are read. ProgressInterceptor creates one per response. Its source feeds
 * reads through ProgressSource, which posts updates on the shared main-thread handler.
 */
package app.imageloader;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.ResponseBody;


import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public BufferedSource bufferedSource;
    public final String url;
    public final androidx.constraintlayout.core.state.a_2 progressListeners;
    public final ResponseBody delegate;

    public ProgressResponseBody(String str, androidx.constraintlayout.core.state.a_2 progressListeners, ResponseBody delegate) {
        this.url = str;
        this.progressListeners = progressListeners;
        this.delegate = delegate;
    }

    @Override
    public final long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * Built on the first call and reused, so every caller reads the same stream and the byte count
     * keeps growing. Wrapping again would restart counting at 0 on a delegate that has already
     * been partly read.
     */
    @Override
    public final BufferedSource source() {
        if (bufferedSource == null) {
            BufferedSource delegateSource = delegate.source();
            ProgressSource progressSource = new ProgressSource(this, delegateSource);
            bufferedSource = Okio.buffer(progressSource);
        }

        return bufferedSource;
    }
}
