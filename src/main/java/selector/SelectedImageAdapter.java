package selector;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;

import app.listener.ItemClickListener;

/** The strip of chosen images under the selector's grid, in the order they were chosen. */
public final class SelectedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ImageSelectorActivity activity;

    public SelectedImageAdapter(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.previewItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        int size = parent.getHeight();
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Image image = (Image) activity.previewItems.get(position);
        Glide.with(holder.itemView).load(image.uri != null ? image.uri : image.path).into((ImageView) holder.itemView);
        // A tap takes the image out of the selection.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, image, 2));
    }
}
