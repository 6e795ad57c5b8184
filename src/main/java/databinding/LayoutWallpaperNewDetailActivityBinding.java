package databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.liveeffectlib.views.DownloadProgressButton;
import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.view.CustomRecyclerView;

/** The views of layout layout_wallpaper_new_detail_activity. */
public class LayoutWallpaperNewDetailActivityBinding extends StoreBinding {
    public final Toolbar topBar;
    public final View contentContainer;
    public final ViewPager2 viewPager;
    public final CustomRecyclerView contentView;
    public final DownloadProgressButton downloadButton;
    public final Button setButton;

    public LayoutWallpaperNewDetailActivityBinding(View root, DataBindingComponent component) {
        super(root, component);
        topBar = root.findViewById(R.id.top_bar);
        contentContainer = root.findViewById(R.id.content_container);
        viewPager = root.findViewById(R.id.wallpaper_viewpager);
        contentView = root.findViewById(R.id.content_view);
        downloadButton = root.findViewById(R.id.download_button);
        setButton = root.findViewById(R.id.set_button);
    }
}
