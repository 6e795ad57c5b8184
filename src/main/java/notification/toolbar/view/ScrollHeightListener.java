/*
 * Resizes the notification center's footer whenever the list's scroll state changes: 40dp while
 * the list can still scroll down, 60dp once it has reached the bottom.
 */
package notification.toolbar.view;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;

public final class ScrollHeightListener extends RecyclerView.OnScrollListener {
    public final NotificationCenterView view;

    public ScrollHeightListener(NotificationCenterView view) {
        this.view = view;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
        super.onScrollStateChanged(recyclerView, n);
        // Any failure, such as footer params that are not RelativeLayout params, is printed, and
        // the footer keeps its old height.
        try {
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.view.footerView.getLayoutParams();
            layoutParams.height = (recyclerView.canScrollVertically(1) ? Utilities.pxFromDp(40.0f, this.view.getResources().getDisplayMetrics()) : Utilities.pxFromDp(60.0f, this.view.getResources().getDisplayMetrics()));
            this.view.footerView.setLayoutParams(layoutParams);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
