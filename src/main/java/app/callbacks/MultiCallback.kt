/*
 * Routes callbacks from several framework and app interfaces to one host object held in target,
 * and type chooses the branch where one interface serves more than one host. onActivityResult
 * handles picked content URIs: it starts a square crop, opens the wallpaper-set screen, adds
 * photos to a crop view, loads or copies an image for an editor, or decodes a bitmap into a motion
 * texture view. Each of the other overrides casts target to one expected host type, or picks
 * between two or three hosts by type, and calls into that host directly. A type that does not
 * match target's real class fails with a ClassCastException at the cast.
 */
package app.callbacks

import actions.WallpaperRefreshListener
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.window.embedding.ActivityRule
import androidx.window.extensions.core.util.function.Predicate
import com.android.customization.picker.WallpaperPreviewer
import com.android.wallpaper.model.WallpaperSectionController
import com.android.wallpaper.util.WallpaperColorWrap
import com.welrovan.editlib.EditInfoActivity
import com.welrovan.theme.store.RippleView
import com.welrovan.theme.store.SimpleStoreActivity
import com.welrovan.theme.store.WallpaperSetActivity
import com.welrovan.theme.store.view.ThemeAppBarLayout
import com.liveeffectlib.edit.EditActivity
import com.liveeffectlib.picmotion.PicMotionActivity
import com.liveeffectlib.picmotion.TextureCoordinateView
import com.weather.widget.LiuDigtalClock
import com.widgetbox.lib.framewidget.NewCropPhotoActivity
import loading.LoadCallback as BackCallback
import picker.PreviewFragment
import preview.WallpaperColorsListener
import app.handlers.RippleCompleteListener as OnRippleCompleteListener
import app.guide.animation.LauncherTask
import themestore.StoreHomeFragment
import theme.shape.StoreTabFragment
import theme.shape.ThemeFragment
import widgetedit.WidgetEditPanel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

// Shared callback for several interfaces; [type] selects the behaviour applied to [target].
class MultiCallback(@JvmField val target: Any, @JvmField val type: Int) :
    ActivityResultCallback<Any?>,
    Interpolator,
    Predicate<Any?>,
    BackCallback,
    OnRippleCompleteListener,
    OnApplyWindowInsetsListener,
    WallpaperColorsListener,
    WallpaperRefreshListener {

    /**
     * Every branch except 1 checks the URI before acting, and a null URI means nothing was picked;
     * only the default branch reacts to null, by finishing the activity.
     */
    override fun onActivityResult(obj: Any?) {
        when (type) {
            0 -> {
                val uri = obj as Uri?
                val eAct = target as EditInfoActivity
                if (uri != null) {
                    uri.toString()
                    // hh is a 12-hour field and the pattern has no AM/PM marker, so picks at
                    // 02:00:00 and 14:00:00 on the same day produce the same file name.
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-ddhh-mm-ss", Locale.SIMPLIFIED_CHINESE)
                    val saveDir = EditInfoActivity.getSaveDir()
                    // The output path is recorded on the activity before the crop starts, and the
                    // crop intent itself carries no output location extra.
                    eAct.outputPath = saveDir + "/launcher_" + format.format(Date()) + ".png"
                    val file = File(saveDir)
                    // mkdirs also creates any missing parent folders, and its boolean result is
                    // ignored here.
                    if (!file.exists()) file.mkdirs()
                    val intent = Intent("com.android.camera.action.CROP")
                        .setDataAndType(uri, "image/*")
                        .putExtra("crop", "true")
                        .putExtra("aspectX", 1)
                        .putExtra("aspectY", 1)
                    // Width and height both come from one dimension resource truncated to whole
                    // pixels, which keeps the 1:1 aspect requested above; for example, 96.7 px
                    // becomes 96.
                    val dimension = eAct.getResources().getDimension(2131165327).toInt()
                    val cropIntent = intent.putExtra("outputX", dimension).putExtra("outputY", dimension).putExtra("scale", true).putExtra("outputFormat", "PNG").putExtra("return-data", true).addFlags(1)
                    eAct.sourceUri = uri
                    try {
                        // Request code 16 tags the crop result for the activity, and if no app
                        // handles the crop action the exception is only printed.
                        eAct.startActivityForResult(cropIntent, 16)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                // The caller's own result function gets the result.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(obj)
            }
            4 -> {
                val uri = obj as Uri?
                val simpleStoreActivity = target as SimpleStoreActivity
                if (uri != null) {
                    uri.toString()
                    val intent = Intent(simpleStoreActivity, WallpaperSetActivity::class.java)
                    intent.setData(uri)
                    // The wallpaper-set screen is started under request code 1 for the store
                    // activity.
                    simpleStoreActivity.startActivityForResult(intent, 1)
                }
            }
            12 -> {
                val uri = obj as Uri?
                val activity = target as NewCropPhotoActivity
                if (uri != null) {
                    // addPhotos takes a list, so the single URI is wrapped in a one-element list.
                    val arrayList = ArrayList<Uri>()
                    arrayList.add(uri)
                    activity.addPhotos(arrayList)
                    // postInvalidate only schedules a redraw of the crop view, and it may be
                    // called off the UI thread.
                    activity.cropView.postInvalidate()
                }
            }
            14 -> {
                val uri = obj as Uri?
                val editActivity = target as EditActivity
                if (uri != null) {
                    uri.toString()
                    // pickMode 0 loads the URI directly, pickMode 1 first copies the content into
                    // a cache file, and any other mode ignores the result.
                    val pickMode = editActivity.pickMode
                    if (pickMode == 0) {
                        editActivity.imagePath = ""
                        editActivity.imageUri = uri
                        editActivity.loadImage()
                    } else if (pickMode == 1) {
                        try {
                            // The cache file is named by the current millisecond, for example
                            // 1700000000000.png, inside the external cache directory.
                            val file2 = File(editActivity.getExternalCacheDir(), System.currentTimeMillis().toString() + ".png")
                            val openInputStream = editActivity.getContentResolver().openInputStream(uri)
                            // Stays true when the file already exists or creating it throws
                            var createNewFile = true
                            if (!file2.exists()) {
                                try {
                                    createNewFile = file2.createNewFile()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            if (createNewFile) {
                                try {
                                    val openOutputStream = FileOutputStream(file2)
                                    // Copies in 262144-byte chunks until read returns zero or
                                    // less, and that condition also covers the end-of-stream value
                                    // -1.
                                    val buf = ByteArray(262144)
                                    while (true) {
                                        val readCount = openInputStream!!.read(buf)
                                        if (readCount <= 0) {
                                            break
                                        }
                                        openOutputStream.write(buf, 0, readCount)
                                    }
                                    openInputStream!!.close()
                                    openOutputStream.flush()
                                    openOutputStream.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The cache file is handed to a LauncherTask after a 500 ms delay on
                            // the activity's handler, and the task is posted whether or not the
                            // copy succeeded.
                            val handler = editActivity.handler
                            val task = LauncherTask(editActivity, 11, file2, false)
                            handler.postDelayed(task, 500L)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                val uri = obj as Uri?
                val picMotionActivity = target as PicMotionActivity
                if (uri != null) {
                    uri.toString()
                    // Both pick prompts are hidden as soon as a URI arrives, before the image is
                    // decoded.
                    picMotionActivity.binding.pickHint.setVisibility(8)
                    picMotionActivity.binding.pickButton.setVisibility(8)
                    try {
                        // use closes the descriptor after decoding; if the file cannot be opened,
                        // sourceBitmap keeps its previous value and hasPicture is still set below.
                        picMotionActivity.getContentResolver().openFileDescriptor(uri, "r")!!.use { openFileDescriptor ->
                            picMotionActivity.sourceBitmap = BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor(), null as Rect?, BitmapFactory.Options())
                        }
                    } catch (e: FileNotFoundException) {
                    }
                    picMotionActivity.hasPicture = true
                    val textureView: TextureCoordinateView = picMotionActivity.binding.textureView
                    val bitmap = picMotionActivity.sourceBitmap
                    // The texture view is reset before it receives the new bitmap: its points and
                    // selection are cleared and its listener is told, so old coordinates do not
                    // carry over to the new image.
                    textureView.points.clear()
                    textureView.selectedPoint = null
                    textureView.invalidate()
                    val listener = textureView.listener
                    if (listener != null) {
                        (listener as PicMotionActivity).onCoordinatesCleared()
                    }
                    textureView.bitmap = bitmap
                    textureView.onBitmapChanged()
                    // The preview is refreshed last, after the texture view already holds the new
                    // bitmap.
                    picMotionActivity.binding.previewView.refresh()
                } else {
                    // A null URI closes the activity.
                    picMotionActivity.finish()
                }
            }
        }
    }

    override fun getInterpolation(value: Float): Float {
        // Each call looks up an easing curve from the string held in target, evaluates it at the
        // input, and narrows the double result to float.
        return Easing.getInterpolator(target as String).get(value.toDouble()).toFloat()
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = target as ThemeAppBarLayout
        // Insets are kept only when the app bar fits system windows; otherwise null is stored as
        // the last insets.
        val insets = if (ViewCompat.getFitsSystemWindows(appBarLayout)) windowInsetsCompat else null
        if (appBarLayout.lastInsets != insets) {
            appBarLayout.lastInsets = insets
        }
        // The insets are returned unchanged whatever was stored, so dispatch continues with the
        // original values.
        return windowInsetsCompat
    }

    /**
     * Type 9 moves the store pager to page 2, type 10 selects tab 0, and every other type selects
     * tab 2 of the theme fragment.
     */
    override fun onComplete(rippleView: RippleView?) {
        when (type) {
            9 -> {
                val binding = (target as StoreHomeFragment).binding
                binding.viewPager.currentItem = 2
            }
            10 -> {
                (target as StoreTabFragment).selectTab(0)
            }
            else -> {
                (target as ThemeFragment).selectTab(2)
            }
        }
    }

    override fun onWallpaperColorsChanged(wallpaperColorWrap: WallpaperColorWrap?) {
        val fragment = (target as PreviewFragment)
        fragment.wallpaperColors = wallpaperColorWrap
        val renderer = fragment.renderer
        // colorHint is 2 only when bit 0 of e() is set, and it is 3 when there are no colors or
        // that bit is clear; for example, e() = 5 gives 2 and e() = 4 gives 3.
        renderer.colorHint = if (wallpaperColorWrap == null) 3 else if ((wallpaperColorWrap.e() and 1) != 0) 2 else 3
        // The preview is redrawn at once with its existing data and the new hint.
        renderer.render(renderer.previewData)
    }

    /**
     * obj is cast to Intent inside the lambda, so a rule with no filters returns false without the
     * cast ever running.
     */
    override fun test(obj: Any?): Boolean {
        // The rule holds when one of its filters matches the intent.
        return (target as ActivityRule).filters.any { it.matchesIntent(obj as Intent) }
    }

    override fun back(str: String?) {
        // Type 7 goes to the widget edit panel, and every other type treats target as the clock.
        if (type != 7) {
            LiuDigtalClock.handleBack(target as LiuDigtalClock, str)
            return
        }
        WidgetEditPanel.onBack(target as WidgetEditPanel)
    }

    override fun refreshPreview() {
        // Every type except 15 uses the previewer, which does nothing until both the wallpaper
        // info and the image view exist.
        if (type != 15) {
            val wallpaperPreviewer = target as WallpaperPreviewer
            val wallpaperView = wallpaperPreviewer.previewHolder.wallpaperImage
            if (wallpaperPreviewer.wallpaperInfo == null || wallpaperView == null) {
                return
            }
            // showWallpaper is posted to the decor view, so it runs later on the UI thread rather
            // than inside this call.
            wallpaperPreviewer.activity.window.decorView.post { wallpaperPreviewer.showWallpaper(wallpaperView) }
            return
        }
        val wallpaperSectionController = target as WallpaperSectionController
        val wallpaperInfo = wallpaperSectionController.currentWallpaper
        // With no current wallpaper, the section controller is not redrawn.
        if (wallpaperInfo != null) {
            wallpaperSectionController.showWallpaper(wallpaperInfo, wallpaperSectionController.previewState)
        }
    }
}
