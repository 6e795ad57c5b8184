package freestyle;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.util.ComponentKey;

import java.util.ArrayList;
import java.util.List;

/** The apps of a free-style widget, one icon each (tagged with its ComponentKey), in the chosen pattern. */
public class FreeStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ComponentKey> apps = new ArrayList<>();
    public int switchPattern;

    public FreeStyleAdapter(Context context) {
        this.context = context;
    }

    public int getSwitchPattern() {
        return switchPattern;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView icon = (ImageView) holder.itemView;
        ComponentKey key = apps.get(position);
        icon.setId(position);
        icon.setTag(key);
        try {
            icon.setImageDrawable(context.getPackageManager().getActivityIcon(key.componentName));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageDrawable(null);
        }
        onBound(icon);
    }

    /** Lets a subclass hook the bound icon. */
    protected void onBound(ImageView icon) {
    }
}
