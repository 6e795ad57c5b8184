/*
 * Predicate whose test depends on mode and which returns a Boolean typed as Any. Any mode other
 * than 0 casts input to Resources, throwing if it is not one, and reports whether night mode is
 * on.
 */
package com.android.customization.model.color

import android.content.res.Configuration
import android.content.res.Resources

class ColorPredicate(private val mode: Int) : (Any?) -> Any {
    override fun invoke(input: Any?): Any = when (mode) {
        // The non-empty check keeps index 0 from failing on an option with no foreground colours.
        0 -> input is ColorCustomOption
                && input.foregroundColors.isNotEmpty()
                && input.foregroundColors[0].type == "color_normal"
        else -> {
            (input as Resources).configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
