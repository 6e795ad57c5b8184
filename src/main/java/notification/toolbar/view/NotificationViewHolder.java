package notification.toolbar.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ActionClickListener;

import com.welrovan.os14.launcher.R;

/** One notification: app icon and name, time, title and text; a tap opens and clears it. */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final NotificationListAdapter adapter;
    public final ImageView icon;
    public final TextView appName;
    public final TextView time;
    public final TextView title;
    public final TextView text;

    public NotificationViewHolder(NotificationListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        icon = view.findViewById(R.id.notification_icon);
        appName = view.findViewById(R.id.notification_app_name);
        time = view.findViewById(R.id.notification_time);
        title = view.findViewById(R.id.notification_title);
        text = view.findViewById(R.id.notification_text);
        view.setOnClickListener(new ActionClickListener(this, -1));
    }
}
