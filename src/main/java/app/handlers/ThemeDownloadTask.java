/*
 * Downloads one URL into a file named after the URL's last path segment and drives
 * activity.downloadButton through its states: 1 before the work starts, then 2 after a whole
 * download, which is also unzipped by a ThemeUnzipTask, or 0 otherwise. doInBackground runs on a
 * background thread and returns the byte count that onPostExecute judges against contentLength. A
 * file already on disk with the reported length is not fetched again. If the URL does not parse,
 * url and file stay null.
 */
package app.handlers;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.welrovan.theme.store.ThemeDownloadActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import storage.ThemeStorage;
import themeutil.ThemeUnzipTask;

public final class ThemeDownloadTask extends AsyncTask<Void, Object, Long> {
    /**
     * Stays null when no application context is passed; it is only handed to the unzip task.
     */
    public Context context;

    public File file;

    public final ThemeDownloadActivity activity;

    public ProgressFileOutputStream output;
    /**
     * Set from getContentLength, which is -1 when the length is unknown.
     */
    public int contentLength;
    public URL url;

    public int progress = 0;

    public ThemeDownloadTask(ThemeDownloadActivity displayActivity, String urlString, String savePath, Context appContext) {
        activity = displayActivity;
        if (appContext != null) {
            context = appContext;
        }
        // Only themeDir's existence is checked; when it is missing, mkdir creates savePath alone,
        // without parent folders, and its result is not checked.
        File dir = new File(ThemeStorage.themeDir);
        if (!dir.exists()) {
            File file = new File(savePath);
            file.mkdir();
        }

        try {
            this.url = new URL(urlString);
            // The name is the last segment of URL.getFile, which keeps any query: a file part
            // "/t/blue.zip" gives blue.zip, "/t/blue.zip?v=2" gives blue.zip?v=2.
            String fileName = new File(this.url.getFile()).getName();
            this.file = new File(savePath, fileName);
            this.url.getFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * publishProgress is protected, so this static wrapper lets code outside the class report
     * progress for a task.
     */
    public static void reportProgress(ThemeDownloadTask task, Object[] values) {
        task.publishProgress(values);
    }

    /**
     * Copies in 8 KB chunks and returns the bytes copied; both streams are closed even after an
     * error, and -1 is returned after an error.
     */
    public static int copyStream(InputStream in, OutputStream out) {
        int bytesProcessed = 0;
        byte[] buffer = new byte[8192];
        BufferedInputStream input = new BufferedInputStream(in, buffer.length);
        BufferedOutputStream output = new BufferedOutputStream(out, buffer.length);
        try {
            while (true) {
                int bytesRead = input.read(buffer, 0, buffer.length);
                if (bytesRead != -1) {
                    output.write(buffer, 0, bytesRead);
                    bytesProcessed += bytesRead;
                    continue;
                }
                output.flush();
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            bytesProcessed = -1;
        } finally {
            try {
                output.close();
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bytesProcessed;
    }

    @Override
    public final Long doInBackground(Void[] params) {
        long l = 0L;
        try {
            URLConnection connection = this.url.openConnection();
            if (connection == null) return 0L;

            try {
                if (this.file == null) return 0L;

                this.contentLength = connection.getContentLength();

                if (this.file.exists()) {
                    long available = 0L;
                    if (this.file.exists()) {
                        FileInputStream inputStream = new FileInputStream(this.file);
                        // available() serves as the file's size: a 4096-byte file against a
                        // reported 4096 returns 4096 without reading the network, and
                        // onPostExecute then treats it as whole and unzips it.
                        available = inputStream.available();
                        inputStream.close();
                    }
                    // An existing file whose size equals the reported length counts as already
                    // downloaded; nothing is fetched and that size is returned.
                    if (available == this.contentLength) {
                        this.file.getPath();
                        return available;
                    }
                }

                InputStream in = connection.getInputStream();
                output = new ProgressFileOutputStream(this, this.file, 0);
                // This two-value update carries 0 and the size in KB; onProgressUpdate acts only
                // on one-value arrays, so the button is left as is.
                publishProgress(new Integer[]{0, this.contentLength / 1024});
                l = copyStream(in, output);
                // A short copy is logged here; onPostExecute then neither unzips it nor shows it
                // downloaded. An unknown length (-1) skips the check.
                if (l != this.contentLength && this.contentLength != -1) {
                    Log.e("DownLoaderTaskUtil", "Download incomplete bytesCopied=" + l + ", length" + this.contentLength);
                }
                output.close();
                return l;
            } catch (Exception e) {
                e.printStackTrace();
                return l;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    @Override
    public final void onPostExecute(Long result) {
        // Only a whole download, or one of unknown length that got some bytes, sets state 2 and is
        // unzipped; otherwise the button goes back to state 0 to download again.
        boolean whole = !isCancelled() && result > 0 && (result == this.contentLength || this.contentLength == -1);
        // With contentLength 1000, a result of 1000 gives 2 and 600 gives 0; with contentLength
        // -1, 600 gives 2; a failed copy of -1 or a cancelled task gives 0.
        activity.downloadButton.state = whole ? 2 : 0;
        activity.downloadButton.postInvalidate();
        if (whole) {
            String unzipDir = null;
            // The unzip folder is themeDir plus the name before the first dot: blue.zip unzips
            // into themeDir + "blue" + separator.
            String[] splitName = this.file.getName().split("\\.");
            if (splitName[0] != null) {
                unzipDir = ThemeStorage.themeDir + splitName[0] + File.separator;
            }
            ThemeUnzipTask unzipTask = new ThemeUnzipTask(this.file.getPath(), unzipDir, context);
            unzipTask.execute(new Void[0]);
        }
    }

    @Override
    public final void onPreExecute() {
        if (activity.downloadButton != null) {
            activity.downloadButton.state = 1;
            activity.downloadButton.postInvalidate();
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        Integer[] progress = (Integer[]) values;
        if (activity.downloadButton != null && progress.length == 1 && contentLength != 0) {
            // The 100L makes the product a long so large byte counts do not overflow int: 500000
            // of 2000000 bytes gives 50000000 / 2000000 = 25.
            activity.downloadButton.progress = (int) (progress[0] * 100L / contentLength);
            activity.downloadButton.postInvalidate();
        }
    }
}
