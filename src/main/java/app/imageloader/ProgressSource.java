package app.imageloader;

import mb.g_2;
import mb.i_2;
import mb.l_2;

public final class ProgressSource extends l_2 {
    public long bytesRead;
    public long lastNotifiedBytes;
    public final ProgressResponseBody body;

    public ProgressSource(ProgressResponseBody body, i_2 delegateSource) {
        super(delegateSource);
        this.body = body;
    }

    // Counts the bytes read and posts a progress update to the main thread when the total changes.
    @Override
    public final long d(g_2 sink, long byteCount) {
        long bytesReadForThisCall = a.d(sink, 8192L);
        // A result of -1 means end of stream. It adds 0 here, but -1 is still returned to the
        // caller.
        long totalRead = bytesRead + (bytesReadForThisCall == -1L ? 0L : bytesReadForThisCall);
        bytesRead = totalRead;

        // Posts only when the total changed. For example, a read of 8192 then -1 posts once, for
        // 8192.
        if (body.progressListeners != null && lastNotifiedBytes != totalRead) {
            lastNotifiedBytes = totalRead;
            ProgressResponseBody.mainHandler.post(new androidx.appcompat.widget.b_2(this, 20));
        }
        return bytesReadForThisCall;
    }
}
