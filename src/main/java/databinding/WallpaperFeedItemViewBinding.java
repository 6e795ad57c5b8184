package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

/** The views of layout wallpaper_feed_item_view. */
public class WallpaperFeedItemViewBinding extends StoreBinding {
    public final ImageView thumbnail;
    public final ImageView likeIcon;
    public final TextView countView;

    public WallpaperFeedItemViewBinding(View root, DataBindingComponent component) {
        super(root, component);
        thumbnail = root.findViewById(R.id.thumbnail);
        likeIcon = root.findViewById(R.id.like_icon);
        countView = root.findViewById(R.id.count_view);
    }
}
