package notification.toolbar.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickDispatcher;

import com.welrovan.os14.launcher.R;

/** A collapsed group: its newest notification and how many more it holds; a tap expands it. */
public final class ExpandableViewHolder extends RecyclerView.ViewHolder {
    public final NotificationListAdapter adapter;
    public final ImageView icon;
    public final TextView appName;
    public final TextView time;
    public final TextView title;
    public final TextView text;
    public final TextView count;

    public ExpandableViewHolder(NotificationListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        icon = view.findViewById(R.id.notification_icon);
        appName = view.findViewById(R.id.notification_app_name);
        time = view.findViewById(R.id.notification_time);
        title = view.findViewById(R.id.notification_title);
        text = view.findViewById(R.id.notification_text);
        count = view.findViewById(R.id.notification_count);
        view.setOnClickListener(new ClickDispatcher(this, 15));
    }
}
