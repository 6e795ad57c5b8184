package databinding;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

/** The views of layout theme_preview_layout. */
public class ThemePreviewLayoutBinding extends StoreBinding {
    public final View container;
    public final View previewContent;
    public final ImageView wallpaperImage;
    public final View backButton;
    public final View optionsButton;
    public final TextView nameText;
    public final ImageView likeButton;
    public final TextView likeCountText;
    public final TextView likeCountView;
    public final RecyclerView previewList;
    public final View bottomBar;
    public final View customizeButton;
    public final View applyButton;
    public final View progressView;
    public final View fragmentContainer;

    public ThemePreviewLayoutBinding(View root, DataBindingComponent component) {
        super(root, component);
        container = root.findViewById(R.id.preview_container);
        previewContent = root.findViewById(R.id.preview_content);
        wallpaperImage = root.findViewById(R.id.wallpaper_image);
        backButton = root.findViewById(R.id.back_button);
        optionsButton = root.findViewById(R.id.options_button);
        nameText = root.findViewById(R.id.name_text);
        likeButton = root.findViewById(R.id.like_button);
        likeCountText = root.findViewById(R.id.like_count_text);
        likeCountView = likeCountText;
        previewList = root.findViewById(R.id.preview_list);
        bottomBar = root.findViewById(R.id.bottom_bar);
        customizeButton = root.findViewById(R.id.customize_button);
        applyButton = root.findViewById(R.id.apply_button);
        progressView = root.findViewById(R.id.progress_view);
        fragmentContainer = root.findViewById(R.id.fragment_container);
    }
}
