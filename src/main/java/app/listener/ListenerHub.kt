/*
 * Routes callbacks from many unrelated interfaces through one class: each instance holds an
 * integer type and an untyped target, and every callback casts the target to the one object it
 * drives. The type picks what the single-argument constructor stores in the target, and which
 * controller onSuccess drives. The other constructors take the target from the caller, copy a
 * builder's map, or leave it null. Callers must pair each instance with the target its callback
 * expects, because a wrong pairing only fails at the cast, when the callback fires. The
 * InputStream-backed methods give bounded reads over a stream and raise EndOfFileException at its
 * end.
 */
package app.listener

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import app.billing.BillingContext
import app.billing.BillingManager
import app.billing.PurchaseTask
import app.handlers.RippleCompleteListener
import callback.ApplyCallback
import callback.OptionsLoadedListener
import clock.ClockFragment
import clock.ClockOptionListener
import com.android.customization.model.color.ColorPickBottomSheet
import com.android.customization.model.color.ColorPickHueView
import com.android.customization.model.color.ColorPickSatView
import com.android.customization.model.color.OnColorSelectedListener
import com.android.wallpaper.module.b0_2
import com.android.wallpaperpicker.WallpaperPickerActivity
import com.example.search.view.RippleView
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom
import com.welrovan.theme.store.MineTabActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.liveeffectlib.LiveEffectItem
import com.liveeffectlib.PictureEffectSettingActivity
import com.liveeffectlib.preview.PreviewActivity
import com.liveeffectlib.rgbLight.BreathLightItem
import com.liveeffectlib.rgbLight.BreathLightSettingActivity
import com.liveeffectlib.wallpaper.WallpaperItem
import customize.ApplyResultRunnable
import customize.ClockApplyController
import effect.DownloadListener
import effect.EffectSelectedListener
import feed.FeedLoadListener
import grid.GridApplyController
import com.google.android.material.color.utilities.Hct
import imageheader.ByteReader
import imageheader.EndOfFileException
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Collections
import loader.WallpaperLoader
import model.CustomizationOption
import launcher.clicks.ClockFaceOptionList
import palette.HueScorer
import picker.ValueSelectedListener
import pool.PooledParser
import w.WallpaperRequest
import prefs.PrefUtils
import app.guide.animation.ActionRunnable
import callback.CompleteCallback
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import selection.SelectionController
import sidebar.BackListener
import source.SourceSelectedListener
import wallpaper.picker.source.WallpaperSource

/**
 * Each override casts target to the type it needs, so an instance is only usable for the callbacks
 * whose target it was built with. The constructor that only sets the type leaves target null, and
 * any callback that casts it will then fail.
 */
class ListenerHub : DownloadListener, BackListener, OnColorSelectedListener,
    ProductDetailsResponseListener, PurchasesResponseListener, SkuDetailsResponseListener,
    FeedLoadListener, EffectSelectedListener, ValueSelectedListener, ApplyCallback, RippleCompleteListener,
    ByteReader, HueScorer, SourceSelectedListener, ActivityResultCallback<Any?>, OptionsLoadedListener,
    CompleteCallback {
    @JvmField
    val type: Int

    @JvmField
    var target: Any? = null

    constructor(type: Int) {
        this.type = type
        when (this.type) {
            // Type 20 starts an empty deque that recycle() later fills with pooled parsers; every
            // other type gets a fixed list of nine integer pairs whose first elements rise from 0
            // to 360.
            20 -> target = ArrayDeque<PooledParser>(
                0
            )

            else -> target = listOf(
                Pair(0, 120),
                Pair(21, 120),
                Pair(51, 20),
                Pair(121, 45),
                Pair(151, 20),
                Pair(191, 15),
                Pair(271, 20),
                Pair(321, 120),
                Pair(360, 120)
            )
        }
    }

    constructor(
        type: Int,
        @Suppress("UNUSED_PARAMETER") dummy: Boolean
    ) {
        this.type = type
    }

    constructor(listener: MapBuilder) {
        type = 4
        // Copies the builder's values into a new HashMap before wrapping it, so later changes to
        // the builder do not show through this unmodifiable view.
        target = Collections.unmodifiableMap(HashMap(listener.values as HashMap<Any?, Any?>))
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    private fun clearState() {}

    private fun releaseState() {}

    /**
     * The progress button gets the new position with an empty label.
     */
    override fun applyPosition(position: Int) {
        (target as PreviewActivity).progressButton.updateProgress("", position)
    }

    override fun resetState() {
        val currentType = type
    }

    override fun back(s: String?) {
        // Posts a runnable built from this hub onto the sidebar, to run 500 ms later.
        val a_ = androidx.constraintlayout.helper.widget.a_2(this, 25)
        (target as SidebarLayoutCustom).postDelayed(a_, 500L)
    }

    override fun computeScore(hct: Hct): Double {
        // Hands the hue and the pair list set by the type constructor to interpolateHueScore, so
        // this needs an instance whose target is that list.
        return com.bumptech.glide.f.interpolateHueScore(hct.hue, target as List<*>)
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Reads big-endian: the first byte read becomes the high byte, e.g. bytes 0x12 then 0x34
        // give 0x1234 = 4660. Either read throws EndOfFileException at end of stream.
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }

    override fun onQueryPurchasesResponse(result: BillingResult, list: MutableList<Purchase>) {
        // Target is an ActionRunnable whose own target must be the BillingManager that handles the
        // queried purchases.
        BillingManager.handlePurchases((target as ActionRunnable).target as BillingManager, result, list)
    }

    override fun onWallpapersLoaded(
        list: ArrayList<Any?>?,
        list1: ArrayList<Any?>?
    ) {
        val feedView = target as LiveWallpaperFeedView
        // A finishing activity means the feed is going away, so the result is dropped rather than
        // bound to a dying view.
        if (feedView.context is Activity) {
            val context: Context = feedView.context
            if ((context as Activity).isFinishing) {
                return
            }
        }
        if (com.bumptech.glide.d.t(list)) {
            val mList = feedView.wallpapers
            mList.clear()
            // Shuffles a copy and keeps at most 20, e.g. 35 wallpapers give 20 picked at random, 7
            // give all 7 in random order; the old contents are replaced, not appended to.
            val shuffled = list!!.toMutableList()
            Collections.shuffle(shuffled)
            val max = Math.min(20, list.size)
            mList.addAll(shuffled.subList(0, max))
            if (mList.size > 0) {
                // The placeholder is hidden only when at least one wallpaper was added; it is
                // never shown again here.
                feedView.binding.placeholder.visibility = View.GONE
            }
            feedView.adapter.notifyDataSetChanged()
        }
    }

    override fun onEffectIdSelected(effectId: String): Boolean {
        // The id must be a decimal integer string, otherwise toInt throws NumberFormatException
        // before the activity is touched.
        val value = effectId.toInt()
        val activity = target as PictureEffectSettingActivity
        activity.selectedEffect = value
        activity.applyEffect()
        return true
    }

    override fun onLoadFailed() {
        val previewActivity = target as PreviewActivity
        // Makes the button clickable again so the user can retry after the failed load.
        previewActivity.progressButton.setClickable(true)
        previewActivity.progressButton.setState(0)
        Toast.makeText(previewActivity, "error", Toast.LENGTH_LONG).show()
    }

    override fun onWallpaperLoaded(list: ArrayList<Any?>?) {
        val previewActivity: PreviewActivity = target as PreviewActivity
        previewActivity.progressButton.setClickable(true)
        previewActivity.progressButton.setState(3)
        previewActivity.progressButton.setVisibility(View.GONE)
        val item: WallpaperItem = previewActivity.wallpaperItem
        val layers = com.bumptech.glide.e_2.u(
            previewActivity, item.wallpaperType, item.wallpaperName
        )
        // The layers go to exactly one of the two views and the other gets null, so a live result
        // clears the static image paths and a static result clears the effects.
        val isLive: Boolean = com.bumptech.glide.e_2.k0(layers)
        previewActivity.liveEffectView.setEffects(if ((isLive)) layers else null)
        previewActivity.wallpaperView.setImagePaths(if ((isLive)) null else layers)
        previewActivity.wallpaperItem.isDownloaded = true
        previewActivity.wallpaperItem.filePath =
            com.bumptech.glide.e_2.c0(previewActivity, previewActivity.wallpaperItem.wallpaperName)
        com.bumptech.glide.e_2.m(previewActivity, previewActivity.wallpaperItem)
        // The wallpaper is only reapplied when the saved preferences name it as the current one.
        if (PrefUtils.isCurrentWallpaper(previewActivity, previewActivity.wallpaperItem.wallpaperName)) {
            com.bumptech.glide.e_2.l(previewActivity, previewActivity.wallpaperItem)
        }
    }

    override fun onListsChanged(list: ArrayList<Any?>?, list1: ArrayList<Any?>?) {}

    override fun onSelectionCleared() {
        val selectionController: SelectionController? = (target as WallpaperLoader).getSelectionController()
        if (selectionController != null) {
            // The footer is the adapter's last item; clearing the flag after the removal notice
            // keeps a second call from removing a real item.
            if (selectionController.footerShown) {
                val adapter = selectionController.adapter
                adapter.notifyItemRemoved(adapter.itemCount - 1)
                selectionController.footerShown = false
            }
        }
    }

    override fun onClockFacesLoaded(ids: List<Any?>) {
        val fragment = target as ClockFragment
        fragment.loadingView.hide()
        val adapter = ClockFaceOptionList(
            fragment.optionsView, ids, true, 1
        )
        fragment.optionsList = adapter
        val listener = ClockOptionListener(this)
        adapter.listeners.add(listener)
        fragment.optionsList.bind(fragment.clockManager)
        // The loop does not stop at the first match, so when several options are active the last
        // one wins.
        for (option in ids as List<CustomizationOption>) {
            if (option.isActive(fragment.clockManager)) {
                fragment.selectedOption = option
            }
        }
        // With no active option the first entry is used, so ids must not be empty in that case or
        // ids[0] throws.
        if (fragment.selectedOption == null) {
            fragment.selectedOption = ids[0] as CustomizationOption
        }
        ClockFragment.refreshPreview(fragment)
    }

    override fun onSourceSelected(wallpaperSource: WallpaperSource) {
        (target as WallpaperLoader).load(wallpaperSource, true)
    }

    override fun onCancelled() {}

    @Throws(IOException::class)
    override fun readFully(buffer: ByteArray, byteCount: Int): Int {
        var bytesRead = 0
        var read = 0
        // Loops because a single read may return fewer bytes than asked; a byteCount of 0 returns
        // 0 without reading.
        while (bytesRead < byteCount) {
            read = (target as InputStream).read(buffer, bytesRead, byteCount - bytesRead)
            if (read == -1) {
                break
            }
            bytesRead += read
        }
        // Throws only when the stream was already at its end; a short tail returns the partial
        // count, e.g. asking for 10 with 4 left returns 4.
        if (bytesRead == 0 && read == -1) {
            throw EndOfFileException()
        }
        return bytesRead
    }

    override fun onActivityResult(result: Any?) {
        // A null result, when nothing was picked, is ignored.
        val uri: Uri? = result as Uri?
        if (uri != null) {
            (target as WallpaperPickerActivity).loadImage(uri, false)
        }
    }

    override fun onColorSelected(color: Int) {
        val hsv: FloatArray = floatArrayOf(0f, 0f, 0f)
        // Converts to hue, saturation and value, e.g. opaque pure red gives [0, 1, 1].
        Color.colorToHSV(color, hsv)
        val sheet = target as ColorPickBottomSheet
        val hueView: ColorPickHueView = sheet.colorHubView
        hueView.pickHue = hsv[0]
        val satView: ColorPickSatView = sheet.satView
        satView.colorHsv = hsv
        hueView.invalidate()
        sheet.satView.invalidate()
        // Forwarded last, after both views are updated and invalidated; skipped when no listener
        // is set.
        sheet.optionSelectListener?.onColorSelected(color)
    }

    override fun onComplete(view: RippleView?) {
        try {
            val intent: Intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK is needed because the target is only known to be a Context, which may not
            // be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(Uri.parse("content://com.android.calendar/"), "time/epoch")
            (target as Context).startActivity(intent)
        } catch (e: Exception) {
            // A failure to start the activity, such as no app handling the intent, is only logged
            // to the stack trace.
            e.printStackTrace()
        }
    }

    override fun onComplete(view: com.welrovan.theme.store.RippleView?) {
        val mineTabActivity = target as MineTabActivity
        // Switches to the tab at the index of the icon pack view in tabViews.
        mineTabActivity.selectTab(
            mineTabActivity.tabViews.indexOf(mineTabActivity.iconPackView)
        )
    }

    override fun onError(throwable: Throwable?) {
        // A null throwable skips the log line, but the error view is still shown.
        if (throwable != null) {
            Log.e("ClockFragment", "Error loading clockfaces", throwable)
        }
        val fragment = target as ClockFragment
        fragment.loadingView.hide()
        fragment.contentView.visibility = View.GONE
        fragment.errorView.visibility = View.VISIBLE
    }

    override fun onProductDetailsResponse(
        result: BillingResult,
        productDetails: MutableList<ProductDetails>
    ) {
        val taskId: Int = result.responseCode
        val manager = (target as BillingContext).manager as BillingManager
        // Clears and refills under the list's own lock so other code locking on it never sees a
        // half-replaced list.
        synchronized(manager.productDetails) {
            manager.productDetails.clear()
            manager.productDetails.addAll(productDetails)
        }
        ((target as BillingContext).detailsListener as ProductDetailsResponseListener)
            .onProductDetailsResponse(result, productDetails)
    }

    override fun onSkuDetailsResponse(result: BillingResult, details: MutableList<SkuDetails>?) {
        val code: Int = result.responseCode
        val task = target as PurchaseTask
        var yesItem: Boolean = false
        if (code == 0 && details != null && details.size > 0) {
            // Only the first returned entry is checked, and it must match the task's sku for the
            // billing flow to launch.
            val oldPlanDetails = details.get(0)
            if ((TextUtils.equals(task.sku, oldPlanDetails.sku))) {
                val builder = BillingFlowParams.newBuilder()
                builder.setSkuDetails(oldPlanDetails)
                val params: BillingFlowParams = builder.build()
                val manager = task.manager
                val launchResult: BillingResult = manager.billingClient.launchBillingFlow(manager.activity, params)
                // The event is logged right after the launch call, whatever the launch result
                // code.
                com.bumptech.glide.e_2.r0(manager.activity, "click_pay_show_gpui_success")
                if (launchResult.responseCode == 0) {
                    yesItem = true
                }
                BillingManager.onLaunchResult(manager, launchResult)
            }
        } else {
            BillingManager.onQueryFailed(task.manager, result)
        }
        // The failure broadcast goes out whenever no flow launched with code 0: a failed query, an
        // empty or null list, an sku mismatch, or a rejected launch.
        if (!yesItem) {
            val intent = Intent(
                task.manager.activity.javaClass.name
                    + "com.welrovan.os14.launcher.SEND_PURCHASE_FAIL_INTENT"
            ).setPackage("com.welrovan.os14.launcher")
            intent.putExtra("key", task.sku)
            task.manager.activity.sendBroadcast(intent)
        }
    }

    override fun onSuccess() {
        // Type 13 drives a ClockApplyController and passes 0 to the result runnable; every other
        // type drives a GridApplyController and passes 1.
        when (this.type) {
            13 -> {
                val controller = target as ClockApplyController
                if (controller.callback != null) {
                    val applied = (b0_2.f()
                        .d(controller.rootView.context) as WallpaperRequest).isEnabled()
                    // Posting to the root view defers the result to that view's message queue
                    // instead of running it inside this callback; nothing is posted when the
                    // controller has no callback.
                    controller.rootView.post(ApplyResultRunnable(this, applied, 0))
                }
            }

            else -> {
                val controller = target as GridApplyController
                if (controller.callback != null) {
                    val applied = (b0_2.f()
                        .d(controller.rootView.context) as WallpaperRequest).isEnabled()
                    controller.rootView.post(ApplyResultRunnable(this, applied, 1))
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun readUnsignedByte(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        // Returns 0 to 255 as a Short; end of stream throws instead of returning -1.
        return read.toShort()
    }

    override fun onEffectChanged(liveEffectItem: LiveEffectItem) {
        val activity = target as BreathLightSettingActivity
        activity.effectItem = liveEffectItem
        activity.effectName = liveEffectItem.name
        activity.effectView.setEffect(activity.effectItem)
        val current = activity.effectItem
        // Colors, speed and light width are only copied for BreathLightItem; other effects just
        // replace the item and name.
        if (current is BreathLightItem) {
            activity.colors = current.colors
            activity.speed = current.speed
            activity.lightWidth = current.lightWidth
            // When the view has no renderer yet, only updateColors runs.
            if (activity.effectView.getRenderer() != null) {
                activity.effectView.getRenderer().setColors(activity.colors)
            }
            activity.updateColors(activity.colors)
        }
    }

    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        // A negative count skips nothing and reports 0.
        if (n < 0L) {
            return 0L
        }
        var remaining = n
        while (remaining > 0L) {
            val stream = target as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            // skip() made no progress, so fall back to reading a single byte
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        // Returns how many bytes were passed, e.g. n = 5 on a stream with 3 left returns 3.
        return n - remaining
    }

    @Synchronized
    fun recycle(value: PooledParser) {
        value.data = null
        value.header = null
        (target as ArrayDeque<PooledParser>).offer(value)
    }
}
