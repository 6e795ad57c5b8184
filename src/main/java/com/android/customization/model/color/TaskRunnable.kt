/*
 * Dispatches on taskType like ActionRunnable, casting owner, firstArg and secondArg to what each
 * job needs. Job 0 throttles color apply requests and queues ActionRunnable job 0 on
 * ColorRepository.executor; job 5 fetches weather data and posts ActionRunnable job 5 to the view
 * with the result. Job 1 and the default branch do their blocking work here and post the outcome
 * to the main looper. The remaining jobs set a folder background path, store a loaded list, apply
 * a color result, or append a line to a log file.
 */
package com.android.customization.model.color

import app.callbacks.IconTaskRunnable
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import app.tasks.ColorApplyCallback
import picker.OptionCallback as ClockFaceOptionList
import com.android.wallpaper.module.BitmapLoadCallback
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity
import com.weather.widget.WidgetWeatherActivity
import preview.PreviewView
import preview.WeatherWidgetView
import clockcolor.ColorCallback
import clockcolor.ColorResult
import options.ResultCallback
import app.grid.GridOptionRepository as ListLoader
import preview.PreviewView as ResultHandler
import launcher.theme.DiskBasedLogger
import launcher.theme.PreviewClient
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Calendar

class TaskRunnable(val owner: Any?, val taskType: Int, val firstArg: Any?, val secondArg: Any?) :
    Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val host = owner as ColorSchemeHost
                with(host.controller) {
                    selectedOptions.size
                    // The callback wraps the host and both option lists and becomes the callback
                    // of the queued apply job.
                    val updateFontAndShapeIfNeed = ColorApplyCallback(host, firstArg as ClockFaceOptionList, secondArg as ClockFaceOptionList?)

                    // Ignore repeated requests within 500 ms
                    if (SystemClock.elapsedRealtime() - lastApplyTime >= 500) {
                        // The time is recorded only when a request is accepted, so taps at 0, 300
                        // and 600 ms apply at 0 and 600 ms; the 300 ms tap is dropped, not
                        // delayed.
                        lastApplyTime = SystemClock.elapsedRealtime()
                        ColorRepository.executor.submit(
                            ActionRunnable(
                                settingsManager,
                                0,
                                selectedOptions,
                                updateFontAndShapeIfNeed
                            )
                        )
                    }
                }
            }

            1 -> {
                val src = owner as Bitmap
                val bounds = firstArg as Rect
                val callback = secondArg as BitmapLoadCallback

                try {
                    // Scaling to the bounds' size can run out of memory; that OutOfMemoryError is
                    // caught, and in both cases the outcome is posted to the main looper with the
                    // callback.
                    val dst =
                        Bitmap.createScaledBitmap(src, bounds.width(), bounds.height(), true)
                    Handler(Looper.getMainLooper()).post(androidx.window.area.c_2(2, callback, dst))
                } catch (e: OutOfMemoryError) {
                    Handler(Looper.getMainLooper()).post(IconTaskRunnable(4, callback, e))
                }
            }

            5 -> {
                val view = owner as WeatherWidgetView
                val url = WidgetWeatherActivity.getWeatherString(WidgetWeatherActivity.getWeatherData(view.context))
                // An empty weather string ends the job without calling anything; a null result
                // does the same.
                if (!TextUtils.isEmpty(url)) {
                    val callback = firstArg as ColorCallback
                    val result = com.bumptech.glide.g_2.z(url, callback)
                    if (result != null) {
                        // The apply step is posted to the view so it runs on that view's UI
                        // thread.
                        view.post(ActionRunnable(secondArg as PreviewView, 5, result, callback))
                    }
                }
            }

            6 -> {
                val cfgItem = owner as FolderSuperConfigActivity.BgItem
                val bgItem = cfgItem.superFolderBgItem
                val activity = firstArg as FolderSuperConfigActivity
                activity.folderBgItem = bgItem
                // folderBgItem is read back with !! right after it is assigned, so a null
                // superFolderBgItem throws NullPointerException here before the layout is updated.
                activity.folderBgItem!!.filePath = (secondArg as File).absolutePath
                activity.folderSuperLayout.updateBgFilePath(bgItem)
            }

            7 -> {
                val loader = owner as ListLoader
                val callback = firstArg as ResultCallback?
                if (callback != null) {
                    // A null callback skips everything, including storing the list; a null or
                    // empty list reports onError(null) and leaves loader.items as it was, while a
                    // non-empty list is copied into loader.items before onResult.
                    val list = secondArg as List<Any?>?
                    if (list != null && !list.isEmpty()) {
                        loader.items = ArrayList(list)
                        callback.onResult(list)
                    } else {
                        callback.onError(null)
                    }
                }
            }

            8 -> {
                val result = firstArg as ColorResult
                val callback = secondArg as ColorCallback
                val handler = owner as ResultHandler
                try {
                    // An Exception from applyResult is logged and not rethrown, so the callback
                    // may not be reached.
                    handler.applyResult(result, callback)
                } catch (e: Exception) {
                    Log.e("TaskRunnable", "Unable to apply color result to preview", e)
                }
            }

            9 -> {
                val context = owner as Context
                val tag = firstArg as String
                val msg = secondArg as String
                // Each call appends one line of the form date/E tag: msg to logs.txt;
                // openFileOutput takes only the file name and resolves it in the app's files
                // directory.
                val file = File(context.filesDir, "logs.txt")
                val dateString =
                    DiskBasedLogger.DATE_FORMAT.format(Calendar.getInstance().time)
                val formattedValue = "$dateString/E $tag: $msg\n"
                // Append the error line to the on-disk log
                synchronized(DiskBasedLogger.LOCK) {
                    // Holding DiskBasedLogger.LOCK keeps appends that use the same lock from
                    // interleaving; an IOException is logged and that line is lost.
                    try {
                        val out =
                            context.openFileOutput(file.name, Context.MODE_APPEND)
                        out.use { it.write(formattedValue.toByteArray(StandardCharsets.UTF_8)) }
                    } catch (e: IOException) {
                        Log.e("DiskBasedLogger", "Unable to close output stream for disk-based log buffer", e)
                    }
                }
            }

            else -> {
                // Asks the provider at getUri("preview") for get_preview with firstArg as extras,
                // blocking this thread, then posts the returned Bundle, which may be null, to the
                // main looper together with secondArg.
                val bundle = (owner as PreviewClient).run {
                    context.contentResolver.call(
                        getUri("preview"),
                        "get_preview",
                        null,
                        firstArg as Bundle?
                    )
                }
                Handler(Looper.getMainLooper()).post(androidx.window.area.c_2(20, secondArg as androidx.window.embedding.a_2, bundle))
            }
        }
    }
}
