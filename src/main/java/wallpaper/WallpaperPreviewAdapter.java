package wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midelor.wallpaperwall.R;
import com.midelor.wallpaperwall.WallpaperWallPreviewActivity;

import bindings.WallpaperPreviewImageItemBinding;

import java.io.File;

/**
 * The Wallpaper Wall's images in the preview screen, and after them a tile that opens the photo
 * picker to add more.
 */
public final class WallpaperPreviewAdapter extends RecyclerView.Adapter<WallpaperPreviewAdapter.Holder> {
    public final WallpaperWallPreviewActivity activity;

    public WallpaperPreviewAdapter(WallpaperWallPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.items.size() + 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        WallpaperPreviewImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.wallpaper_wall_preview_image_item, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WallpaperPreviewImageItemBinding binding = holder.binding;
        boolean addTile = position == activity.items.size();
        binding.addText.setVisibility(addTile ? View.VISIBLE : View.GONE);
        if (addTile) {
            Glide.with(binding.image).clear(binding.image);
            binding.getRoot().setOnClickListener(v -> {
                if (activity.pickMediaLauncher != null) {
                    activity.pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                }
            });
        } else {
            Glide.with(binding.image).load(new File((String) activity.items.get(position))).into(binding.image);
            binding.getRoot().setOnClickListener(null);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final WallpaperPreviewImageItemBinding binding;

        Holder(WallpaperPreviewImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
