/*
 * Shows a preview screen for the single ThemeItem passed in the intent. onCreate finds the theme's
 * folder, decodes its wallpaper, fills the name and like views, hands each button to a numbered
 * handler object and attaches a ThemePreviewAdapter to the preview list. The activity is its own
 * CoroutineScope, backed by a MainScope that onDestroy cancels, so work started with launch or
 * async stops with the screen. The companion list cachedThemes is shared by every instance.
 * ThemeCacheCoroutine is started only while that list holds fewer than 12 items, and onDestroy
 * empties it.
 */
package com.welrovan.theme.store

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import androidx.databinding.DataBindingUtil
import app.handlers.ActionClickListener3
import app.handlers.ActionClickListener5
import app.handlers.LaunchHandler
import app.handlers.MultiActionClickListener
import app.handlers.PreviewCloseCoroutine
import app.handlers.ThemeCacheCoroutine
import app.handlers.ThemeClickListener2
import app.handlers.ThemePreviewAdapter
import app.listeners.ClickDispatcher
import com.midelor.ToolbarActivity
import common.AppConstants
import databinding.ThemePreviewLayoutBinding
import e6.ThemePreviewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import model.ThemeItem
import storage.ThemeStorage
import theme.shape.ShapePickerFragment
import common.DisplayUtils
import utils.ThemeUtil2
import java.io.File
import kotlin.coroutines.CoroutineContext

class ThemePreviewActivity : ToolbarActivity(), CoroutineScope {
    /**
     * Owns every coroutine started through this activity; cancelling it in onDestroy ends them
     * all.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    lateinit var binding: ThemePreviewLayoutBinding

    /**
     * Assigned from the "theme_data" extra in onCreate; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var bean: ThemeItem

    lateinit var fileRoot: File
    lateinit var displayMetrics: DisplayMetrics
    private lateinit var adapter: ThemePreviewAdapter
    lateinit var themeUtil: ThemeUtil2

    /**
     * Non-null only while a fragment is shown in fragmentContainer; onBackPressed clears it again.
     */
    var previewFragment: ShapePickerFragment? = null

    @JvmField
    var wallpaper: Bitmap? = null

    override fun setupWindowInsets(view: View, consumeInsets: Boolean) {
        // Reads binding, so this relies on onCreate having assigned it first.
        getTopMarginViews().add(binding.container)
        super.setupWindowInsets(view, consumeInsets)
    }

    override fun onBackPressed() {
        // Back closes the fragment overlay only when it is visible and a fragment is held. It
        // restores both buttons, runs PreviewCloseCoroutine on IO and calls LaunchHandler(this, 1)
        // when that finishes. Otherwise the normal back handling runs.
        if (binding.fragmentContainer.visibility == View.VISIBLE && previewFragment != null) {
            supportFragmentManager.beginTransaction().remove(previewFragment!!).commit()
            binding.fragmentContainer.visibility = View.GONE
            previewFragment = null
            binding.optionsButton.visibility = View.VISIBLE
            binding.backButton.visibility = View.VISIBLE

            async(Dispatchers.IO, block = PreviewCloseCoroutine(this))
                .invokeOnCompletion(LaunchHandler(this,1))
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.theme_preview_layout)
        binding.container.setPadding(
            binding.container.paddingLeft,
            DisplayUtils.getStatusBarHeight(this),
            binding.container.paddingRight,
            binding.container.paddingBottom
        )

        // A missing extra gives null, which makes this cast throw.
        bean = intent.getSerializableExtra("theme_data") as ThemeItem
        fileRoot = File(ThemeStorage.themeDir, bean.name)
        // The hidden external-storage folder is tried only when the copy under
        // ThemeStorage.themeDir is missing. It may be missing too, which the check further down
        // handles.
        if (!fileRoot.exists()) {
            val externalStorageDirectory = Environment.getExternalStorageDirectory()
            if (externalStorageDirectory != null) {
                fileRoot = File(externalStorageDirectory.path + "/.ThemePlay/", bean.name)
            }
        }
        displayMetrics = resources.displayMetrics

        binding.backButton.setOnClickListener(ClickDispatcher(this,3))

        binding.nameText.text = bean.name
        binding.likeCountText.text = bean.likeCount.toString()
        val imgLike = if (bean.liked) R.drawable.theme_preview_liked else R.drawable.theme_preview_like
        binding.likeButton.setImageResource(imgLike)
        binding.likeButton.setOnClickListener(MultiActionClickListener(this, 1))

        // Customize is hidden when the DisplayUtils flag is off or on one particular host package.
        if (!DisplayUtils.customizeEnabled || TextUtils.equals(packageName, "launcher.novel.launcher.app.v2")) {
            binding.customizeButton.visibility = View.GONE
        }
        binding.customizeButton.setOnClickListener(ThemeClickListener2(this, 0))
        binding.applyButton.setOnClickListener(ActionClickListener3(this, 1))
        binding.optionsButton.setOnClickListener(ActionClickListener5(this, 0))

        if (fileRoot.exists()) {
            // The .jpg file is preferred; the .png File is returned even when it does not exist,
            // hence the second exists() check.
            val wallpaperFile = File(
                fileRoot,
                "wallpaper.jpg"
            ).takeIf { it.exists() } ?: File(fileRoot, "wallpaper.png")
            if (wallpaperFile.exists()) {
                wallpaper =
                    BitmapFactory.decodeFile(wallpaperFile.path)
                binding.wallpaperImage.setImageBitmap(
                    wallpaper
                )
            }
        }
        // For two host packages whose own bundled theme is being shown, the wallpaper comes from a
        // drawable looked up by name. getIdentifier returns 0 when it is absent, so the earlier
        // bitmap, possibly null, is shown instead.
        if (packageName == "com.lover.launcher" && "$packageName.androidL" == bean.packageName ||
            packageName == "com.welrovan.os14.launcher" && "$packageName.ios" == bean.packageName) {
            val reId = resources.getIdentifier("wallpaper_internal_1", "drawable", packageName)
            if (reId > 0) {
                wallpaper = BitmapFactory.decodeResource(resources, reId)
            }
            binding.wallpaperImage.setImageBitmap(wallpaper)
        }

        adapter = ThemePreviewAdapter(this, this)
        binding.previewList.adapter = adapter
        binding.previewList.layoutManager = adapter.layoutManager
        binding.previewList.addItemDecoration(adapter.spacing)

        themeUtil = ThemeUtil2(this, true)
        // tempRect is a static on ThemeUtil2, so it is reset for this screen.
        ThemeUtil2.tempRect.setEmpty()

        // A theme that is not installed gets default settings (scale 1, first shape, shapes on)
        // before the default component is loaded.
        if (!bean.installed) {
            themeUtil.scale = 1f
            themeUtil.shapeIndex = 0
            themeUtil.useShape = true
            themeUtil.states[0] = false
            themeUtil.load(AppConstants.defaultComponent)
        }

        if (cachedThemes.size < 12) {
            launch(Dispatchers.IO, block = ThemeCacheCoroutine(this))
        }

    }

    override fun onDestroy() {
        // The scope is cancelled before teardown so coroutines stop before the shared cache is
        // cleared.
        scope.cancel()
        super.onDestroy()
        cachedThemes.clear()
    }

    companion object {
        @JvmField
        val cachedThemes = ArrayList<ThemePreviewItem>()
    }
}
