package com.welrovan.theme.store

import android.widget.TextView
import app.handlers.RippleCompleteListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mine screen's tab strip: a tapped tab reaches its listener; the selected title stands out. */
@RunWith(RobolectricTestRunner::class)
class ThemeTabTest {
    @Test
    fun tappedTabReachesItsListenerAndTheSelectedTitleIsColoured() {
        val context = RuntimeEnvironment.getApplication()
        val tab = ThemeTab(context, null)
        val tapped = ArrayList<Int>()
        tab.addTab(0, "Themes", RippleCompleteListener { tapped.add(0) })
        tab.addTab(1, "Wallpapers", RippleCompleteListener { tapped.add(1) })
        tab.getChildAt(1).findViewById<RippleView>(R.id.tab_ripple)!!.performClick()
        assertEquals(listOf(1), tapped)
        tab.updateTabTextColor(1)
        val selected = context.getColor(R.color.theme_tab_selected)
        val normal = context.getColor(R.color.theme_tab_unselected)
        assertEquals(normal, tab.getChildAt(0).findViewById<TextView>(R.id.tab_title)!!.currentTextColor)
        assertEquals(selected, tab.getChildAt(1).findViewById<TextView>(R.id.tab_title)!!.currentTextColor)
    }
}
