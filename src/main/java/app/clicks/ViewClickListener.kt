/*
 * Routes one click handler to many screens: a single `View.OnClickListener` type whose behaviour
 * is chosen by an integer code fixed at construction. In each branch, `target` is cast to the
 * object that code expects, and the listener then calls into it, either launching an activity,
 * hiding a view or finishing a screen. The longest branch handles the crop screen: it renders the
 * surface to a bitmap, cuts the mask shape out, and finds the opaque bounds with the detector's
 * buffers. It then writes the cropped PNG and a copy of the source into the cache and returns both
 * file URIs as the activity result.
 */
package app.clicks

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.view.View

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import a.OverlayPermissionChecker
import app.listener.ListenerHub
import prefs.PrefsHelper
import h0.TaskThread
import k9.FrameItemHolder
import m9.OutlineDetector
import delay.DelayedPoster
import p7.PhotoPickerHelper

import com.android.wallpaperpicker.WallpaperPickerActivity
import com.welrovan.os14.launcher.R
import com.da.config.view.NativeRootView
import com.extra.iconshape.activity.IconShapeSettingActivity
import com.welrovan.controlcenter.ControlCenterPanel
import com.welrovan.os14.ad.billing.UpgradePrimeDialogActivity
import com.welrovan.os14.blurfilter.TeachingView
import com.welrovan.os14.widget.SamsungWeatherClockView
import com.midelor.freestyle.FreeStyleSelectStyleActivity
import com.midelor.wallpaperwall.WallpaperWallGuideActivity
import com.midelor.wallpaperwall.WallpaperWallPreviewActivity
import com.liveeffectlib.wallpaper.WallpaperListActivity
import com.weather.widget.WidgetWeatherActivity
import com.widgetbox.lib.framewidget.FrameEditActivity
import com.widgetbox.lib.framewidget.NewCropPhotoActivity

import notification.toolbar.view.AppLabelViewHolder
import v6.FreeStyleItemView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer

import musicplayer.MusicControlView

import settings.AllSupportAudioAppActivity

/**
 * `target` and `type` must agree: every branch casts `target` unchecked to its own class, so a
 * mismatched pair throws `ClassCastException` on the first click. Any code outside 0 to 14 falls
 * into the `else` branch and is treated as the wallpaper picker.
 */
class ViewClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val view0 = target as musicplayer.MusicControlView
                // With no listener attached, the click does nothing at all.
                val mListener: ListenerHub? = view0.listener
                if (mListener != null) {
                    val mode = view0.controlType
                    val panel = mListener.target as ControlCenterPanel
                    // Music access is checked before the mode is looked at, so a click without
                    // access only requests it and never opens anything.
                    if (!ControlCenterPanel.isMusicAccessGranted(panel.context)) {
                        ControlCenterPanel.requestMusicAccess(panel)
                    } else {
                        val intent = Intent(panel.context, AllSupportAudioAppActivity::class.java)
                        intent.putExtra("isOpenByCenter", true)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Mode 1 goes straight to the audio app list. Modes 2 and 3 first try to
                        // open a player by package name and fall through to the list only when the
                        // lookup returns null. Every other mode returns without doing anything.
                        if (mode != 1) {
                            if (mode != 2 && mode != 3) {
                                return
                            }
                            // This helper call on the panel context supplies the player package;
                            // null here sends control on to the activity launch below.
                            val packageName = com.bumptech.glide.e_2.Q(panel.context)
                            if (packageName != null) {
                                panel.openPlayer(packageName)
                                return
                            }
                        }
                        // The panel closes only after the launch path is taken, not after
                        // `openPlayer`, which returns early.
                        OverlayPermissionChecker.startActivitySafely(panel.context, intent)
                        panel.closePanel()
                    }
                }
            }
            1 -> {
                val activity1 = target as com.extra.iconshape.activity.IconShapeSettingActivity
                activity1.finish()
            }
            2 -> {
                val activity2 = target as com.welrovan.os14.ad.billing.UpgradePrimeDialogActivity
                // The checkbox is read at click time, so the preference is stored only if it is
                // ticked when the purchase starts; unticking never clears a stored flag.
                if (activity2.noShowCheckBox.isChecked) {
                    PrefsHelper.getInstance(activity2)
                        .putBoolean("launcher_extra_pre_name", "no_show_popup_prime", true)
                }
                activity2.billingHelper.launchPurchase("os14_prime_all")
            }
            3 -> {
                val activity3 = target as WallpaperWallGuideActivity

                val intent = Intent().apply {
                    component = ComponentName(activity3, WallpaperWallPreviewActivity::class.java)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // A failed launch is swallowed, and the guide still finishes, so the user leaves
                // this screen either way.
                try {
                    activity3.startActivity(intent)
                } catch (e: Exception) {
                }
                activity3.finish()
            }
            4 -> {
                val activity4 = target as com.weather.widget.WidgetWeatherActivity
                activity4.finish()
            }
            5 -> {
                val view5 = target as com.welrovan.os14.blurfilter.TeachingView
                view5.hide()
            }
            6 -> {
                val activity6 = target as com.liveeffectlib.wallpaper.WallpaperListActivity
                // Goes through the activity's normal back handling instead of calling `finish`
                // directly.
                activity6.onBackPressed()
            }
            7 -> {
                val view7 = target as com.da.config.view.NativeRootView
                // `GONE` also removes the view from layout, so neighbours reclaim its space.
                view7.visibility = View.GONE
            }
            8 -> {
                val view8 = target as com.welrovan.os14.widget.SamsungWeatherClockView
                // The clock view is bound before the activity starts, so the activity is launched
                // only after this binding call has returned.
                com.weather.widget.WidgetWeatherActivity.bindClockView(view8)
                com.weather.widget.WidgetWeatherActivity.start(view8.context)
            }
            9 -> {
                val item9 = target as FrameItemHolder
                val photo = item9.frameItem.frame_item_crop
                // Slot 0 of the crop map is reset to `Uri.EMPTY` before picking, even when the
                // context below is not a `FrameEditActivity` and no picker opens.
                photo.put(0, Uri.EMPTY)
                val activity = item9.context
                if (activity is FrameEditActivity) {
                    // `pickMedia` is forced non-null, so the activity must have registered its
                    // launcher before this click.
                    PhotoPickerHelper.launch(
                        PickVisualMediaRequest.Builder(),
                        ActivityResultContracts.PickVisualMedia.ImageOnly,
                        activity.pickMedia!!
                    )
                }
            }
            10 -> {
                // The id is read from the clicked view, which must be non-null here; `crop_bitmap`
                // opens the picker and every other id ends by finishing the activity.
                val id = v!!.id
                val activity10 = target as NewCropPhotoActivity
                when (id) {
                    R.id.crop_bitmap -> {
                        val mPickMedia = activity10.pickMediaLauncher

                        PhotoPickerHelper.launch(
                            PickVisualMediaRequest.Builder(),
                            ActivityResultContracts.PickVisualMedia.ImageOnly,
                            mPickMedia
                        )
                    }
                    else -> {
                        if (id == R.id.get_bitmap) {
                            // The surface view must already be laid out, because
                            // `Bitmap.createBitmap` throws when its width or height is zero.
                            val layout = activity10.surfaceView
                            val width = layout.width
                            val height = layout.height
                            activity10.cropBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val c = Canvas(activity10.cropBitmap!!)
                            layout.draw(c)
                            if (activity10.cropBitmap != null && activity10.maskBitmap != null) {
                                // Cuts a mask-sized window from the centre of the render. For
                                // example, a 1080x1200 render with an 800x800 mask starts at x
                                // 140, y 200. The mask may not be larger than the render on either
                                // side, or `createBitmap` throws.
                                activity10.clipBitmap = Bitmap.createBitmap(
                                    activity10.cropBitmap!!,
                                    (activity10.cropBitmap!!.width - activity10.maskBitmap!!.width) / 2,
                                    (activity10.cropBitmap!!.height - activity10.maskBitmap!!.height) / 2,
                                    activity10.maskBitmap!!.width,
                                    activity10.maskBitmap!!.height
                                )
                                val clipWidth = activity10.maskBitmap!!.width
                                val clipHeight = activity10.maskBitmap!!.height
                                var bitmap = activity10.clipBitmap
                                val mask = activity10.maskBitmap
                                val newSize = Rect(0, 0, activity10.maskBitmap!!.width, activity10.maskBitmap!!.height)
                                // A recycled mask skips the cut-out, and the plain centre clip
                                // goes on as the crop.
                                if (bitmap != null && mask != null && !mask.isRecycled) {
                                    val source = bitmap
                                    val sourceWidth = source.width
                                    val sourceHeight = source.height
                                    val result = Bitmap.createBitmap(
                                        sourceWidth,
                                        sourceHeight,
                                        Bitmap.Config.ARGB_8888
                                    )
                                    val temp = Canvas(result)
                                    val paint = Paint()
                                    val maskWidth = mask.width
                                    val maskHeight = mask.height
                                    val srcRect = Rect(0, 0, sourceWidth, sourceHeight)
                                    // `newSize` has the mask's size, which equals the clip's size,
                                    // so the source is copied one to one into `result`.
                                    temp.drawBitmap(source, srcRect, newSize, paint)
                                    val maskRect =
                                        Rect(0, 0, maskWidth, maskHeight)
                                    result.setHasAlpha(true)
                                    // `DST_OUT` keeps the copied photo only where the mask is
                                    // transparent and scales its alpha down where the mask is
                                    // opaque, so the mask's opaque shape is removed.
                                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                                    temp.drawBitmap(mask, maskRect, srcRect, paint)
                                    if (!source.isRecycled) {
                                        // The clip is recycled once copied, so `clipBitmap` refers
                                        // to a recycled bitmap from here on and must not be drawn
                                        // again.
                                        source.recycle()
                                    }
                                    bitmap = result
                                }
                                activity10.cropBitmap = bitmap
                                val overlay = activity10.overlayBitmap
                                // With no overlay, the crop is fitted to the detector and trimmed
                                // to its opaque bounds. With an overlay, it is composed under the
                                // overlay at full size instead.
                                if (overlay == null) {
                                    val maxSize: Int = activity10.detector.size
                                    val bw: Int = activity10.cropBitmap!!.getWidth()
                                    val bh: Int = activity10.cropBitmap!!.getHeight()
                                    // The smaller ratio fits both sides inside the detector size.
                                    // For example, with size 200 and an 800x600 crop, the scale is
                                    // min(0.25, 0.333) = 0.25, which gives 200x150, and the 10 px
                                    // trim makes 190x140. Each fitted side must exceed 10, or
                                    // `createScaledBitmap` throws.
                                    val scale = minOf(
                                        maxSize.toFloat() / bw.toFloat(),
                                        maxSize.toFloat() / bh.toFloat()
                                    )
                                    val dw = (bw * scale).toInt()
                                    val dh = (bh * scale).toInt()
                                    val scaled = Bitmap.createScaledBitmap(
                                        activity10.cropBitmap!!,
                                        dw - 10,
                                        dh - 10, true
                                    )
                                    activity10.cropBitmap = scaled

                                    // Finds the bounds of the opaque shape and an inner rect grown from its center
                                    val detector = activity10.detector
                                    val outlineRect = Rect()
                                    val centerRect = Rect()
                                    val sizeRect = Rect()
                                    val rects = arrayOf(outlineRect, centerRect, sizeRect)
                                    var scaledWidth = scaled.width
                                    var scaledHeight = scaled.height
                                    val size = detector.size
                                    if (scaledWidth > 0 && scaledHeight > 0) {
                                        // Because of the 10 px trim, the scaled bitmap normally
                                        // already fits. Otherwise the longer side is shrunk to
                                        // size in proportion; for example, 300x150 at size 200
                                        // becomes 200x100. Zero sides fall back to the full size.
                                        if (scaledWidth > size || scaledHeight > size) {
                                            val larger = Math.max(scaledWidth, scaledHeight)
                                            scaledWidth = scaledWidth * size / larger
                                            scaledHeight = scaledHeight * size / larger
                                        }
                                    } else {
                                        if (scaledWidth <= 0 || scaledWidth > size) {
                                            scaledWidth = size
                                        }
                                        if (scaledHeight <= 0 || scaledHeight > size) {
                                            scaledHeight = size
                                        }
                                    }
                                    sizeRect.left = 0
                                    sizeRect.right = scaledWidth
                                    sizeRect.top = 0
                                    sizeRect.bottom = scaledHeight
                                    val workBitmap = detector.workBitmap
                                    // The work bitmap is cleared first so pixels from an earlier
                                    // run cannot count as opaque outside the area drawn now.
                                    workBitmap.eraseColor(0)
                                    detector.workCanvas.drawBitmap(
                                        scaled, Rect(0, 0, scaled.width, scaled.height),
                                        Rect(0, 0, scaledWidth, scaledHeight), null as Paint?
                                    )
                                    val pixels = detector.pixels
                                    val buffer = ByteBuffer.wrap(pixels)
                                    buffer.rewind()
                                    // The scan below reads one byte per pixel with a row stride of
                                    // `size`, so it relies on the work bitmap holding one byte per
                                    // pixel and being `size` pixels wide.
                                    workBitmap.copyPixelsToBuffer(buffer)
                                    // `left` starts past any column and the other bounds at -1, so
                                    // the first opaque pixel replaces each of them; values still
                                    // at -1 after the scan mean nothing was found.
                                    var left = size + 1
                                    val rowSkip = size - scaledWidth
                                    var bottom = -1
                                    var row = 0
                                    var top = -1
                                    var right = -1
                                    var offset = 0
                                    val rightEdges = detector.rightEdges
                                    val leftEdges = detector.leftEdges
                                    while (row < scaledHeight) {
                                        var first = -1
                                        var last = -1
                                        for (column in 0 until scaledWidth) {
                                            // A byte above 40 counts as opaque. Fainter pixels,
                                            // such as soft anti-aliased edges, are ignored.
                                            if ((pixels[offset].toInt() and 0xff) > 40) {
                                                if (first == -1) {
                                                    first = column
                                                }
                                                last = column
                                            }
                                            offset++
                                        }
                                        // `rowSkip` jumps over the columns right of the drawn area
                                        // so that `offset` lands on the next row's first pixel.
                                        offset += rowSkip
                                        // Rows with no opaque pixel store -1 on both sides; the
                                        // filled bounds cover only rows from `top` to `bottom`.
                                        leftEdges[row] = first.toFloat()
                                        rightEdges[row] = last.toFloat()
                                        if (first != -1) {
                                            if (top == -1) {
                                                top = row
                                            }
                                            left = Math.min(left, first)
                                            right = Math.max(right, last)
                                            bottom = row
                                        }
                                        row++
                                    }
                                    if (top != -1 && right != -1) {
                                        // The edge arrays are passed with 1 for the left side and
                                        // -1 for the right, over the rows from `top` to `bottom`
                                        // only.
                                        OutlineDetector.fillEdge(1, top, bottom, leftEdges)
                                        OutlineDetector.fillEdge(-1, top, bottom, rightEdges)
                                        for (y in 0 until scaledHeight) {
                                            if (!(leftEdges[y] <= -1.0f)) {
                                                val edge = rightEdges[y]
                                            }
                                        }
                                        // `right` and `bottom` hold the last opaque column and row
                                        // themselves, so the rect's width is one less than the
                                        // opaque span. For example, opaque columns 10 to 49 give a
                                        // width of 39.
                                        outlineRect.left = left
                                        outlineRect.right = right
                                        outlineRect.top = top
                                        outlineRect.bottom = bottom
                                        // The inner rect starts 2x2 around the bounds' centre. For
                                        // example, bounds 10..180 by 0..140 give a centre of (95,
                                        // 70) and a rect from 94..96 by 69..71.
                                        val centerX = (left + right) / 2
                                        val centerY = (top + bottom) / 2
                                        centerRect.left = centerX - 1
                                        centerRect.right = centerX + 1
                                        centerRect.top = centerY - 1
                                        centerRect.bottom = centerY + 1
                                        // Each pass grows the rect by one pixel on every side. It
                                        // stops at the first corner that is not opaque, or when
                                        // the left or top side reaches zero, so the result is the
                                        // largest square-grown rect whose corners stay inside the
                                        // shape.
                                        while (true) {
                                            val l = centerRect.left
                                            if (l <= 0) {
                                                break
                                            }
                                            val t = centerRect.top
                                            if (t <= 0) {
                                                break
                                            }
                                            val topRow = t * size
                                            if ((pixels[topRow + l].toInt() and 0xff) <= 40) {
                                                break
                                            }
                                            val r = centerRect.right
                                            if ((pixels[topRow + r].toInt() and 0xff) <= 40) {
                                                break
                                            }
                                            val b = centerRect.bottom
                                            val bottomRow = b * size
                                            if ((pixels[bottomRow + l].toInt() and 0xff) <= 40 ||
                                                (pixels[bottomRow + r].toInt() and 0xff) <= 40
                                            ) {
                                                break
                                            }
                                            centerRect.left = l - 1
                                            centerRect.right = r + 1
                                            centerRect.top = t - 1
                                            centerRect.bottom = b + 1
                                        }
                                    }

                                    // s is the longer side the detector drew the scaled bitmap at,
                                    // divided by the longer side of the scaled bitmap. Dividing by
                                    // s maps detector coordinates back to cropBitmap coordinates.
                                    // For example, a 190x140 bitmap is drawn unchanged, so s is 1.
                                    var s = scaledWidth.coerceAtLeast(scaledHeight)
                                        .toFloat() / activity10.cropBitmap!!.width.coerceAtLeast(activity10.cropBitmap!!.height)
                                        .toFloat()
                                    val outline = rects[0]
                                    // Dividing by `s` and truncating with `toInt` can move each
                                    // side down by up to one pixel.
                                    outline.left = (outline.left / s).toInt()
                                    outline.top = (outline.top / s).toInt()
                                    outline.right = (outline.right / s).toInt()
                                    outline.bottom = (outline.bottom / s).toInt()
                                    val centerBounds = rects[1]
                                    val sizeBounds = rects[2]
                                    sizeBounds.width()
                                    sizeBounds.height()
                                    centerBounds.width()
                                    centerBounds.height()
                                    // With no opaque pixel there is nothing to crop: as when a
                                    // bitmap is missing, a toast shows and no result is set.
                                    if (outline.isEmpty) {
                                        com.bumptech.glide.g_2.makeToast(activity10, 0, "Something error happen").show()
                                        activity10.finish()
                                        return
                                    }
                                    // The output is exactly the opaque bounds copied one to one
                                    // from the fitted crop, with nothing scaled.
                                    activity10.outputBitmap = Bitmap.createBitmap(
                                        outline.width(),
                                        outline.height(), Bitmap.Config.ARGB_8888
                                    )
                                    val cs = Canvas(activity10.outputBitmap!!)
                                    val bounds = Rect(0, 0, outline.width(), outline.height())
                                    val boundsSrc = Rect(
                                        outline.left,
                                        outline.top, outline.right, outline.bottom
                                    )
                                    cs.drawBitmap(activity10.cropBitmap!!, boundsSrc, bounds, null)
                                } else {
                                    // The overlay sets the output size. The crop is drawn at the
                                    // origin without scaling and the overlay above it, so any part
                                    // of the crop beyond the overlay's size is cut off.
                                    activity10.outputBitmap = Bitmap.createBitmap(
                                        overlay.width, overlay.height,
                                        Bitmap.Config.ARGB_8888
                                    )
                                    val overlayCanvas = Canvas(activity10.outputBitmap!!)
                                    overlayCanvas.drawBitmap(activity10.cropBitmap!!, Matrix(), null)
                                    overlayCanvas.drawBitmap(overlay, Matrix(), null)
                                }
                                val newBitmap: Bitmap = activity10.outputBitmap!!
                                val mSelectedBitmap = activity10.sourceUri

                                // Both cache files share one millisecond stamp, which keeps each
                                // crop paired with its source copy by name.
                                val time = System.currentTimeMillis()
                                val fc: File = File(activity10.externalCacheDir, time.toString() + "_crop.png")
                                try {
                                    fc.createNewFile()
                                    val out: OutputStream = FileOutputStream(fc)
                                    // PNG is lossless, so the quality value 100 has no effect on
                                    // the output.
                                    newBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                    out.close()
                                } catch (e: IOException) {
                                    // An I/O failure is only printed, and the result below still
                                    // carries this file's URI.
                                    e.printStackTrace()
                                }

                                val mPrevBitmap_str = File(activity10.externalCacheDir, time.toString() + "_source.png")
                                try {
                                    mPrevBitmap_str.createNewFile()
                                    val out = FileOutputStream(mPrevBitmap_str)
                                    val input: InputStream = activity10.contentResolver.openInputStream(mSelectedBitmap)!!
                                    val p = ByteArray(8192)
                                    // The source URI is copied in 8 KB chunks until `read` returns
                                    // no more bytes.
                                    while (true) {
                                        val count = input.read(p)
                                        if (count <= 0) {
                                            break
                                        }
                                        out.write(p, 0, count)
                                    }
                                    out.flush()
                                    out.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }

                                val cropAndRotatedPath = arrayOf<Uri?>(
                                    Uri.fromFile(mPrevBitmap_str),
                                    Uri.fromFile(fc)
                                )

                                val i = Intent();
                                // The source copy goes under the photo key, and the trimmed crop
                                // goes under the crop key.
                                i.putExtra("selected_photo_file_path", cropAndRotatedPath.get(0))
                                i.putExtra("selected_crop_photo_path", cropAndRotatedPath.get(1));
                                activity10.setResult(Activity.RESULT_OK, i);
                            } else {
                                com.bumptech.glide.g_2.makeToast(activity10, 0, "Something error happen").show()
                            }
                        }
                        // Every path except the crop picker reaches this line, so ids other than
                        // the two buttons also close the screen, and without setting a result.
                        activity10.finish()
                    }
                }
            }
            11 -> {
                // Feedback is performed on the clicked view before posting, and that view must be
                // non-null here.
                v!!.performHapticFeedback(1)
                val dummyView = target as DelayedPoster
                dummyView.post()
            }
            12 -> {
                val holder = target as notification.toolbar.view.AppLabelViewHolder
                // -1 collapses the expanded group. A full refresh then redraws every row.
                holder.adapter.expandedPosition = (-1)
                holder.adapter.notifyDataSetChanged()
            }
            13 -> {
                // The new thread receives this listener itself together with the code 1, and is
                // started at once, off the main thread.
                TaskThread(this, 1).start()
            }
            14 -> {
                val f = target as v6.FreeStyleItemView
                // The selected style and a 48 dp size in pixels are passed to the style picker, so
                // that the picker receives a size that follows the screen density.
                val size = util.DisplayUtils.dpToPx(48f, f.resources.displayMetrics)
                com.midelor.freestyle.FreeStyleSelectStyleActivity.start(
                    f.context,
                    f.selectedStyle,
                    size
                )
            }
            else -> {
                val activity15 = target as WallpaperPickerActivity
                // Clicks outside preview mode do nothing. Inside it, the preview is torn down and
                // the wallpaper list and toolbar come back.
                if (activity15.previewing) {
                    activity15.previewLayout.visibility = View.GONE
                    activity15.previewBar.visibility = View.GONE
                    activity15.scrollView.scrollTo(0, 0)
                    // Removes the first preview child, so the container must hold one when
                    // previewing is set.
                    activity15.previewContainer.removeViewAt(0)
                    activity15.wallpapersView.visibility = View.VISIBLE
                    activity15.toolbarView.visibility = View.VISIBLE
                    activity15.applyView.visibility = View.GONE
                    activity15.cancelView.visibility = View.GONE
                    // The flag is cleared last, which means a second click in the same state does
                    // not remove another child.
                    activity15.previewing = false
                }
            }

        }
    }
}
