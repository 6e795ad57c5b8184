/*
 * Shows one row per AppInfo with its icon, title and a radio button. A row is checked when the
 * activity's toolbarSelections entry, looked up by the parent list's tag, matches either the
 * item's toolbarTag or its flattened component name. Because the lookup key is the parent's tag,
 * one adapter class can serve several lists that each keep their own selection. The first four
 * rows get a framed background and a padded icon.
 */
package notification.toolbar.view;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welrovan.os14.launcher.AppInfo;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.notificationtoolbar.NotificationToolbarMoreActivity;

import java.util.ArrayList;

public final class AppListAdapter extends BaseAdapter {
    public final NotificationToolbarMoreActivity activity;
    /**
     * Holds the list of items; getView casts each element to AppInfo, so other element types fail
     * when their row is bound.
     */
    public final ArrayList items;

    public AppListAdapter(NotificationToolbarMoreActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int pos, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; every view in it is set again below, so nothing carries
        // over from the row it showed before.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.activity_notification_toolbar_app_item, parent, false);
        }
        if (items == null) {
            return convertView;
        }

        AppInfo item = (AppInfo) items.get(pos);
        convertView.setTag(item);

        ImageView iconView = convertView.findViewById(R.id.app_item_icon);
        RadioButton radioBtn = convertView.findViewById(R.id.app_item_select);
        TextView labelView = convertView.findViewById(R.id.app_item_label);

        labelView.setText(item.title);
        Bitmap bm = item.iconBitmap;
        // A recycled bitmap can't be drawn, so the icon is cleared rather than left showing the
        // previous row's image.
        if (bm != null && !bm.isRecycled()) {
            iconView.setImageBitmap(item.iconBitmap);
        } else {
            iconView.setImageDrawable(null);
        }

        // Positions 0 to 3 get the framed style; the else branch resets background and padding
        // because the row may have been one of those before reuse.
        if (pos < 4) {
            convertView.findViewById(R.id.linear).setBackgroundResource(R.drawable.free_x_shape);
            iconView.setPadding(15, 15, 15, 15);
        } else {
            convertView.findViewById(R.id.linear).setBackgroundResource(0);
            iconView.setPadding(0, 0, 0, 0);
        }

        // A missing entry gives null, which matches only an item whose toolbarTag is also null,
        // since TextUtils.equals treats two nulls as equal.
        String currentToolbar = (String) activity.toolbarSelections.get(parent.getTag());
        boolean checked;
        if (!TextUtils.equals(currentToolbar, item.toolbarTag)
                && (item.componentName == null || !TextUtils.equals(currentToolbar, item.componentName.flattenToShortString()))) {
            checked = false;
        } else {
            checked = true;
        }

        radioBtn.setChecked(checked);

        return convertView;
    }
}
