package notification.toolbar.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.SwitchClickListener;
import app.clicks.ViewClickListener;

import com.welrovan.os14.launcher.R;

/** The title row of the expanded group: a tap on it collapses the group, its clear button clears it. */
public final class AppLabelViewHolder extends RecyclerView.ViewHolder {
    public final NotificationListAdapter adapter;
    public final TextView label;
    public final View clearButton;

    public AppLabelViewHolder(NotificationListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        label = view.findViewById(R.id.group_label);
        clearButton = view.findViewById(R.id.group_clear);
        view.setOnClickListener(new ViewClickListener(this, 12));
        clearButton.setOnClickListener(new SwitchClickListener(this, -1));
    }
}
