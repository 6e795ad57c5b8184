package shape;

import android.widget.TextView;

import com.welrovan.os14.launcher.R;
import com.welrovan.select.activities.SelectAppsActivity;

/** The count of picked apps above an app list; refresh() recounts it. */
public final class ShapeHolder {
    public final SelectAppsActivity activity;
    public final TextView countView;

    public ShapeHolder(SelectAppsActivity activity, TextView countView) {
        this.activity = activity;
        this.countView = countView;
    }

    public void refresh() {
        int count = 0;
        for (Object app : SelectAppsActivity.apps) {
            if (((apps.AppEntry) app).selected) {
                count++;
            }
        }
        countView.setText(activity.getString(R.string.apps_selected, count));
    }
}
