/*
 * Bottom-sheet dialog with a hue view and a saturation view for picking a colour. The superclass
 * inflates the layout passed to its constructor. Once that view exists, both picker views are
 * looked up in it and given the same ListenerHub, so each reports through one shared listener.
 */
package com.android.customization.model.color

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.listener.ListenerHub
import wallpaper.picker.source.ColorViewModel

class ColorPickBottomSheet : BottomSheetDialogFragment(R.layout.content_dialog_stub_color_pick) {

    lateinit var colorHubView: ColorPickHueView
    lateinit var satView: ColorPickSatView
    lateinit var viewModel: ColorViewModel

    /**
     * Hears the colour that is picked.
     */
    @JvmField
    var optionSelectListener: OnColorSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // window!! throws if the dialog has no window, and a dim of 0.1f darkens the backdrop only
        // slightly.
        dialog.window!!.setDimAmount(0.1f)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        // If nothing was inflated, both lateinit views stay unset and any later read of them
        // throws.
        if (contentView != null) {
            colorHubView = contentView.requireViewById(R.id.hue_view)
            satView = contentView.requireViewById(R.id.sat_view)
            val listenerHub = ListenerHub(this, 3)
            colorHubView.listener = listenerHub
            satView.listener = listenerHub
        }
        return contentView
    }
}
