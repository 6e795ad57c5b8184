package launcher.theme

import android.graphics.Point
import android.view.Display
import common.DisplayUtils

/**
 * Compares two displays by the area of their real size in pixels.
 */
class DisplayAreaComparator(@JvmField val sizeSource: DisplayUtils) : Function2<Display?, Display?, Int> {
  /**
   * Negative if p1 has the smaller area, zero if equal, positive if larger; 1080x2400 gives
   * 2,592,000. A null display throws.
   */
  override fun invoke(p1: Display?, p2: Display?): Int {

    val p1Size = Point()
    p1!!.getRealSize(p1Size)
    val p1Area = p1Size.x * p1Size.y

    val p2Size = Point()
    p2!!.getRealSize(p2Size)
    val p2Area = p2Size.x * p2Size.y

    return p1Area - p2Area
  }
}
