/*
 * Handles a tap on a color option for a ColorSectionController. A color_custom palette entry opens
 * a ColorPickBottomSheet that is wired through ColorSchemeHost. Any other option is toggled in or
 * out of the owner's shared selectedOptions list, within a per-context limit. After the list
 * changes, the static selectedOption is updated and the owner's optionCallback is swapped for this
 * listener's callback. A kind 0 DeferredTaskRunnable is then posted 100 ms later to apply the
 * selection, carrying both the new and the replaced callback.
 */
package com.android.customization.model.color

import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.welrovan.os14.launcher.R
import customization.CustomizationOption
import picker.OptionCallback
import picker.OptionClickListener

/**
 * 点击事件.
 */
class ColorOptionClickListener(
    val owner: ColorSectionController,
    val callback: OptionCallback
) : OptionClickListener {
    override fun onOptionClick(option: CustomizationOption) {
        val context = owner.context
        // Only the first foreground color of a ColorCustomOption decides whether the picker opens,
        // so a custom option whose first entry has another type falls through to the normal toggle
        // below.
        if (option is ColorCustomOption) {
            // 此处仅针对色板
            val mSelectOptionInfo = option.foregroundColors[0] as ColorCustomOption.ColorCustomInfo
            if (TextUtils.equals(mSelectOptionInfo.type, "color_custom")) {
                // The cast requires the owner's context to be an AppCompatActivity; any other
                // context throws ClassCastException here.
                val fragmentManager: FragmentManager = (context as AppCompatActivity).supportFragmentManager
                val mOptionSelectListener = ColorSchemeHost(
                    owner,
                    mSelectOptionInfo,
                    option,
                    callback)
                val mBottomSheetFragment = ColorPickBottomSheet()
                mBottomSheetFragment.optionSelectListener = mOptionSelectListener
                mBottomSheetFragment.show(fragmentManager,
                    "ColorPickerBottomSheetFragment")
                // Returning here leaves the selection and callbacks untouched; the bottom sheet
                // takes over through ColorSchemeHost.
                return
            }
        }
        // Tapping the option that already equals the static selectedOption does nothing at all, so
        // no apply is scheduled.
        if (ColorSectionController.selectedOption != option) {
            val newStyle = option as ColorSchemeItem
            val selectedColors = owner.selectedOptions
            // A selected non-launcher item is removed, and if that empties the list, the owner's
            // defaultOption is put back so an apply never sees an empty list.
            if (selectedColors.contains(newStyle) && newStyle !is LauncherColorItem) {
                selectedColors.remove(newStyle)
                if (selectedColors.size == 0) {
                    selectedColors.add(owner.defaultOption)
                }
            } else {
                // A lone launcher item is dropped before another item is added, and picking a
                // launcher item clears the list, so these steps do not mix a launcher item with
                // others.
                if (selectedColors.size == 1 && selectedColors[0] is LauncherColorItem) {
                    selectedColors.removeAt(0)
                }
                if (newStyle is LauncherColorItem) {
                    selectedColors.clear()
                }
                val maxColorsOnGrids = com.bumptech.glide.e_2.p0(context)
                // Example with a limit of 3: when three items are already selected, a fourth is
                // refused with a toast. With a limit of 1 and one item selected, that item is
                // replaced by the new one.
                if (selectedColors.size >= maxColorsOnGrids) {
                    if (selectedColors.size == 1 && maxColorsOnGrids == 1) {
                        selectedColors.removeAt(0)
                    } else {
                        com.bumptech.glide.g_2.makeToast(
                            context,
                            Toast.LENGTH_SHORT,
                            context.resources.getString(
                                R.string.max_theme_selection_message,
                                maxColorsOnGrids)
                        ).show()
                        return
                    }
                }
                selectedColors.add(newStyle)
            }
            ColorSectionController.selectedOption = newStyle
            val previousCallback = owner.optionCallback
            // The replaced callback is kept so the deferred apply can pass both callbacks to
            // ColorSchemeHostTask.
            owner.optionCallback = callback
            // 延迟应用，等待点击效果结束
            Handler().postDelayed(
                DeferredTaskRunnable(owner, 0, callback, previousCallback),
                100L
            )
        }
    }
}
