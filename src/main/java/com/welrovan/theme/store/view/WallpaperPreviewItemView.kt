/*
 * Holds one wallpaper preview item: its inflated binding, plus the wallpaper, progress value and
 * loaded flag that callers set on it.
 */
package com.welrovan.theme.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import beans.WallpaperBeans
import databinding.ItemWallpaperPreviewBinding

class WallpaperPreviewItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding : ItemWallpaperPreviewBinding
    var wallpaper : WallpaperBeans? = null
    var progressValue : Int? = null
    @JvmField var loaded = false

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ItemWallpaperPreviewBinding>(inflater, R.layout.item_wallpaper_preview, this, true)
        // The bar starts empty on a 0 to 100 scale and is linked to the statusView from the same
        // binding.
        binding.progressBar.setMax(100)
        binding.progressBar.setProgress(0)
        binding.progressBar.statusView = binding.statusView
    }

}
