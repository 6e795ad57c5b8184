/*
 * Handles an icon shape pick by making that shape the only entry in colorCache's icon list, then
 * rerunning updateTheme. Nothing happens when colorCache has no iconPackConfig.
 */
package com.welrovan.os14.launcher.dialog

import com.android.customization.model.shape.IconShapeOption
import com.android.wallpaper.module.PrimeHelper
import com.welrovan.os14.launcher.R

class IconShapeOptionListener(val shapeViewHolder: ColorIconEditBottomDialogFragment.ShapeViewHolder) :
    (IconShapeOption) -> Unit {
    override fun invoke(shapeOption: IconShapeOption) {
        val dialog = shapeViewHolder.fragment
        val iconPackConfig = dialog.colorCache.iconPackConfig
        if (iconPackConfig != null) {
            iconPackConfig.iconList = arrayListOf(
                PrimeHelper.shapeFromName(shapeOption.shapeType)
            )
            // With no color mode checked, updateTheme would take the defaultCache branch, so
            // normal mode is selected first.
            if (dialog.colorIconCheckButtonId == 0) {
                dialog.colorIconCheckButtonId = R.id.radio_normal
            }
            dialog.updateTheme()
        }
    }
}
