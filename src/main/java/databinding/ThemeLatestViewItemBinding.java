package databinding;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

/** The views of layout theme_latest_view_item. */
public class ThemeLatestViewItemBinding extends StoreBinding {
    public final ImageView preview;
    public final ImageView badge;
    public final TextView nameText;
    public final View likeButton;
    public final ImageView likeIcon;
    public final TextView likeCountText;

    public ThemeLatestViewItemBinding(View root, DataBindingComponent component) {
        super(root, component);
        preview = root.findViewById(R.id.theme_preview_image);
        badge = root.findViewById(R.id.theme_badge);
        nameText = root.findViewById(R.id.theme_name);
        likeButton = root.findViewById(R.id.theme_like_layout);
        likeIcon = root.findViewById(R.id.theme_like_icon);
        likeCountText = root.findViewById(R.id.theme_like_count);
    }
}
