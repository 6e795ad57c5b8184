package e6

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/** An app icon in the theme preview: as the app draws it, and as the customised icon shape draws it. */
class ThemePreviewItem(val title: CharSequence, val bitmap: Bitmap?) {
    /** The background colour that fits the icon. */
    var color = 0
    /** The icon is drawn inside the icon shape. */
    var mask = true
    /** The icon drawn with the icon shape being chosen. */
    var drawable: Drawable? = null
    /** The icon drawn with the chosen icon shape, once the picker closes. */
    var customIcon: Bitmap? = null

    val defaultIcon: Bitmap?
        get() = bitmap
}
