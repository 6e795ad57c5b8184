package theme.shape

import android.graphics.drawable.Drawable
import utils.ThemeUtil2

/** A shape that the picker offers: a built-in one by its drawable and key, or one of the theme's. */
class ShapeItem(val name: String, val drawableRes: Int, val key: String) {
    var drawable: Drawable? = null
    var info: ThemeUtil2.ThemeShape? = null

    constructor(name: String, drawable: Drawable) : this(name, 0, "") {
        this.drawable = drawable
    }
}
