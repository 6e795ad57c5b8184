/*
 * Hides a color view holder's picker view once a hide animation finishes; for show animations it
 * changes nothing.
 */
package com.welrovan.os14.launcher.dialog

import android.animation.Animator
import android.view.View

class ColorViewHolderAnimeListener(
    private val holder: ColorIconEditBottomDialogFragment.ColorViewHolder,
    private val show: Boolean
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // Hiding only at the end lets the hide animation stay visible while it plays; INVISIBLE
        // keeps the picker's layout space.
        if (!show) {
            holder.colorBinding.colorPickerView.visibility = View.INVISIBLE
        }
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
