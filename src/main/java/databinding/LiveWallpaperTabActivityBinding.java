package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.ThemeTab;

/** The views of layout live_wallpaper_tab_activity. */
public class LiveWallpaperTabActivityBinding extends StoreBinding {
    public final ThemeTab tabStrip;
    public final ViewPager viewPager;

    public LiveWallpaperTabActivityBinding(View root, DataBindingComponent component) {
        super(root, component);
        tabStrip = root.findViewById(R.id.tab_strip);
        viewPager = root.findViewById(R.id.view_pager);
    }
}
