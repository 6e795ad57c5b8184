package theme.shape

import android.widget.RadioGroup
import com.welrovan.theme.R

/** The icon background: the icon's own colour, none, translucent, white, or a chosen colour. */
class ShapeToggleListener(val fragment: ShapePickerFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val config = fragment.config!!
        config.useDefault = checkedId == R.id.bg_default
        when (checkedId) {
            R.id.bg_none -> config.style = 0
            R.id.bg_translucent -> config.style = 0x88FFFFFF.toInt()
            R.id.bg_white -> config.style = -1
        }
        fragment.loadBitmaps()
    }
}
