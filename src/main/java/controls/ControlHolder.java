package controls;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

/** A row of the controls setting: the app's icon and name and its remove button. */
public final class ControlHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ImageView icon;
    public final TextView label;
    public final View removeButton;

    public ControlHolder(View view) {
        super(view);
        context = view.getContext();
        icon = view.findViewById(R.id.control_icon);
        label = view.findViewById(R.id.control_label);
        removeButton = view.findViewById(R.id.control_remove);
    }
}
