package wallpaper.picker.source;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.module.AbstractComponentProvider;
import com.android.wallpaper.module.PrimeHelper;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.welrovan.os14.launcher.R;

/**
 * The recommend section's tiles: one per recommended wallpaper, then "more". A wallpaper tile
 * becomes the section's pick and shows in the wallpaper card; "more" opens all built-in
 * wallpapers.
 */
public final class RecommendAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {
    public final RecommendSection section;
    public int selected = -1;

    public RecommendAdapter(RecommendSection section) {
        this.section = section;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        Uri uri = (Uri) section.uris.get(position);
        holder.itemView.setSelected(position == selected);
        if (uri == null) {
            holder.thumbnail.setImageResource(R.drawable.ic_more);
            holder.title.setText(R.string.more);
            holder.itemView.setOnClickListener(v -> ((CustomizationPickerActivity) section.activity).showFragment(
                    ((AbstractComponentProvider) PrimeHelper.getComponentProvider()).createCategoryFragment("built_in")));
            return;
        }
        holder.thumbnail.setImageResource((Integer) section.iconIds.get(position));
        holder.title.setText(null);
        holder.itemView.setOnClickListener(v -> pick(holder.getBindingAdapterPosition(), uri));
    }

    public void pick(int position, Uri uri) {
        selected = position;
        notifyDataSetChanged();
        NetworkWallpaperInfo wallpaper = new NetworkWallpaperInfo(uri);
        section.wallpaperInfo = wallpaper;
        ImageView preview = section.sectionController.d.findViewById(R.id.wallpaper_preview_image);
        section.loadingState = this::notifyDataSetChanged;
        preview.setImageURI(uri);
        new WallpaperLoadCallback(section, wallpaper, preview).onSuc();
    }

    @Override
    public int getItemCount() {
        return section.uris.size();
    }
}
