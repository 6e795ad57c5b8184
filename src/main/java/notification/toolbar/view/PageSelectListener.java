/*
 * Keeps the tab strip in step with the pager: on each page change, only the container child at the
 * selected index is marked selected.
 */
package notification.toolbar.view;

import androidx.viewpager.widget.ViewPager;

public final class PageSelectListener extends ViewPager.SimpleOnPageChangeListener {
    public final TabPagerController owner;

    public PageSelectListener(TabPagerController ctrl) {
        owner = ctrl;
    }

    @Override
    public final void onPageSelected(final int position) {
        for (int n = 0; n < owner.container.getChildCount(); ++n) {
            owner.container.getChildAt(n).setSelected(n == position);
        }
    }
}
