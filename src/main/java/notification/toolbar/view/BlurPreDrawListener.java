/*
 * Before each draw of the notification center, gives every visible row's BlurView a blur drawable
 * built from the view's blurSource and the background corner radius. Returning true lets the draw
 * go ahead.
 */
package notification.toolbar.view;

import android.view.View;
import android.view.ViewTreeObserver;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.blur.BlurView;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;

public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final NotificationCenterView view;

    public BlurPreDrawListener(NotificationCenterView view) {
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        NotificationCenterView v = view;
        // Until blurSource is set, rows are left untouched.
        if (v.blurSource != null) {
            for (int i = 0; i < v.recyclerView.getChildCount(); i++) {
                // Rows with no blurView child, or with one that is not a BlurView, are skipped.
                View child = v.recyclerView.getChildAt(i).findViewById(R.id.blurView);
                if (child instanceof BlurView) {
                    int r = v.getResources().getDimensionPixelSize(com.welrovan.os14.launcher.R.dimen.notification_center_background_radius);
                    ((BlurView) child).createBlurDrawable(v.blurSource, r);
                }
            }
        }
        return true;
    }
}
