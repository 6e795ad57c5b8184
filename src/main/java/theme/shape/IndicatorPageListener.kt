/*
 * Keeps the shape picker's page dots in step with the ViewPager2 page.
 */
package theme.shape

import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import kotlin.jvm.internal.Ref

class IndicatorPageListener(val count: Ref.IntRef, val fragment: ShapePickerFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // count is a shared IntRef, read at callback time; only the dot at position ends up
        // selected.
        for (i in 0 until count.element) {
            val view = fragment.binding.pageIndicator.getChildAt(i) as ImageView
            view.isSelected = i == position
        }
    }
}
