/*
 * Bundles many unrelated background and UI jobs into one Runnable, and the integer kind picks
 * which job runs against the untyped target. Kinds 0 and 6 loop for as long as they keep their
 * thread. Most other kinds run once to refresh views such as clocks, selectors, control bars and a
 * frame-widget preview. Kind 14 carries out a whole video transcode, from opening the source to
 * reporting the result. The caller must pair each kind with a target of the matching type, because
 * every branch casts target without checking it.
 */
package app.tasks

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import clock.widget.AnalogClockWidget
import cache.ActiveReferences
import cache.ResourceReference
import app.clicks.ViewClickListener
import clock.ClassicClockView
import clock.MinimalClockView
import composer.ComposerEngine
import composer.VideoComposer
import config.AppSettings
import config.ConfigNotifier
import config.ConfigObserver
import config.ConfigSubscriber
import app.listener.ActionDispatcher
import filter.DefaultFilter
import app.folder.Folder2
import frame.FrameLoadTask
import app.handlers.AdRewardCallback
import handlers.SlotClickListener
import app.handlers.WallpaperSetClickListener
import media.VideoSize
import selector.FolderLoadCallback
import app.controller.SharedController
import storage.ThemeStorage
import util.EnumSupport
import com.android.wallpaper.module.ThemeResourceLoader
import com.example.search.SearchActivity
import com.facebook.ads.MediaView
import com.gallery.imageselector.ImageSelectorActivity
import com.gallery.imageselector.VideoSelectorActivity
import com.ironsource.adqualitysdk.sdk.i.rotationForIndex
import com.welrovan.controlcenter.ControlCenterPanel
import com.lib.request.Request
import com.welrovan.os14.launcher.R
import com.widgetbox.lib.base.bean.Size
import com.widgetbox.lib.framewidget.AddImageView

import controlbar.BrightnessControlView
import controlbar.ControlBarView
import controlbar.VolumeControlView

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * Holds the object a job acts on and the selector for that job, both fixed at construction, so
 * each target and kind needs its own instance. A kind outside 0 to 17 falls to the last branch and
 * expects a ControlCenterPanel.
 */
class TaskRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Runs the chosen job on whichever thread executes this runnable. The poster must run the
     * view-touching kinds on the UI thread. Kinds 0 and 6 block in loops and hold their thread
     * until they return.
     */
    override fun run() {
        when (kind) {

            // 定时队列：等待到下一个到期时间
            0 -> {
                val queue = target as TimerQueue?
                while (true) {
                    // runDue receives the current nanoTime and returns -1 to end the loop, a
                    // positive wait in nanoseconds, or any other value to check again at once.
                    val nanos = queue!!.runDue(System.nanoTime())
                    if (nanos == -1L) return
                    if (nanos > 0L) {
                        // Object.wait takes milliseconds plus a nanosecond remainder, so the wait
                        // is split: 2,500,000,300 ns becomes millis 2500 and remainNanos 300.
                        val millis = nanos / 1000000L
                        val remainNanos = nanos - millis * 1000000L
                        // Waiting while holding the queue's monitor lets a notify on the same
                        // queue wake this loop before the timeout. An interrupt is swallowed, and
                        // the loop simply asks runDue again.
                        synchronized(queue) {
                            try {
                                (queue as java.lang.Object).wait(millis, remainNanos.toInt())
                            } catch (e: InterruptedException) {
                            }
                        }
                    }
                }
            }

            // 数据刷新
            1 -> {
                // Reaches the wallpaper loader through the callback's listener, which must be a
                // WallpaperSetClickListener. When that listener has no loader, nothing is
                // refreshed.
                val wrapper = target as AdRewardCallback?
                val listener = wrapper!!.listener as WallpaperSetClickListener
                val dataList = listener.loader
                if (dataList != null) dataList.onWallpaperSet()
            }

            // MediaView: removeAllViews → 重新创建 → attach → initialize
            2 -> {
                // The ad SDK rebuilds its media view's API here; that API and its fields are
                // internal to the SDK.
                target as MediaView?
            }

            // Kinds 3, 4 and 5 make the same push of AppSettings.current to a notifier. Kind 3
            // reaches it directly, and kinds 4 and 5 reach it through a ConfigObserver or
            // ConfigSubscriber holder.
            3 -> (target as ConfigNotifier).notifyChange(AppSettings.current)

            4 -> (target as ConfigObserver).notifier.notifyChange(AppSettings.current)

            5 -> (target as ConfigSubscriber).notifier.notifyChange(AppSettings.current)

            // 引用队列消费循环
            6 -> {
                // Loops until interrupted, with no other exit path.
                val handler = target as ActiveReferences?
                while (true) {
                    try {
                        // Each reference taken from the queue is cast to ResourceReference and
                        // passed to cleanup, one at a time.
                        val msg = handler!!.referenceQueue.remove() as ResourceReference
                        handler.cleanup(msg)
                    } catch (e: InterruptedException) {
                        // Catching InterruptedException clears the thread's interrupt flag, so it
                        // is set again here; code further up this thread can still see the request
                        // to stop.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

            // ImageSelectorActivity: 渐隐
            7 -> {
                // The barShown flag keeps a second call from restarting the fade on a bar that is
                // already hidden. It is cleared when the animation starts, not when it ends.
                val activity = target as ImageSelectorActivity?
                if (activity!!.barShown) {
                    // Animates alpha from 1 to 0 over 300 ms. The bar stays in the layout and only
                    // becomes transparent.
                    ObjectAnimator.ofFloat(activity.floatingBar, "alpha", 1f, 0f).setDuration(300).start()
                    activity.barShown = false
                }
            }

            // ImageSelectorActivity: 切换到第一个文件夹
            8 -> {
                // Acts only when the host already has a non-empty folder list. It first refreshes
                // that list through updateFolders and then selects whatever sits at index 0. With
                // null or empty folders, nothing happens.
                val activity = target as FolderLoadCallback?
                val folders = activity!!.host.folders
                if (folders != null && !folders.isEmpty()) {
                    ImageSelectorActivity.updateFolders(activity.host)
                    val host = activity.host
                    host.selectFolder(host.folders.get(0) as Folder2)
                }
            }

            // VideoSelectorActivity: 检查文件夹列表
            9 -> {
                // The delegate is cast to VideoSelectorActivity on each access, so a delegate of
                // any other type throws ClassCastException.
                val controller = target as SharedController?
                val folders = (controller!!.delegate as VideoSelectorActivity).folders
                if (folders != null && !folders.isEmpty()) {
                    val videoActivity = controller.delegate as VideoSelectorActivity
                    val currentFolders = videoActivity.folders
                    if (currentFolders != null && !currentFolders.isEmpty()) {
                        LinearLayoutManager(videoActivity)
                        throw NullPointerException()
                    }
                    val videoActivity2 = controller.delegate as VideoSelectorActivity
                    videoActivity2.folders.get(0) as Folder2
                }
            }

            // 经典时钟：刷新时间和日期
            10 -> {
                val minute: Int
                var hour: Int
                // Minute and hour come from separate Calendar instances. At an hour boundary the
                // two values can therefore belong to different moments.
                minute = Calendar.getInstance().get(12)
                val task = target as ClassicClockView?

                if (DateFormat.is24HourFormat(task!!.context)) {
                    hour = Calendar.getInstance().get(11)
                } else {
                    hour = Calendar.getInstance().get(10)
                    // In 12-hour mode, an hour value of 0 is shown as 12.
                    if (hour == 0) hour = 12
                }

                // 时、分各两位
                task.hourText.setText("" + hour / 10 + hour % 10)
                // Hour and minute are each written as tens digit then units digit, which keeps a
                // leading zero: hour 9 gives "0" + "9" = "09", and minute 5 gives "05".
                task.minuteText.setText("" + minute / 10 + minute % 10)

                // 日期
                val date = Date(System.currentTimeMillis())
                // Weekday and date use Locale.ENGLISH whatever the device language, giving text
                // such as "Monday" and "March 07".
                task.weekdayText.setText(SimpleDateFormat("EEEE", Locale.ENGLISH).format(date))
                task.dateText.setText(SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date))
            }

            // 简约时钟：刷新时间和日期
            11 -> {
                // Same steps as kind 10, applied to the MinimalClockView's own text views.
                val minute: Int
                var hour: Int
                minute = Calendar.getInstance().get(12)
                val task = target as MinimalClockView?

                if (DateFormat.is24HourFormat(task!!.context)) {
                    hour = Calendar.getInstance().get(11)
                } else {
                    hour = Calendar.getInstance().get(10)
                    if (hour == 0) hour = 12
                }

                // 时、分各两位
                task.hourText.setText("" + hour / 10 + hour % 10)
                task.minuteText.setText("" + minute / 10 + minute % 10)

                // 日期
                val date = Date(System.currentTimeMillis())
                task.weekdayText.setText(SimpleDateFormat("EEEE", Locale.ENGLISH).format(date))
                task.dateText.setText(SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date))
            }

            // 相框小部件预览
            12 -> {
                // Nothing is drawn until the preview has a bean.
                val preview = (target as FrameLoadTask?)!!.frameView
                val fd = preview.bean
                if (fd == null) return

                // The frame name is the last path segment of download_url without its extension;
                // ".../frames/ocean.zip" gives "ocean". That name selects a folder under
                // res/frame_widget in external files.
                val downloadUrl = fd.download_url
                val frameName = downloadUrl.substring(
                    downloadUrl.lastIndexOf("/") + 1,
                    downloadUrl.lastIndexOf(".")
                )
                val ctx = preview.appContext
                val baseDir = ctx.getExternalFilesDir(null)
                val frameResDir = File(baseDir, "res")
                val frameResPath = frameResDir.absolutePath + "/frame_widget/" + frameName
                val resFile = File(frameResPath)

                val layout = preview.findViewById<RelativeLayout>(R.id.fl_frame)!!
                // Empties every slot container before rebuilding, so repeated runs do not stack
                // old images.
                preview.slotIds.forEach { id ->
                    preview.findViewById<ViewGroup>(id)!!.removeAllViews()
                }

                // 设置边框和背景
                try {
                    // Backgrounds are applied in order: first the frame preview file, then the
                    // photo at photoPath, which replaces it when it decodes. A missing file or a
                    // bitmap that fails to decode leaves the earlier background in place.
                    val bgFile = Request.findLocalFile(ctx, fd.frame_name, fd.frame_preview)
                    if (bgFile != null) {
                        val bmp: Bitmap? = try {
                            FileInputStream(bgFile).use { BitmapFactory.decodeStream(it) }
                        } catch (e: FileNotFoundException) {
                            null
                        }
                        if (bmp != null) {
                            layout.background = BitmapDrawable(bmp)
                            layout.visibility = View.VISIBLE
                        }
                    }
                    // A photoPath equal to "photo_path_def" counts as no photo, the same as an
                    // empty path.
                    if (!TextUtils.isEmpty(preview.photoPath) && !TextUtils.equals(preview.photoPath, "photo_path_def")) {
                        var photoBmp: Bitmap? = null
                        try {
                            // openFileInput reads from the app's private files directory, so
                            // photoPath is used as a file name there. Any read error leaves
                            // photoBmp null.
                            photoBmp = ctx.openFileInput(preview.photoPath).use { BitmapFactory.decodeStream(it) }
                        } catch (e2: FileNotFoundException) {
                            e2.printStackTrace()
                        } catch (e2: Exception) {
                        }
                        if (photoBmp != null) {
                            layout.background = BitmapDrawable(photoBmp)
                            layout.visibility = View.VISIBLE
                        }
                    }

                    // Unlike the earlier reads, a missing back image throws FileNotFoundException
                    // to the outer catch. That catch skips sizing and slot building for this run.
                    val backFile = File(resFile, fd.frame_back + ".png")
                    val backBmp = FileInputStream(backFile).use { BitmapFactory.decodeStream(it) }
                    if (backBmp != null) {
                        val watermark = preview.findViewById<View>(R.id.watermark)!!
                        watermark.background = BitmapDrawable(backBmp)
                        watermark.visibility = View.VISIBLE
                    }
                    // Sizes are dp values converted with the system density. At density 2.0, h is
                    // 300 px and w is 624 px, or 300 px for a "2x2" span.
                    val h = (150 * Resources.getSystem().displayMetrics.density).toInt()
                    val w = if (TextUtils.equals(fd.frame_span, "2x2")) h
                        else (312 * Resources.getSystem().displayMetrics.density).toInt()
                    layout.layoutParams.width = w
                    layout.layoutParams.height = h

                    // One branch shows the single photoView, filled from the first crop URI when
                    // hasEntries allows. The other branch hides photoView and builds one
                    // AddImageView per entry of fd.size.
                    if (com.bumptech.glide.d.isNullOrEmpty(fd.size)) {
                        preview.photoView.visibility = View.VISIBLE
                        preview.photoView.setImageBitmap(null)
                        if (com.bumptech.glide.d.hasEntries(fd.frame_item_crop)) {
                            val uri = fd.frame_item_crop[0] as Uri?
                            if (uri != null) {
                                val bmp = BitmapFactory.decodeFile(uri.path)
                                if (bmp != null) preview.photoView.setImageBitmap(bmp)
                            }
                        }
                        preview.photoView.setOnClickListener(ViewClickListener(preview, 9))
                    } else {
                        // 按尺寸添加裁剪图
                        layout.removeAllViews()
                        preview.photoView.visibility = View.GONE
                        // Each Size is scaled by the frame's pixel size. With w 624 and h 300, a
                        // Size of x 0.5, y 0, width 0.5, height 1 gives a 312 x 300 view with left
                        // margin 312 and top margin 0.
                        for (i in 0 until fd.size.size) {
                            val sz = fd.size[i] as Size
                            val imgView = AddImageView(ctx, null)
                            val lp = RelativeLayout.LayoutParams(
                                (sz.width * w.toFloat()).toInt(),
                                (sz.height * h.toFloat()).toInt()
                            )
                            imgView.scaleType = ImageView.ScaleType.FIT_XY
                            // frame_item_crop is read at the same index as fd.size, so it needs at
                            // least as many entries. A null entry or an undecodable file leaves
                            // that slot without an image, but it still gets a listener.
                            val uri = fd.frame_item_crop[i] as Uri?
                            if (uri != null) {
                                val b = BitmapFactory.decodeFile(uri.path)
                                if (b != null) imgView.setImageBitmap(b)
                            }
                            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            lp.leftMargin = (sz.x * w.toFloat()).toInt()
                            lp.topMargin = (sz.y * h.toFloat()).toInt()
                            layout.addView(imgView, lp)
                            // Each slot's listener receives its index i along with the preview.
                            imgView.setOnClickListener(SlotClickListener(i, 1, preview))
                        }
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }

            // 每秒触发一次时间同步
            13 -> {
                // Posts clockSyncTask to the widget's handler when both exist, then posts this
                // same runnable again one second later, making a repeating loop. If postDelayed
                // throws, the exception is dropped and the loop ends.
                val widget = target as AnalogClockWidget?
                val clockTask = widget!!.clockSyncTask
                if (clockTask != null) widget.handler?.post(clockTask)

                try {
                    widget.postDelayed(this, 1000L)
                } catch (e: Exception) { }
            }

            // 视频转码
            14 -> {
                val engine = ComposerEngine()
                // Progress from the engine goes to an ActionDispatcher built from this runnable
                // with selector 18.
                engine.progressCallback = ActionDispatcher(this, 18)
                val writeTask = target as VideoComposer
                val outputFile = File(writeTask.destPath)
                // Removes any file already at destPath, so compose starts without one.
                if (outputFile.exists()) outputFile.delete()

                val srcPath = writeTask.srcPath
                val sourceFile = File(srcPath)
                var fis: FileInputStream? = null
                // Opens the source by path first. If that fails and srcUri is set, it falls back
                // to the content resolver's stream, cast to FileInputStream so that its descriptor
                // can be used. Each failure path calls onFailed, shuts down the executor and
                // returns without composing.
                try {
                    fis = FileInputStream(sourceFile)
                } catch (e: FileNotFoundException) {
                    val stream = writeTask.srcUri
                    if (stream != null) {
                        try {
                            fis = writeTask.contentResolver.openInputStream(stream) as FileInputStream?
                        } catch (e2: FileNotFoundException) {
                            e2.printStackTrace()
                            writeTask.listener?.onFailed(e)
                            writeTask.executor.shutdown()
                            return
                        }
                    }
                    e.printStackTrace()
                    // Reached when srcUri is null or the resolver returned no stream; the
                    // exception reported is the original one from the path.
                    if (fis == null) {
                        writeTask.listener?.onFailed(e)
                        writeTask.executor.shutdown()
                        return
                    }
                }
                try {
                    // The engine reads through this descriptor, so fis stays open until compose
                    // has returned and is closed only afterwards.
                    engine.fileDescriptor = fis!!.fd
                } catch (e: IOException) {
                    e.printStackTrace()
                    writeTask.listener?.onFailed(e)
                    try {
                        fis?.close()
                    } catch (e2: IOException) {
                    }
                    writeTask.executor.shutdown()
                    return
                }

                // 读取旋转角度
                val rotationUri = writeTask.srcUri
                val retriever = MediaMetadataRetriever()
                // Any error while opening the source for metadata leaves rotationDegrees at 0. A
                // value that does not parse as an integer also leaves it at 0.
                val sourceReady = try {
                    if (rotationUri != null) {
                        retriever.setDataSource(writeTask.context, rotationUri)
                    } else {
                        retriever.setDataSource(srcPath)
                    }
                    true
                } catch (e: Exception) {
                    Log.e("MediaMetadataRetriever", "getVideoRotation error")
                    false
                }
                var rotationDegrees = 0
                if (sourceReady) {
                    val rotationValue = retriever.extractMetadata(24)
                    try {
                        rotationDegrees = Integer.valueOf(rotationValue)
                    } catch (e: Exception) {
                    }
                }
                try {
                    retriever.release()
                } catch (e: Exception) {
                }

                // 读取源视频宽高
                val sizeUri = writeTask.srcUri
                // Unlike the rotation read, errors here are not caught. A bad source, or a width
                // or height value that is missing, throws out of run() without calling onFailed or
                // shutting down the executor.
                val sizeRetriever = MediaMetadataRetriever()
                if (sizeUri != null) {
                    sizeRetriever.setDataSource(writeTask.context, sizeUri)
                } else {
                    sizeRetriever.setDataSource(srcPath)
                }
                val srcWidth = Integer.valueOf(sizeRetriever.extractMetadata(18))
                val srcHeight = Integer.valueOf(sizeRetriever.extractMetadata(19))
                try {
                    sizeRetriever.release()
                } catch (e: Exception) {
                }
                val srcSize = VideoSize(srcWidth, srcHeight)

                // Fills unset options with defaults: a null filter becomes DefaultFilter, fillMode
                // 0 becomes 1, and a missing outputSize is derived from the source size and
                // rotation.
                if (writeTask.filter == null) writeTask.filter = DefaultFilter()
                if (writeTask.fillMode == 0) writeTask.fillMode = 1
                if (writeTask.outputSize == null) {
                    if (writeTask.fillMode != 3) {
                        // Finds the ordinal whose rotationForIndex value equals the rotation in degrees, or
                        // ordinal 1 if none does. Ordinals 2 and 4 swap width and height for the
                        // output.
                        val rotation = EnumSupport.ordinals(4).firstOrNull { rotationDegrees == rotationForIndex(it) } ?: 1
                        if (rotation == 2 || rotation == 4) {
                            // For example, a 1920 x 1080 source whose rotation maps to ordinal 2
                            // or 4 gets a 1080 x 1920 output. With fillMode 3, a missing
                            // outputSize takes the source size as it is.
                            writeTask.outputSize = VideoSize(srcHeight, srcWidth)
                        } else {
                            writeTask.outputSize = srcSize
                        }
                    } else {
                        writeTask.outputSize = srcSize
                    }
                }
                // Any timeScale below 2, including 0 and negative values, is stored as 1.
                if (writeTask.timeScale < 2) writeTask.timeScale = 1
                Objects.toString(writeTask.controller)
                val currentSize = writeTask.outputSize!!
                // Multiplying by 1.0 leaves width and height unchanged; the new VideoSize built
                // from them is stored back on writeTask.
                val outWidth = (currentSize.width * 1.0f).toInt()
                val outHeight = (currentSize.height * 1.0f).toInt()
                val outputSize = VideoSize(outWidth, outHeight)
                writeTask.outputSize = outputSize

                val composed = try {
                    if (writeTask.bitrate < 0) {
                        // A negative bitrate is replaced by width × 7.5 × height, so 1920 x 1080
                        // gives 15,552,000.
                        writeTask.bitrate = (outWidth.toDouble() * 7.5 * outHeight.toDouble()).toInt()
                    }
                    val destPath = writeTask.destPath
                    val controller = writeTask.controller
                    val bitrate = writeTask.bitrate
                    val audioMode = writeTask.audioMode
                    // The rotation ordinal is found again with the same rule used for outputSize,
                    // so the engine and the size decision agree.
                    val rotation = EnumSupport.ordinals(4).firstOrNull { rotationDegrees == rotationForIndex(it) } ?: 1
                    engine.compose(
                        destPath, outputSize, controller, bitrate, audioMode, rotation, srcSize,
                        writeTask.fillMode, writeTask.timeScale, writeTask.extraOptionOne, writeTask.extraOptionTwo
                    )
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A compose failure is reported through onFailed, and onCompleted is then
                    // skipped.
                    writeTask.listener?.onFailed(e)
                    false
                }
                try {
                    fis?.close()
                } catch (e: IOException) {
                }
                // onCompleted runs only after a successful compose and the stream close. The
                // executor is shut down whether or not composing succeeded.
                if (composed) writeTask.listener?.onCompleted()
                writeTask.executor.shutdown()
            }

            // ControlBarView / VolumeControlView / BrightnessControlView
            15 -> {
                // Hides a showing bar only when it is a VolumeControlView or
                // BrightnessControlView, notifying hideListener and clearing showing and pressed.
                // Any other ControlBarView that is showing is only redrawn.
                val controlBar = target as ControlBarView?
                if (controlBar!!.showing) {
                    if (controlBar is VolumeControlView) {
                        controlBar.hideListener?.onHidden()
                        controlBar.showing = false
                        controlBar.pressed = false
                    } else if (controlBar is BrightnessControlView) {
                        controlBar.hideListener?.onHidden()
                        controlBar.showing = false
                        controlBar.pressed = false
                    }
                    controlBar.invalidate()
                }
            }

            // 读取热词并显示
            16 -> {
                // Reads HotWord.txt through the loader's context, and the payload must be a
                // SearchActivity. Text that is null or empty hides the hot-word layout; otherwise
                // the words are parsed with ThemeStorage.parseWords and shown.
                val loader = target as ThemeResourceLoader?
                val hotWordFile = com.bumptech.glide.d.privateFileIfExists(loader!!.context as Context, "HotWord.txt")
                var json: String? = null
                if (hotWordFile != null) json = com.bumptech.glide.d.readText(hotWordFile)

                val activity = loader.payload as SearchActivity
                if (!TextUtils.isEmpty(json)) {
                    activity.binding.hotWordsLayout.setVisibility(View.VISIBLE)
                    activity.hotWords = ThemeStorage.parseWords(json)
                    activity.showHotWords()
                } else {
                    activity.binding.hotWordsLayout.setVisibility(View.GONE)
                }
            }

            // 关闭搜索页
            17 -> (target as SearchActivity?)!!.finish()

            // ControlCenterPanel
            else -> {
                // Any kind not handled above lands here and returns musicIcon to full scale over
                // 100 ms.
                val panel = target as ControlCenterPanel?
                panel!!.binding.musicIcon.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
            }
        }
    }
}
