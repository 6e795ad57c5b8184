/*
 * File stream that reports the total bytes written so far to the AsyncTask that owns it. Kind 0
 * adds to a ThemeDownloadTask's progress and any other kind to a ThemeUnzipTask's, after each
 * array write.
 */
package app.handlers;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import themeutil.ThemeUnzipTask;

public final class ProgressFileOutputStream extends FileOutputStream {
    public final int kind;
    public final AsyncTask task;

    public ProgressFileOutputStream(AsyncTask task, File file, int kind) throws FileNotFoundException {
        super(file);
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void write(byte[] b10, int off, int len) throws IOException {
        switch (this.kind) {
            case 0:
                // Progress is added only after the write returns, so a write that throws is not
                // counted. Writes of 8192 then 4096 bytes report 8192 and then 12288.
                super.write(b10, off, len);
                ThemeDownloadTask themeDownloadTask = (ThemeDownloadTask) ((Object) this.task);
                themeDownloadTask.progress = len + themeDownloadTask.progress;
                ThemeDownloadTask.reportProgress(themeDownloadTask, new Integer[]{themeDownloadTask.progress});
                break;
            default:
                super.write(b10, off, len);
                ThemeUnzipTask themeUnzipTask = (ThemeUnzipTask) ((Object) this.task);
                themeUnzipTask.progress = len + themeUnzipTask.progress;
                ThemeUnzipTask.postProgress(themeUnzipTask, new Integer[]{themeUnzipTask.progress});
                break;
        }
    }
}
