package b6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

import databinding.StoreBinding;

/** The views of layout wallpaper_item: a wallpaper's cell in a store page's grid. */
public class WallpaperFeedItemViewBinding extends StoreBinding {
    public final ImageView thumbnail;
    public final ImageView badge;
    public final ImageView selectIcon;
    public final TextView countText;

    public WallpaperFeedItemViewBinding(View root, DataBindingComponent component) {
        super(root, component);
        thumbnail = root.findViewById(R.id.thumbnail);
        badge = root.findViewById(R.id.badge);
        selectIcon = root.findViewById(R.id.select_icon);
        countText = root.findViewById(R.id.count_text);
    }
}
