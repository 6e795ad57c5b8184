/*
 * Serves a fixed list of ready-made Views to a ViewPager: each page's key object is the View
 * itself, added to the pager when instantiated and removed when destroyed. No pager state is saved
 * or restored.
 */
package app.handlers;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter {

    /**
     * Raw list whose elements must all be Views, because instantiateItem and destroyItem cast
     * them.
     */
    public final ArrayList items;

    public ImagePagerAdapter(ArrayList items) {
        new ArrayList<>();
        this.items = items;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) items.get(position));
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ViewGroup pager = (ViewPager) container;
        List<View> list = items;
        pager.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // This identity test works because instantiateItem returns the page view itself as its key
        // object.
        return view == object;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void startUpdate(View container) {}
}
