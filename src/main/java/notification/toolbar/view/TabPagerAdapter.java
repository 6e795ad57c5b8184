/*
 * Pager adapter over pages that already exist in the layout. Each page is found by the view id
 * stored in the controller's tabIds, and the page count follows that list.
 */
package notification.toolbar.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public final class TabPagerAdapter extends PagerAdapter {
    public final TabPagerController owner;

    public TabPagerAdapter(final TabPagerController owner) {
        this.owner = owner;
    }

    /**
     * Left empty: pages belong to the layout, so they stay in the container when the pager
     * releases them.
     */
    @Override
    public final void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
    }

    @Override
    public final int getCount() {
        return owner.tabIds.size();
    }

    @Override
    public final Object instantiateItem(
            ViewGroup container, int position) {
        // Gives null if the pager holds no view with that id.
        return owner.pager.findViewById((Integer) owner.tabIds.get(position));
    }

    @Override
    public final boolean isViewFromObject(final View view, final Object obj) {
        return view == obj;
    }
}
