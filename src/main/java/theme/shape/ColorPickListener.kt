package theme.shape

import com.liveeffectlib.colorpicker.OnColorSelectedListener

/** The colour picked for the icon background becomes the theme's background style. */
class ColorPickListener(val fragment: ShapePickerFragment) : OnColorSelectedListener {
    override fun onColorSelected(color: Int) {
        val config = fragment.config!!
        config.useDefault = false
        config.style = color
        fragment.loadBitmaps()
    }
}
