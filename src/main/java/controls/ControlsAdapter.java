package controls;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.List;

import app.listener.ItemClickListener;
import apps.AppItem;

/** The apps chosen as control center shortcuts; a row's remove button takes its app off. */
public final class ControlsAdapter extends RecyclerView.Adapter<ControlHolder> {
    public final Activity host;
    public final List<AppItem> items;

    public ControlsAdapter(Activity host, List<AppItem> items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public ControlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ControlHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.control_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ControlHolder holder, int position) {
        AppItem item = items.get(position);
        holder.label.setText(item.label);
        holder.removeButton.setOnClickListener(new ItemClickListener(this, position, holder, 1));
        try {
            holder.icon.setImageDrawable(host.getPackageManager().getActivityIcon(item.intent.getComponent()));
        } catch (PackageManager.NameNotFoundException e) {
            holder.icon.setImageResource(android.R.drawable.sym_def_app_icon);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
