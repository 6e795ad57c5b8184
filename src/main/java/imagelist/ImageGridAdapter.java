package imagelist;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * The selector's grid: one thumbnail per image of the open folder. A tap selects the image (up to
 * the activity's maximum) or lets it go; selected images are drawn dimmed.
 */
public final class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ImageSelectorActivity activity;
    public ArrayList<Image> images = new ArrayList<>();

    public ImageGridAdapter(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    public void setImages(ArrayList<Image> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void unselect(Image image) {
        int position = images.indexOf(image);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        int size = parent.getWidth() / 4;
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Image image = images.get(position);
        ImageView view = (ImageView) holder.itemView;
        Glide.with(view).load(image.uri != null ? image.uri : image.path).into(view);
        view.setAlpha(activity.selectedImages.contains(image) ? 0.5f : 1f);
        view.setOnClickListener(v -> {
            if (activity.selectedImages.remove(image)) {
                ImageSelectorActivity.selectedPaths.remove(image.path);
                activity.previewItems.remove(image);
            } else if (activity.selectedImages.size() < activity.maxSelectCount) {
                activity.selectedImages.add(image);
                ImageSelectorActivity.selectedPaths.add(image.path);
                activity.previewItems.add(image);
            }
            activity.updateSelection();
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }
}
