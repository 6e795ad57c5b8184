package com.welrovan.theme

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welrovan.os14.launcher.R
import databinding.ThemeLatestViewItemBinding
import databinding.ThemePreviewLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store's layouts bind through the theme module's mapper, which checks each root's tag. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(context)

    @Test
    fun storeLayoutsBindToTheirBindingsByTheirTags() {
        val cell = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.theme_latest_view_item, parent, false)
        assertTrue(cell is ThemeLatestViewItemBinding)
        assertSame(cell.root.findViewById(R.id.theme_like_layout), (cell as ThemeLatestViewItemBinding).likeButton)
        val preview = DataBindingUtil.inflate<ThemePreviewLayoutBinding>(LayoutInflater.from(context), R.layout.theme_preview_layout, parent, false)
        // the names that the screen's listeners use are the same views
        assertSame(preview.likeCountText, preview.likeCountView)
        assertEquals(R.layout.theme_preview_layout, DataBinderMapperImpl().getLayoutId("layout/theme_preview_layout_0"))
    }

    @Test
    fun aRootWithoutItsLayoutsTagIsRefusedAndAnUnknownLayoutIsLeftToOthers() {
        val mapper = DataBinderMapperImpl()
        val untagged = FrameLayout(context)
        untagged.tag = "layout/theme_more_item_0"
        try {
            mapper.getDataBinder(null, untagged, R.layout.theme_preview_item)
            throw AssertionError("a root tagged for another layout was bound")
        } catch (expected: IllegalArgumentException) {
        }
        assertNull(mapper.getDataBinder(null, untagged, R.layout.picker_item))
    }
}
