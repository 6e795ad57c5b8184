/*
 * Downloads one theme file on a background thread, drives the detail screen's download button, and
 * unzips the file once it is complete. The constructor works out the URL and a target file named
 * after the URL path's last segment. onPreExecute puts the button in its busy state, and
 * doInBackground reuses a matching existing file or copies the stream through
 * CountingFileOutputStream, which publishes the byte count as it goes. onProgressUpdate turns that
 * count into a percentage, and onPostExecute either unzips the file or resets the button.
 */
package app.handlers

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.welrovan.theme.store.ThemeDetailActivity
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import storage.ThemeStorage
import themeutil.ThemeUnzipTask

class ThemeDownloadTask2(
    val activity: ThemeDetailActivity,
    urlStrings: String,
    destinationPath: String,
    var context: Context?
) : AsyncTask<Void, Int, Long>() {

    val tag = "DownLoaderTaskUtil"
    var url: URL? = null
    var file: File? = null
    var contentLength = 0
    var bytesCopied = 0

    init {
        // If the theme directory is missing, the destination is created with mkdir, which makes
        // only its last level.
        if (!File(ThemeStorage.themeDir).exists()) {
            File(destinationPath).mkdir()
        }
        try {
            url = URL(urlStrings)
            // The file takes its name from the URL path, so "/themes/t1.zip" becomes "t1.zip". A
            // malformed URL leaves url null, and doInBackground then catches the failure and
            // returns 0.
            file = File(destinationPath, File(url!!.file).name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        // Repeats the first init's steps and assigns url and file the same values again.
        if (!File(ThemeStorage.themeDir).exists()) {
            File(destinationPath).mkdir()
        }
        try {
            url = URL(urlStrings)
            file = File(destinationPath, File(url!!.file).name)
            url!!.file
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doInBackground(vararg params: Void?): Long {
        var connection: URLConnection? = null
        try {
            // A null connection or a failed open returns 0, so onPostExecute resets the button.
            connection = url!!.openConnection() ?: return 0.toLong()
            // URLConnection reports -1 when the server gives no length.
            contentLength = connection.contentLength
        } catch (e: Exception) {
            e.printStackTrace()
            return 0.toLong()
        }
        var length: Long = 0
        try {
            // If an existing file's available() count equals contentLength, nothing is fetched and
            // that count is returned. onPostExecute still unzips that file.
            if (file!!.exists()) {
                var currentLength: Long = 0
                if (file!!.exists()) {
                    val inputStream = FileInputStream(file)
                    currentLength = inputStream.available().toLong()
                    inputStream.close()
                }
                if (currentLength == contentLength.toLong()) {
                    file!!.name
                    return currentLength
                }
            }
            val inputStream = connection!!.getInputStream()
            val output = CountingFileOutputStream(this, file!!)
            // This two-value call only seeds progress, and onProgressUpdate ignores it because it
            // acts only on single values.
            publishProgress(0, contentLength / 1024)
            length = copyStream(inputStream, output).toLong()
            // A short copy is only logged here; onPostExecute decides whether the result counts as
            // complete.
            if (length != contentLength.toLong() && contentLength != -1) {
                Log.e(
                    tag,
                    "Download incomplete bytesCopied=" + length + ", length" + contentLength
                )
            }
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return length
    }

    /**
     * Only a whole download, or one of unknown length that got some bytes, marks the button
     * installed and is unzipped; otherwise the button is ready to download again.
     */
    override fun onPostExecute(result: Long?) {
        if (!isCancelled && result!! > 0 && (result == contentLength.toLong() || contentLength == -1)) {
            activity.binding.downloadButton.progress = 100
            activity.binding.downloadButton.setState(3)
            activity.binding.downloadButton.currentText = activity.resources.getString(R.string.installed_text)
            activity.binding.downloadButton.invalidate()
            val filePath = file!!.path
            val fileName = file!!.name
            // The theme name is the file name up to its first dot, so "t1.zip" is unzipped into
            // themeDir + "t1/".
            val name = fileName.split(".")[0]
            val destDirPath = ThemeStorage.themeDir + name + "/"
            ThemeUnzipTask(filePath, destDirPath, context).execute()
        } else {
            activity.binding.downloadButton.setState(0)
        }
    }

    override fun onProgressUpdate(vararg values: Int?) {
        // Only the single byte counts sent by CountingFileOutputStream update the button.
        if (values.size == 1) {
            if (contentLength != 0) {
                // 计算下载进度百分比
                val percentage = ((values[0]!! * 100L) / contentLength).toInt()
                activity.binding.downloadButton.progress = percentage
                val progressFloat = (values[0]!! * 100.0f) / contentLength
                activity.binding.downloadButton.setProgressText("", progressFloat)
            }
        }
    }

    override fun onPreExecute() {
        activity.binding.downloadButton.setState(1)
    }

    companion object {
        /**
         * Lets CountingFileOutputStream report progress, because AsyncTask keeps publishProgress
         * protected.
         */
        fun publish(o: ThemeDownloadTask2?, vararg values: Int?) {
            o!!.publishProgress(*values)
        }

        /**
         * Copies the input stream to the file in 8 KB chunks and returns the number of bytes
         * moved, or -1 if any read or write fails.
         */
        fun copyStream(
            from: InputStream,
            to: CountingFileOutputStream
        ): Int {
            var transferred = 0
            val buffer = ByteArray(4096 * 2)
            val `in` = BufferedInputStream(from, 4096 * 2)
            val out = BufferedOutputStream(to, 4096 * 2)
            try {
                while (true) {
                    val read: Int = `in`.read(buffer, 0, buffer.size)
                    if (read == -1) {
                        break
                    }
                    out.write(buffer, 0, read)
                    transferred += read
                }
                out.flush()
            } catch (e: Exception) {
                e.printStackTrace()
                transferred = -1
            } finally {
                // Both streams are closed even after a failure, and closing the buffered output
                // also closes the file stream under it.
                try {
                    out.close()
                    `in`.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return transferred
        }
    }
}
