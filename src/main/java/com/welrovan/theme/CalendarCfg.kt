/*
 * Holds text style and position settings for a calendar's day and week labels, each as a Cfg with
 * size, colour, font, centring flags and x/y coordinates. @Keep stops code shrinking from removing
 * or renaming these classes and their members.
 */
package com.welrovan.theme

import androidx.annotation.Keep

@Keep
class CalendarCfg {
    var day: Cfg? = null
    var week: Cfg? = null

    override fun toString(): String {
        // A config that is unset prints as "null" rather than throwing.
        return "${day.toString()} ${week.toString()}"
    }

    @Keep
    class Cfg(
        var textSize: Int,
        var textColor: Int,
        var textFont: String,
        var centerX: Boolean,
        var centerY: Boolean,
        var x: Float,
        var y: Float
    ) {
        override fun toString(): String {
            return "Cfg { textSize=$textSize texColor=$textColor textFont=$textFont centerX=$centerX centerY=$centerY x=$x y=$y}"
        }
    }
}
