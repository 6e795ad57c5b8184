package notification.toolbar.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

/** The divider row between the new notifications and the groups. */
public final class TintViewHolder extends RecyclerView.ViewHolder {
    public final NotificationListAdapter adapter;
    public final ImageView image;

    public TintViewHolder(NotificationListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        image = view.findViewById(R.id.tint_image);
    }
}
