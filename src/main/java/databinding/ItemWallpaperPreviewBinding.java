package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.progress.MyProgressBar;

/** The views of layout item_wallpaper_preview. */
public class ItemWallpaperPreviewBinding extends StoreBinding {
    public final ImageView preview;
    public final View downloadingProgress;
    public final MyProgressBar progressBar;
    public final TextView statusView;

    public ItemWallpaperPreviewBinding(View root, DataBindingComponent component) {
        super(root, component);
        preview = root.findViewById(R.id.preview);
        downloadingProgress = root.findViewById(R.id.downloading_progress);
        progressBar = root.findViewById(R.id.progress_bar);
        statusView = root.findViewById(R.id.status_view);
    }
}
