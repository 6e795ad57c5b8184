/*
 * Makes the activity's list adapter rebind its rows whenever the ViewPager selects a page; if the
 * adapter is not set yet, the page change does nothing.
 */
package notification.toolbar.view;

import androidx.viewpager.widget.ViewPager;

import com.welrovan.os14.notificationtoolbar.NotificationToolbarMoreActivity;

public final class ActivityPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final NotificationToolbarMoreActivity activity;

    public ActivityPageListener(NotificationToolbarMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        if ( activity.adapter != null ) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
