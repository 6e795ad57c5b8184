package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.progress.MyProgressBar;

/** The views of layout set_wallpaper_activity. */
public class SetWallpaperActivityBinding extends StoreBinding {
    public final ImageView wallpaperImage;
    public final View loadingView;
    public final MyProgressBar progressBar;
    public final Toolbar toolbar;
    public final View bottomView;
    public final View cropButton;
    public final Button applyButton;

    public SetWallpaperActivityBinding(View root, DataBindingComponent component) {
        super(root, component);
        wallpaperImage = root.findViewById(R.id.wallpaper_image);
        loadingView = root.findViewById(R.id.loading_view);
        progressBar = root.findViewById(R.id.progress_bar);
        toolbar = root.findViewById(R.id.toolbar);
        bottomView = root.findViewById(R.id.layout_store_wallpaper_detail_bottom);
        cropButton = root.findViewById(R.id.crop_button);
        applyButton = root.findViewById(R.id.apply_button);
    }
}
