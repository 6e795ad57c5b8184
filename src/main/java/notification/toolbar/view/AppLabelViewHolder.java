package notification.toolbar.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

/** The title row of the expanded group: the app's name and its clear button. */
public final class AppLabelViewHolder extends RecyclerView.ViewHolder {
    public final NotificationListAdapter adapter;
    public final TextView label;
    public final View clearButton;

    public AppLabelViewHolder(NotificationListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        label = view.findViewById(R.id.group_label);
        clearButton = view.findViewById(R.id.group_clear);
    }
}
