package com.welrovan.select.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageLayoutTest {

    @Test
    public void childrenTakeTheirCellsInACentredGrid() {
        PageLayout page = new PageLayout(RuntimeEnvironment.getApplication());
        page.setColumnCount(4);
        page.setRowCount(3);
        View child = new View(RuntimeEnvironment.getApplication());
        PageLayout.LayoutParams lp = new PageLayout.LayoutParams(2, 1);
        lp.leftMargin = 10;
        page.addView(child, lp);

        page.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
        assertEquals(800, page.getMeasuredWidth());
        assertEquals(750, page.getMeasuredHeight());
        page.layout(0, 0, 800, 750);

        assertEquals(410, child.getLeft());
        assertEquals(250, child.getTop());
        assertEquals(190, child.getWidth());
    }

    @Test(expected = RuntimeException.class)
    public void unboundedSizeIsRefused() {
        PageLayout page = new PageLayout(RuntimeEnvironment.getApplication());
        page.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
    }
}
