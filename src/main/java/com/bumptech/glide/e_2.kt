/*
 * Implements many callback interfaces in one object and forwards each call to the component held
 * in target, casting target to the type that interface serves. kind chooses the target only in
 * onActivityResult and onComplete. A target of the wrong type throws ClassCastException at the
 * first call. Wallpaper changes refresh a section's previews and colours. Activity results feed
 * picked photos, videos or frame images into their screens. Accessibility, split-rule and ripple
 * callbacks become single calls on the target. The companion holds static helpers for
 * live-wallpaper files and preferences, toasts, store search and analytics.
 */
package com.bumptech.glide

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.window.extensions.core.util.function.Predicate
import androidx.window.embedding.SplitPairRule
import android.app.Activity
import com.android.wallpaper.model.CurrentWallpaperInfoVN
import com.android.wallpaper.model.WallpaperInfo
import com.android.wallpaper.model.WallpaperSectionController
import com.android.wallpaper.module.ColorSchemeItem
import com.android.wallpaper.module.ResultCallback
import com.android.wallpaper.module.WallpaperInfoCallback
import com.android.wallpaper.util.WallpaperColorWrap
import com.android.wallpaper.widget.PreviewPager
import com.gallery.imageselector.VideoSelectorActivity
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.welrovan.os14.launcher.Launcher
import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService
import com.welrovan.theme.store.RippleView
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.liveeffectlib.PictureEffectSettingActivity
import com.widgetbox.lib.framewidget.FrameEditActivity
import com.widgetbox.lib.framewidget.NewCropPhotoActivity
import loading.LoadCallback
import common.WindowUtils
import app.handlers.RippleCompleteListener
import utils.MathUtils
import java.io.File
import java.util.Objects
import picker.SectionHelper
import wallpaper.picker.source.WallpaperSource
import storage.ThemeStorage
import tasks.ApplyRequest
import theme.shape.MineFragment
import themestore.StoreHomeFragment
import utils.CollectionUtils
import kkwidget.EventWidget

// One callback object for several targets; kind tells which target is meant where an
// interface is shared by more than one of them.
class e_2(
    val target: Any,
    val kind: Int,
) : Predicate<Any?>, AccessibilityViewCommand,
    ActivityResultCallback<Any?>, RippleCompleteListener, LoadCallback,
    WallpaperInfoCallback, ResultCallback, ViewPager.PageTransformer {
    /**
     * Sets the home and lock wallpapers, prepares them, redraws both previews and then pushes
     * colours for each. Colours come from the platform on API 28+ and are derived from drawables
     * on older versions.
     */
    override fun onWallpaperChanged(wallpaper: WallpaperInfo, currentWallpaper: CurrentWallpaperInfoVN?) {
        (target as WallpaperSectionController).run {
            // An inactive controller returns before any field or preview changes.
            if (!isActive()) return
            Objects.toString(Thread.currentThread())
            homeWallpaper = wallpaper
            // Without a separate current wallpaper, the lock screen shows the same wallpaper as
            // home.
            lockWallpaper = currentWallpaper ?: wallpaper
            wallpaper.prepare(context)
            currentWallpaper?.prepare(context)
            updatePreview(homeWallpaper, true)
            updatePreview(lockWallpaper, false)
            val wallpaperManager = WallpaperManager.getInstance(context)
            val isAtLeastP = Build.VERSION.SDK_INT >= 28
            // On API 28+ the lock colours read FLAG_LOCK only when a current wallpaper was given;
            // otherwise they reuse the home colours.
            if (isAtLeastP) {
                val colors = wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
                setHomeColors(WallpaperColorWrap(colors))
                setLockColors(
                    WallpaperColorWrap(
                        if (currentWallpaper != null) wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_LOCK) else colors
                    )
                )
            } else {
                // Colours are taken from the system drawable first. If that throws, the code falls
                // back to getWallpaperColors, but only when WindowUtils.supportsWallpaperColors;
                // otherwise the value is null.
                var wallpaperColorWrap: WallpaperColorWrap? = try {
                    WallpaperColorWrap.c(wallpaperManager.drawable)
                } catch (e: Exception) {
                    // The inner try makes a second failure yield null instead of escaping the
                    // callback.
                    if (WindowUtils.supportsWallpaperColors) {
                        try {
                            WallpaperColorWrap(wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM))
                        } catch (inner: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
                // A null wrap leaves the home colours unchanged.
                wallpaperColorWrap?.let { setHomeColors(it) }
                // With a current wallpaper, the lock colours are re-derived from either
                // peekDrawable or the built-in drawable, as ThemeStorage decides. A null drawable
                // keeps the home wrap for the lock screen.
                currentWallpaper?.let {
                    val drawable: Drawable? = if (ThemeStorage.useAlternateDrawable()) {
                        wallpaperManager.peekDrawable()
                    } else {
                        wallpaperManager.getBuiltInDrawable()
                    }
                    drawable?.let { wallpaperColorWrap = WallpaperColorWrap.c(it) }
                }
                // Reads the variable after any reassignment above, so the lock colours are the
                // re-derived ones when a drawable was found.
                wallpaperColorWrap?.let { setLockColors(it) }
            }
        }
    }

    /**
     * Posts the b_2 work to the widget's queue, so it runs later on the view's UI thread rather
     * than inside this call.
     */
    override fun back(text: String) {
        val eventWidget = target as EventWidget
        eventWidget.post(androidx.appcompat.widget.b_2(eventWidget, 13))
    }

    /**
     * Submits an ApplyRequest for the source keyed by a string resource. With requestCode 3 it
     * submits only if that source exists and matches packageName. For example, requestCode 3 with
     * a non-matching package submits nothing, while requestCode 1 always submits, even with a null
     * source.
     */
    override fun onResult(requestCode: Int, packageName: String) {
        (target as SectionHelper).let { helper ->
            val context = helper.activity as FragmentActivity
            val string = context.getString(2131952587)
            (helper.schemeItem as ColorSchemeItem).apply {
                val wallpaperSource: WallpaperSource? = findSource(string)
                if (requestCode != 3 || (wallpaperSource != null && wallpaperSource.matchesPackage(packageName))) {
                    submit(ApplyRequest(helper, false, string, wallpaperSource), true)
                }
            }
        }
    }

    override fun onActivityResult(data: Any?) {
        // kind 6 handles launcher photo picks, 10 handles a video pick, 9 handles picture-effect
        // images, and any other kind is treated as a frame-widget image pick.
        when (kind) {
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val list = data as List<Uri>?
                (target as Launcher).apply {
                    val uris: List<Uri>? = list
                    // Nothing happens unless d.t accepts the list.
                    if (com.bumptech.glide.d.t(uris)) {
                        Objects.toString(uris)
                        // The pending photo widget is cleared after receiving the uris, so a later
                        // result finds null and changes nothing.
                        osPhotoWidget?.let {
                            it.setPhotos(uris)
                            osPhotoWidget = null
                        }
                    }
                }
            }

            10 -> {
                val uri = data as Uri?
                (target as VideoSelectorActivity).apply {
                    // A null uri ends the activity. A picked uri is passed on as a one-element
                    // list.
                    if (uri != null) {
                        uri.toString()
                        onVideoSelected(ArrayList<Uri>().apply { add(uri) })
                    } else {
                        finish()
                    }
                }
            }

            9 -> {
                val list = data as List<*>?
                (target as PictureEffectSettingActivity).run {
                    if (com.bumptech.glide.d.t(list)) {
                        val text = MathUtils.buildWith(StringBuilder(), "", selectedIndex)
                        // The adapter is refreshed only when the tag built from selectedIndex
                        // differs from the current one.
                        if (!TextUtils.equals(adapter.selectedTag, text)) {
                            adapter.selectedTag = text
                            adapter.notifyDataSetChanged()
                        }
                        // Cleared first so the bitmaps hold only this pick, in the order of the
                        // list.
                        bitmaps.clear()
                        @Suppress("UNCHECKED_CAST")
                        for (uri in list as List<Uri>) {
                            var src: Bitmap? = null
                            try {
                                // Opened read-only, and use() closes the descriptor. Any failure,
                                // including a null descriptor hitting the !!, leaves src null and
                                // skips that uri.
                                contentResolver.openFileDescriptor(uri, "r")!!.use { parcelFd ->
                                    src = BitmapFactory.decodeFileDescriptor(parcelFd.fileDescriptor, null, BitmapFactory.Options())
                                }
                            } catch (ignored: Exception) {
                            }
                            if (src != null) {
                                // Each decoded image goes through g_2.scaleToMaxSide with
                                // bitmapSize. For the picture_disc effect it also goes through
                                // g_2.cropToDisc.
                                val bitmap = com.bumptech.glide.g_2.scaleToMaxSide(src, bitmapSize)
                                bitmaps.add(
                                    if (TextUtils.equals(effectType, "picture_disc")) {
                                        com.bumptech.glide.g_2.cropToDisc(bitmap)
                                    } else {
                                        bitmap
                                    }
                                )
                            }
                        }
                        // Both updates run only after every uri has been tried, so they see the
                        // finished bitmap list.
                        updateBitmaps()
                        updatePreview()
                        list.toString()
                    }
                }
            }

            else -> {
                val uri = data as Uri?
                (target as FrameEditActivity).run {
                    val frameWidgetBean = getFrameWidgetBean()
                    if (uri != null) {
                        uri.toString()
                        // Opens the crop screen with the picked image, plus the mask and, in some
                        // cases, the backing file from the frame's unpacked folder.
                        Intent(this@run, NewCropPhotoActivity::class.java).let {
                            it.putParcelableArrayListExtra("is_select_images_uri", CollectionUtils.toArrayList(arrayOf(uri)))
                            val download_url = frameWidgetBean.getDownload_url()
                            // Takes the file name between the last slash and the last dot, so a
                            // URL ending in /frames/heart.zip gives heart.
                            val substring = download_url.substring(
                                download_url.lastIndexOf("/") + 1,
                                download_url.lastIndexOf(".")
                            )
                            val frameDir = File(
                                MathUtils.concat(
                                    File(getExternalFilesDir(null), "res").getAbsolutePath(),
                                    "/frame_widget/",
                                    substring
                                )
                            )
                            // The mask defaults to entry 0. Any key whose crop value is the
                            // Uri.EMPTY instance replaces it, and the last such key in iteration
                            // order wins.
                            var absolutePath = File(frameDir, frameWidgetBean.getFrame_mask()[0].toString() + ".png").absolutePath
                            frameWidgetBean.getFrame_item_crop().let { hashMap ->
                                hashMap.keys.forEach { integer ->
                                    val intValue = integer.toInt()
                                    if (hashMap[intValue] === Uri.EMPTY) {
                                        absolutePath = File(frameDir, frameWidgetBean.getFrame_mask()[intValue].toString() + ".png").absolutePath
                                    }
                                }
                            }
                            it.putExtra("mask_file", absolutePath)
                            // The back image is added only when the size list has at most one
                            // entry.
                            if (frameWidgetBean.getSize().size <= 1) {
                                it.putExtra("back_file", File(frameDir, MathUtils.append(frameWidgetBean.getFrame_back(), ".png")).absolutePath)
                            }
                            // The cropped result comes back to this activity under request code
                            // 24317.
                            startActivityForResult(it, 24317)
                        }
                    } else {
                        val hashMap2 = frameWidgetBean.getFrame_item_crop()
                        try {
                            // Iterates over a copy of the keys so removing entries does not
                            // disturb the loop. With no uri picked, every crop slot holding the
                            // Uri.EMPTY instance is dropped.
                            hashMap2.keys.toList().forEach { integer2 ->
                                if (hashMap2[integer2.toInt()] === Uri.EMPTY) {
                                    hashMap2.remove(integer2)
                                }
                            }
                        } catch (e: Throwable) {
                            // Any Throwable while removing is handed to f.logError instead of
                            // propagating.
                            com.bumptech.glide.f.logError(e)
                        }
                    }
                }
            }
        }
    }

    override fun onComplete(rippleView: RippleView) {
        // kind 7 selects MineFragment item 1; any other kind switches the store home to tab 2.
        if (kind == 7) {
            (target as MineFragment).selectItem(1)
        } else {
            (target as StoreHomeFragment).switchTab(2)
        }
    }

    /**
     * Handles the accessibility command as a click on the drag handle and reports whether
     * performClick handled it.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val bottomSheetDragHandleView = target as BottomSheetDragHandleView
        return bottomSheetDragHandleView.performClick()
    }

    /**
     * Throws ClassCastException unless t is a Pair whose first element is an Activity.
     */
    override fun test(t: Any?): Boolean {
        // The rule matches an (activity, activity) or (activity, intent) pair through its filters.
        val pair = t as Pair<*, *>
        val first = pair.first as Activity
        // Returns true as soon as one filter matches, and false for an empty filter set.
        return (target as SplitPairRule).filters.any {
            val second = pair.second
            if (second is Intent) it.matchesActivityIntentPair(first, second)
            else it.matchesActivityPair(first, second as Activity)
        }
    }

    /**
     * Computes the page's pixel offset as page width times position; for example, a 400-px page at
     * position -0.5 gives -200. The range checks then compare that offset with the pager's width
     * and start padding.
     */
    override fun transformPage(page: View, position: Float) {
        (target as PreviewPager).run {
            val pagerView = this.viewPager
            val paddingStart = pagerView.paddingStart
            val leftBound = -page.width
            val width = this.viewPager.getWidth()
            val offset = (page.width * position).toInt()
            if (offset > leftBound && offset < width) {
                if (offset <= paddingStart) {
                    Math.abs(offset - paddingStart)
                    Math.abs(leftBound - paddingStart)
                } else {
                    Math.abs(offset - paddingStart)
                    Math.abs(width - paddingStart)
                }
            }
        }
    }

    companion object {
        /** Logs an analytics event (through the analytics helper). */
        @JvmStatic
        fun r0(context: Context, event: String) {
            // Forwards to the analytics ThemeStorage, not the storage one used below.
            analytics.ThemeStorage.logEvent(context, event)
        }

        /** Where a live wallpaper's download is kept. */
        @JvmStatic
        fun c0(context: Context, name: String?): String =
            java.io.File(java.io.File(context.filesDir, "live_wallpaper"), name ?: "").path

        /**
         * The layers of a downloaded live wallpaper: the paths of its files, in name order. The
         * type does not change where they are kept.
         */
        @JvmStatic
        fun u(context: Context, @Suppress("UNUSED_PARAMETER") type: Int, name: String?): ArrayList<Any?> {
            // A missing folder makes listFiles return null, which yields an empty list. Sorting by
            // name fixes the layer order, for example a.png before b.png.
            val files = java.io.File(c0(context, name)).listFiles()?.sortedBy { it.name } ?: emptyList()
            return ArrayList<Any?>(files.map { it.path })
        }

        /** A wallpaper of several layers moves as a live one; a single layer is a still image. */
        @JvmStatic
        fun k0(layers: ArrayList<Any?>?): Boolean = layers != null && layers.size > 1

        /** Remembers a downloaded wallpaper. */
        @JvmStatic
        fun m(context: Context, item: com.liveeffectlib.wallpaper.WallpaperItem) {
            val prefs = storage.ThemeStorage.getPrefs(context)
            // Copied into a new set because the set that getStringSet returns must not be
            // modified. Duplicate names collapse to one entry.
            val names = HashSet(prefs.getStringSet("downloaded_live_wallpapers", emptySet())!!)
            names.add(item.wallpaperName)
            prefs.edit().putStringSet("downloaded_live_wallpapers", names).apply()
        }

        /** Makes a live wallpaper the current one. */
        @JvmStatic
        fun l(context: Context, item: com.liveeffectlib.wallpaper.WallpaperItem) {
            // Overwrites any earlier choice; only one name is kept.
            storage.ThemeStorage.getPrefs(context).edit().putString("current_live_wallpaper", item.wallpaperName).apply()
        }

        /** A toast of a text resource. */
        @JvmStatic
        fun n0(context: Context, resId: Int, duration: Int): Toast = Toast.makeText(context, resId, duration)

        /**
         * Android 7.x takes the app down when a toast's window is gone before it shows; the toast's
         * handler drops that failure instead.
         */
        @JvmStatic
        fun g0(toast: Toast) {
            // Reaches the toast's internal mTN object and its mHandler by reflection. If either
            // field is absent or cannot be accessed, the toast is left as it was.
            try {
                val tnField = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }
                val tn = tnField.get(toast)
                val handlerField = tn.javaClass.getDeclaredField("mHandler").apply { isAccessible = true }
                val handler = handlerField.get(tn) as Handler
                // The replacement handler shares the original looper, so messages still run on the
                // same thread. It delegates each message to the old handler and ignores only
                // BadTokenException.
                handlerField.set(tn, object : Handler(handler.looper) {
                    override fun handleMessage(msg: Message) {
                        try {
                            handler.handleMessage(msg)
                        } catch (e: WindowManager.BadTokenException) {
                        }
                    }
                })
            } catch (e: ReflectiveOperationException) {
            }
        }

        /** Opens the search of the store's themes ("theme") or wallpapers. */
        @JvmStatic
        fun C0(context: Context, tab: String) {
            // The tab is passed under the extra_tab key for the search screen to read.
            context.startActivity(Intent(context, ThemeSearchMainActivity::class.java).putExtra("extra_tab", tab))
        }

        /** The package of the player whose media session is active, or null. */
        @JvmStatic
        fun Q(context: Context): String? = ShowBadgeListenerService.getMediaController()?.packageName

        /** How many colour options can be selected at once. */
        @JvmStatic
        fun p0(context: Context): Int = context.resources.getInteger(com.welrovan.os14.launcher.R.integer.max_theme_selection)

        /** The time now, in ms, as weather updates are stamped. */
        @JvmStatic
        fun Y(): Long = System.currentTimeMillis()
    }
}
