/*
 * Writes to the download file and, after each write, adds the byte count to the task's bytesCopied
 * and publishes the running total as a single progress value.
 */
package app.handlers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CountingFileOutputStream(val downloader: ThemeDownloadTask2, file: File) :
    FileOutputStream(file) {

    @Throws(IOException::class)
    override fun write(buffer: ByteArray, offset: Int, count: Int) {
        super.write(buffer, offset, count)
        downloader.bytesCopied += count
        ThemeDownloadTask2.publish(downloader, downloader.bytesCopied)
    }
}
