package adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.model.HotWordInfo;

import java.util.ArrayList;
import java.util.List;

/** The search page's top sites, one row each; a tap opens the site. */
public final class TopSitesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<HotWordInfo> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(0, 16, 0, 16);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotWordInfo site = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(site.title);
        row.setOnClickListener(v -> {
            try {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(site.url)));
            } catch (ActivityNotFoundException e) {
            }
        });
    }
}
