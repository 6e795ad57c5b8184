/*
 * Runs one of several deferred jobs chosen by kind, and each kind gives target, first and second
 * its own meaning. Kind 0 applies a ColorSectionController's selection on
 * ColorRepository.executor, at most once every 500 ms. Kind 1 completes a rotating-wallpaper
 * broadcast: it moves the cached image into device-protected storage, sets it as the home rotation
 * wallpaper in presentation mode 2, and finishes the broadcast's pending result. Kind 2 starts
 * ironSource ads initialization, and any other kind fills a decoration list. Each branch casts its
 * arguments without checks, so callers must pass the types that the kind expects, or a
 * ClassCastException is thrown.
 */
package com.android.customization.model.color

import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import com.android.customization.model.decorator.IconMarkBean
import com.android.wallpaper.module.DefaultWallpaperInjector
import com.android.wallpaper.module.InjectorProvider
import com.android.wallpaper.module.RotationWallpaperUpdateReceiver
import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment
import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment.DecorationAdapter
import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment.DecorationViewHolder
import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment.DecorationItem
import com.lib.request.NodeBean
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import picker.OptionCallback
import util.DiskLogger
import util.FileMigration
import java.util.ArrayList

class DeferredTaskRunnable(
    val target: Any?,
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // 0: 应用所选配色
            0 -> {
                val owner = target as ColorSectionController
                val selectedColors = owner.selectedOptions
                // The task carries the new callback and the one it replaced, and is passed to
                // ActionRunnable together with the shared selection list.
                val notifyTask = ColorSchemeHostTask(
                    owner,
                    first as OptionCallback,
                    second as OptionCallback?)
                selectedColors.size
                // 500ms 内的重复点击不再应用
                if (SystemClock.elapsedRealtime() - owner.lastApplyTime >= 500L) {
                    owner.lastApplyTime = SystemClock.elapsedRealtime()
                    val applier = owner.colorApplier
                    val applyTask = ActionRunnable(applier, 0, selectedColors, notifyTask)
                    ColorRepository.executor.submit(applyTask)
                }
            }
            // 1: 更新轮换壁纸
            1 -> {
                target as RotationWallpaperUpdateReceiver
                val context = first as Context
                val appContext = context.applicationContext
                val deviceContext = appContext.createDeviceProtectedStorageContext()
                // The cached file is first looked for in credential storage and moved, so that the
                // check below finds it in device-protected storage; a failed move is logged and
                // the branch continues.
                if (context.getFileStreamPath("rotating_wallpaper.jpg").exists()) {
                    try {
                        FileMigration.moveToDeviceStorage(appContext, deviceContext)
                    } catch (e: Exception) {
                        DiskLogger.log(
                            appContext,
                            "RotationWallpaperUpdateReceiver",
                            "Failed to move rotating wallpaper file to device protected storage: "
                                + e.message)
                    }
                }
                val cacheFile = deviceContext.getFileStreamPath("rotating_wallpaper.jpg")
                if (cacheFile.exists()) {
                    try {
                        val injector = InjectorProvider.getInjector()
                        val preferences = injector.getPreferences(appContext)
                        val sharedPrefs = preferences.preferences as SharedPreferences
                        // Only presentation mode 2 sets the wallpaper; any other mode, including
                        // the default of 1 when the key is unset, leaves the cached file in place.
                        if (sharedPrefs.getInt("wallpaper_presentation_mode", 1) == 2) {
                            val wallpaper = BitmapFactory.decodeFile(cacheFile.absolutePath)
                            val persister = (injector as DefaultWallpaperInjector)
                                .getWallpaperPersister(appContext)
                            val attributions = preferences.getHomeAttributions()
                            val labelName = (preferences.preferences as SharedPreferences)
                                .getString("home_wallpaper_action_label", null)
                            // A missing label or icon name gives resource id 0, and a name with no
                            // matching resource also gives 0 from getIdentifier.
                            val homeActionLabelRes = if (labelName == null) {
                                0
                            } else {
                                val prefsContext = preferences.context as Context
                                prefsContext.resources.getIdentifier(labelName, "string", prefsContext.packageName)
                            }
                            val iconName = (preferences.preferences as SharedPreferences)
                                .getString("home_wallpaper_action_icon", null)
                            val homeActionIconRes = if (iconName == null) {
                                0
                            } else {
                                val prefsContext = preferences.context as Context
                                prefsContext.resources.getIdentifier(iconName, "drawable", prefsContext.packageName)
                            }
                            persister.setRotationWallpaper(
                                wallpaper,
                                attributions,
                                homeActionLabelRes,
                                homeActionIconRes,
                                (preferences.preferences as SharedPreferences)
                                    .getString("home_wallpaper_action_url", null),
                                (preferences.preferences as SharedPreferences)
                                    .getString("home_wallpaper_collection_id", null))
                            // The cache is deleted only after setRotationWallpaper returns, so an
                            // exception thrown earlier keeps the file on disk.
                            cacheFile.delete()
                        }
                    } catch (exc: Exception) {
                        // Any exception in this block is logged with a fixed message, and the
                        // exception itself is not recorded.
                        DiskLogger.log(
                            appContext,
                            "RotationWallpaperUpdateReceiver",
                            "Unable to set static wallpaper")
                    }
                }
                (second as BroadcastReceiver.PendingResult).finish()
            }
            // 2: ironSource ads SDK init
            2 -> {
                val requestContext = first as Context
                val listener = second as InitListener
                // For this kind, target is the InitRequest, first is the context and second is the
                // listener.
                com.unity3d.ironsourceads.IronSourceAds.init(requestContext, target as InitRequest, listener)
            }
            // 其他: 装饰列表加载完成
            else -> {
                // Handles every kind outside 0 to 2.
                val holder = target as DecorationViewHolder
                // The progress bar is hidden before filtering, even when no item passes the
                // filter.
                holder.progressBar.visibility = View.GONE
                val decorationList = ArrayList<NodeBean<IconMarkBean>>()
                // Only nodes whose resources tag equals dec are kept, in their original order. The
                // cast fails for an element that is not a NodeBean.
                for (item in second as ArrayList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val bean = item as NodeBean<IconMarkBean>
                    if (bean.resources.tag == "dec") {
                        decorationList.add(bean)
                    }
                }
                // Each selected decoration is routed back to the holder's onDecorationSelected.
                val itemHandler = { item: DecorationItem -> holder.onDecorationSelected(item) }
                holder.decorationAdapter = DecorationAdapter(
                    first as ColorIconEditBottomDialogFragment,
                    decorationList,
                    itemHandler
                )
                // The new adapter replaces any adapter the RecyclerView showed before.
                holder.recyclerView.adapter = holder.decorationAdapter
            }
        }
    }
}
