/*
 * Okio source that sits between the response body and its reader, keeping a running byte total and
 * posting a main-thread task each time that total moves.
 */
package app.imageloader;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
    public long bytesRead;
    public long lastNotifiedBytes;
    public final ProgressResponseBody body;

    public ProgressSource(ProgressResponseBody body, Source delegateSource) {
        super(delegateSource);
        this.body = body;
    }

    // Counts the bytes read and posts a progress update to the main thread when the total changes.
    @Override
    public final long read(Buffer sink, long byteCount) throws java.io.IOException {
        long bytesReadForThisCall = super.read(sink, byteCount);
        // End of stream returns -1, which adds nothing. For example, reads of 8192, 4000 and -1
        // give totals 8192, 12192 and 12192, so the last call posts no update.
        long totalRead = bytesRead + (bytesReadForThisCall == -1L ? 0L : bytesReadForThisCall);
        bytesRead = totalRead;

        if (body.progressListeners != null && lastNotifiedBytes != totalRead) {
            lastNotifiedBytes = totalRead;
            ProgressResponseBody.mainHandler.post(new androidx.appcompat.widget.b_2(this, 20));
        }
        return bytesReadForThisCall;
    }
}
