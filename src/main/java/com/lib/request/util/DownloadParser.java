/*
 * Writes an HTTP response body to a file, unzipping it first when the body's media type or subtype
 * is zip, and then calls every callback's onSuc. The body is copied in 4 KB chunks. Streams are
 * closed on both the success and the failure paths, and any exception, checked or not, reaches the
 * caller unwrapped through sneakyThrow.
 */
package com.lib.request.util;

import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import com.lib.request.PrefUtils;
import com.lib.request.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DownloadParser {

    public static void download(File file, ResponseBody responseBody, ArrayList<Request.DownloadCallback> callbacks) {
        try {
            OutputStream outputStream = null;
            InputStream inputStream = null;
            // Creates any missing parent directories so the FileOutputStream below can open the
            // file.
            file.getParentFile().mkdirs();

            MediaType mediaType = responseBody.contentType();
            String type =  mediaType == null ? null : mediaType.type();
            String type2 =  mediaType == null ? null : mediaType.subtype();

            //保存文件使用
            File fTemp = file;
            //是否是zip解压
            boolean isZip = false;
            // Either half of the media type counts, so application/zip matches. The data then goes
            // to a sibling path with .zip appended, so a.bin is saved as a.bin.zip.
            if (TextUtils.equals(type, "zip") || TextUtils.equals(type2, "zip")) {
                fTemp = new File(fTemp.getAbsolutePath() + ".zip");
                isZip = true;
            }
            try {
                if (!fTemp.exists()) {
                    fTemp.createNewFile();
                }
                // Uses a 4096-byte buffer. read returns how many bytes were filled, so only that
                // count is written on each pass.
                byte[] fileReader = new byte[4096];
                long fileSize = responseBody.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = responseBody.byteStream();
                outputStream = new FileOutputStream(fTemp);
                long lastUpdate = 0;

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    long now = System.currentTimeMillis();
                    if (now - lastUpdate > 300 || fileSizeDownloaded == fileSize) {
                        if (callbacks != null) {
                            for (int i = 0; i < callbacks.size(); i++) {
                                Request.DownloadCallback callback = callbacks.get(i);
                            }
                        }
                        lastUpdate = now;
                    }
                }
                // Flushes before unzipping so the archive on disk is complete when it is read
                // back.
                outputStream.flush();
                if (isZip) PrefUtils.Companion.unzip(fTemp);
                // onSuc runs only after the copy and any unzip have finished without throwing. A
                // failure skips it and reaches the caller instead.
                if (callbacks != null)
                    for (int i = 0; i < callbacks.size(); i++) {
                        Request.DownloadCallback callback = callbacks.get(i);
                        callback.onSuc();
                    }
            } catch (Throwable th) {
                // Closes whatever was opened before the failure, then rethrows the same Throwable
                // so the outer catch receives it.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                throw th;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Throwable error) {
            // Rethrows the original error unchanged, including checked exceptions such as
            // IOException, even though download declares no throws clause.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the compiler accepts any Throwable here. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
