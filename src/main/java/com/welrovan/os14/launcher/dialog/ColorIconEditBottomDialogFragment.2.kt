package com.welrovan.os14.launcher.dialog

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.android.wallpaper.module.PrimeHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.welrovan.os14.launcher.AppInfo
import com.welrovan.os14.launcher.BubbleTextView
import com.welrovan.os14.launcher.CellLayout
import com.welrovan.os14.launcher.FolderIcon
import com.welrovan.os14.launcher.FolderInfo
import com.welrovan.os14.launcher.IconCache
import com.welrovan.os14.launcher.ItemInfo
import com.welrovan.os14.launcher.Launcher
import com.welrovan.os14.launcher.LauncherModel
import com.welrovan.os14.launcher.LauncherUtils
import com.welrovan.os14.launcher.R
import com.welrovan.os14.launcher.ShortcutInfo
import com.welrovan.os14.launcher.Utilities
import com.welrovan.os14.launcher.compat.UserHandleCompat
import com.welrovan.os14.launcher.databinding.ColorIconEditTabLayoutBinding
import com.welrovan.os14.launcher.setting.data.SettingData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import prefs.PrefsHelper

/**
 * Bottom sheet that previews icon packs on the hotseat and the current workspace page, and applies
 * the chosen pack to the launcher when it is dismissed. Coroutines started here run in this
 * fragment's MainScope.
 */
class ColorIconEditBottomDialogFragment(val launcher: Launcher) : BottomSheetDialogFragment(2131558603), CoroutineScope by MainScope() {
    private val itemViews = arrayListOf<BubbleTextView>()
    private val itemFolder = arrayListOf<FolderIcon>()
    val items = arrayListOf<ItemInfo>()
    /**
     * Maps each collected item to the view it was read from, so applySelectedCacheToViews can
     * redraw exactly those views.
     */
    val itemViewMap = hashMapOf<ItemInfo, View>()

    lateinit var binding: ColorIconEditTabLayoutBinding

    /**
     * Stays null until a pack is picked; onDismiss applies a theme only when it is set.
     */
    var selectedCache: IconCache? = null
    lateinit var defaultCache: IconCache
    lateinit var colorCache: IconCache
    var showColorPick = false
    var colorIconCheckButtonId = 0
    var colorCallback: ColorPickerHubCallback? = null
    var selectColor = -50384

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, 2132018186)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window with no dim keeps the launcher visible behind the sheet for the
        // live preview.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setDimAmount(0f)

        val defaultIconPackPackageName =
            if (Utilities.IS_S20_LAUNCHER) "com.one.s20.launcher.s8.unity"
            else "com.welrovan.os14.launcher.ios"
        defaultCache = IconCache(launcher, defaultIconPackPackageName)
        colorCache = IconCache(launcher, "com.welrovan.os14.launcher.wallpaper_adapter")

        colorCache.clearIconStroke()

        // Every child's tag is cast to ItemInfo, so any child without an ItemInfo tag throws here.
        // Children that are neither BubbleTextView nor FolderIcon still go into items; applyIcon
        // leaves their info unchanged.
        launcher.hotseat?.let {
            for (i in 0 until it.curLayout.shortcutsAndWidgets.childCount) {
                val child = it.curLayout.shortcutsAndWidgets.getChildAt(i)
                if (child is BubbleTextView) {
                    itemViews.add(child)
                }else if (child is FolderIcon){
                    itemFolder.add(child)
                }
                items.add(child.tag as ItemInfo)
                itemViewMap[child.tag as ItemInfo] = child
            }
        }
        // Only the page on screen is collected, not every workspace page.
        launcher.mWorkspace?.let {
            val container = it.getChildAt(it.currentPage) as CellLayout
            for (i in 0 until container.shortcutsAndWidgets.childCount) {
                val child = container.shortcutsAndWidgets.getChildAt(i)
                if (child is BubbleTextView) {
                    itemViews.add(child)
                }else if (child is FolderIcon){
                    itemFolder.add(child)
                }
                items.add(child.tag as ItemInfo)
                itemViewMap[child.tag as ItemInfo] = child
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout id passed to the superclass constructor makes super return a view, which the
        // binding is bound to.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = ColorIconEditTabLayoutBinding.bind(view)
        val h = resources.getDimension(R.dimen.color_dialog_max_height)
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h.toInt())
        val pager = TabPagerAdapter(this)
        binding.viewPager.apply {
            adapter = pager
            // Swiping is disabled, so pages change only through the tabs.
            isUserInputEnabled = false
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        launcher.dragLayer?.apply {
            background = null
            (parent as View).background = null
            // Returns the drag layer to no offset and scale 1 over 200 ms.
            animate().translationY(0f).scaleX(1f).scaleY(1f)
                .setDuration(200)
                .start()
        }
        selectedCache?.let {
            SettingData.setThemePackageName(launcher, it.mThemePkgName)
            SettingData.setThemeFileName(launcher, "")
            var clearCache = false
            // The colour, stroke, decorator and shape settings are saved only for the recolour
            // pack, and only when its first colour scheme is set.
            if (it.mThemePkgName != "com.welrovan.os14.launcher.wallpaper_adapter" || it.colorSchemes[0] == null) {
                // do nothing
            } else {
                clearCache = true
                val isMorethanAndroidT = Utilities.ATLEAST_U
                // commit() writes synchronously, so the values are stored before the shared icon
                // cache is reconfigured below.
                launcher.getSharedPreferences("com.welrovan.os14.launcher.prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("theme_customization_overlay_packages",IconCache.recoveryCustomCfg(
                        it.colorSchemes)
                    ).commit()
                val iconArray = JSONArray()
                // With no colour options the stored decorator value is "[]". A JSONException stops
                // the loop and keeps the entries built before it.
                if (it.iconPackConfig?.colorOptions.isNullOrEmpty().not()) {
                    try {
                        for (icon in it.iconPackConfig?.colorOptions ?: emptyList()) {
                            val iconObj = JSONObject()
                            iconObj.put("dec_name", icon.decTitle)
                            iconObj.put("dec_scale", icon.decScale)
                            iconObj.put("dec_offsetX", icon.offsetX)
                            iconObj.put("dec_offsetY", icon.offsetY)
                            iconObj.put("icon_dec_index", icon.index)
                            iconObj.put("icon_dec_res", icon.iconMarkBean.toJson())
                            iconArray.put(iconObj)
                        }
                    } catch (_: JSONException) {
                    }
                }
                launcher.getSharedPreferences("com.welrovan.os14.launcher.prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString(
                        "theme_icon_stroke", Gson().toJson(
                            it.iconPackConfig?.strokeOption
                        )
                    )
                    .putString("theme_icon_decorator", iconArray.toString()) .commit()
                // Shapes A and B give "A;B;", with a trailing separator. A null icon list stores
                // null.
                val shapeStr = it.iconPackConfig?.iconList?.fold("") { acc, shape ->
                    acc + PrimeHelper.iconShapeToName(shape) + ";"
                }
                val ctx = context
                PrefsHelper.getInstance(ctx).putString(PrefsHelper.getDefaultPrefsName(ctx), "theme_icon_shape", shapeStr)
            }
            // The pack and config are set before clear() and flush(), so later lookups load icons
            // from the new pack.
            launcher.model.mIconCache.setThemePackage(it.mThemePkgName)
            launcher.model.mIconCache.setTempIconCache(false)
            launcher.model.mIconCache.updateIconConfig()
            launcher.model.mIconCache.clear()
            launcher.model.mIconCache.flush()
            launcher.model.mIconCache.mHadChangeTheme = true
            launcher.model.mIconCache.colorSchemes.clear()
            launcher.model.mIconCache.updateColorAdapter()
            val task = launch(Dispatchers.IO) {
                if (clearCache) {
                    refreshOnUiThread(this@ColorIconEditBottomDialogFragment)
                }
            }
            // This runs on every completion, not only on failure. With a null cause it still
            // reapplies selectedCache to the collected views.
            task.invokeOnCompletion { e -> onThemeUpdateFailed(this, e) }
        }
    }

    class TabPagerAdapter(override val fragment: ColorIconEditBottomDialogFragment) :
        NestedBottomFragmentAdapter(fragment) {
        private var dashBoardHolder: NestedBottomDialogHolder? = null
        override fun createFragment(position: Int): Fragment {
            // Position 0 and any position not listed get ColorIconEditFragment.
            return when (position) {
                1 -> {
                    DashBoardBottomFragment(fragment).also { dashBoardHolder = it }
                }
                2 -> {
                    FilterBottomFragment(fragment)
                }
                3 -> {
                    CornerBottomFragment(fragment)
                }

                else -> ColorIconEditFragment(fragment)
            }
        }
    }

    interface ColorPickerHubCallback {
        fun pickImage()
        fun pickColor()
        fun pickColor(color: Int)
    }

    fun updateTheme() {
        launch(Dispatchers.IO) {
            // reload the icons of the collected items from the selected icon pack
            val cache = selectedCache ?: return@launch
            for (item in items) {
                // The recolour flag is set only for the recolour pack. The loop runs on the IO
                // dispatcher, and views are updated afterwards through the completion handler.
                applyIcon(item, cache, cache.mThemePkgName == "com.welrovan.os14.launcher.wallpaper_adapter")
            }
        }.invokeOnCompletion { e -> onThemeUpdateFailed(this, e) }
    }

    fun applyIcon(info: ItemInfo, iconCache: IconCache, recolor: Boolean) {
        if (info is ShortcutInfo) {
            if (info.iconResource != null && !TextUtils.isEmpty(info.iconResource.resourceName)) {
                // Throws if the icon's package is not installed. The exception ends the coroutine
                // and reaches the completion handler as its cause.
                val r = launcher.packageManager.getResourcesForApplication(info.iconResource.packageName)
                val resId = r.getIdentifier(
                    info.iconResource.resourceName,
                    "drawable",
                    info.iconResource.packageName
                )

                val cacheEntry = IconCache.CacheEntry()
                var name = info.iconResource.resourceName
                var iconResId = resId

                if (recolor) {
                    val pkgIconCache = iconCache.getFullResIcon(
                        iconResId,
                        info.iconResource.packageName
                    )

                    if (pkgIconCache is BitmapDrawable) {
                        // The dominant colour comes from the original icon, before any mapped
                        // replacement, and only when that icon is a bitmap.
                        cacheEntry.color = LauncherUtils.findDominantColorByHue(pkgIconCache.bitmap)
                    }

                    // For example, "com.welrovan.os14.launcher:drawable/foo" becomes "foo".
                    val comp = info.iconResource.resourceName.replace("com.welrovan.os14.launcher:drawable/", "")
                    val nm = LauncherModel.wallAdapterResourceName[comp];
                    if (!(nm == null || nm.isEmpty())) {
                        val rId = r.getIdentifier(nm, "drawable", info.iconResource.packageName)
                        // getIdentifier returns 0 when the name is missing, so the original
                        // resource is kept. name still switches to the mapped one.
                        if (rId > 0) {
                            cacheEntry.realMono = true
                            iconResId = rId
                        }
                        name = nm
                    }
                }

                val icon = iconCache.getFullResIcon(iconResId, info.iconResource.packageName)

                if (icon is BitmapDrawable) {
                    cacheEntry.icon = icon.bitmap
                } else {
                    cacheEntry.icon = Utilities.createIconBitmap(launcher, icon)
                }

                if (recolor) {
                    iconCache.iconHandle(ComponentName("com.welrovan.os14.launcher", name), cacheEntry)
                } else {
                    // Without recolour, the bitmap set above is replaced by one rendered with the
                    // fragment's context.
                    cacheEntry.icon = Utilities.createIconBitmap(context, icon)

                }
                info.mIcon = cacheEntry.icon
            } else {
                val iconFromPackage = iconCache.getIcon(info.intent, UserHandleCompat.myUserHandle())
                info.mIcon = iconFromPackage
            }
        } else if (info is AppInfo) {
            val finalIcon = iconCache.getIcon(info.intent, UserHandleCompat.myUserHandle())
            info.iconBitmap = finalIcon
        } else if (info is FolderInfo) {
            // Folders are recursed into, so their contents get the same pack and recolour flag.
            for (child in info.contents) {
                applyIcon(child, iconCache, recolor)
            }
        }
    }

    companion object {

        @JvmStatic
        fun refreshOnUiThread(fragment: ColorIconEditBottomDialogFragment) {
            fragment.launcher.runOnUiThread { refreshAllIcons(fragment) }
        }

        @JvmStatic
        fun refreshAllIcons(fragment: ColorIconEditBottomDialogFragment) {
            // Top-level icons redraw from the model's shared cache, while icons inside folders
            // redraw from selectedCache, which must be non-null here.
            for (container in fragment.launcher.mWorkspace.allShortcutAndWidgetContainers) {
                for (child in container.children) {
                    if (child is BubbleTextView) {
                        child.applyFromShortcutInfo(
                            child.tag as ShortcutInfo,
                            fragment.launcher.model.mIconCache
                        )
                    } else if (child is FolderIcon) {
                        child.folder?.itemsInReadingOrder?.forEach {
                            // Each folder item must be a BubbleTextView tagged with a
                            // ShortcutInfo, or the cast throws.
                            val v = it as BubbleTextView
                            v.applyFromShortcutInfo(
                                v.tag as ShortcutInfo,
                                fragment.selectedCache!!
                            )
                        }
                        child.mInfo?.let {
                            child.setPreviewBackground(it, false)
                        }
                        child.onItemsChanged()
                    }
                }
            }
            fragment.launcher.refreshAllAppsView()
        }

        @JvmStatic
        fun applySelectedCacheToViews(fragment: ColorIconEditBottomDialogFragment) {
            // Every collected BubbleTextView must hold a ShortcutInfo, and selectedCache must be
            // set when any bubble or folder is collected.
            for (item in fragment.items) {
                fragment.itemViewMap[item]?.let { view ->
                    if (view is BubbleTextView) {
                        view.applyFromShortcutInfo(
                            item as ShortcutInfo,
                            fragment.selectedCache!!
                        )
                    } else if (view is FolderIcon) {
                        view.folder?.itemsInReadingOrder?.forEach {
                            val v = it as BubbleTextView
                            v.applyFromShortcutInfo(
                                v.tag as ShortcutInfo,
                                fragment.selectedCache!!
                            )
                        }
                        view.mInfo?.let {
                            view.setPreviewBackground(it, false)
                        }
                        view.onItemsChanged()
                    }
                }
            }
        }

        @JvmStatic
        fun onThemeUpdateFailed(fragment: ColorIconEditBottomDialogFragment, e: Throwable?) {
            val activity = fragment.launcher
            // Logs only when there is a cause. The views are redrawn either way, on the UI thread.
            if (e != null) {
                Log.e("ColorIconEditFragment", "updateTheme: ", e)
            }
            activity.runOnUiThread {
                applySelectedCacheToViews(fragment)
            }
        }
    }


}
