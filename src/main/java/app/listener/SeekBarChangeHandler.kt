package app.listener

import android.widget.SeekBar
import app.iconedit.IconEditBottomSheet

/**
 * Stand-in for the first-commit SeekBarChangeHandler.java while the multi-role classes stay out of
 * the build: only kind 4, the icon edit sheet's scale bar (progress p gives 0.8 + p / 100). Delete
 * it when SeekBarChangeHandler.java builds.
 */
class SeekBarChangeHandler(@JvmField val target: Any?, @JvmField val type: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (type == 4) {
            val scale = (progress + 80) / 100f
            val sheet = target as IconEditBottomSheet
            if (sheet.sliderListener != null) {
                sheet.sliderListener.onStart2(scale)
                sheet.binding.percentText.text = "${(scale * 100f).toInt()}%"
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
