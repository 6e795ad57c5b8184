/*
 * Ties a tab container to a ViewPager. The constructor installs a TabPagerAdapter, which reads
 * page ids from tabIds, and a PageSelectListener, which marks the matching child of the container
 * selected. The id, title and view collections start empty, and the pager's page count follows
 * tabIds.
 */
package notification.toolbar.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.clicks.ClickDispatcher2;

import java.util.ArrayList;
import java.util.HashMap;

public final class TabPagerController {
    public final Context context;
    public final ViewGroup container;
    public final ViewPager pager;
    public final HashMap tabViews = new HashMap();
    public final ArrayList tabIds = new ArrayList();
    public final ArrayList tabTitles = new ArrayList();
    public final ClickDispatcher2 tabSetup = new ClickDispatcher2(this, 24);
    public final TabPagerAdapter pagerAdapter = new TabPagerAdapter(this);

    public TabPagerController(final Context context, final ViewGroup container, final ViewPager pager) {
        this.context = context;
        this.container = container;
        this.pager = pager;
        // Field initializers run before this body, so the adapter already exists when it is set on
        // the pager.
        pager.setAdapter(this.pagerAdapter);
        pager.addOnPageChangeListener(new PageSelectListener(this));
    }
}
