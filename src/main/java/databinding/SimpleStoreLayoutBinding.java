package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

/** The views of layout simple_store_layout. */
public class SimpleStoreLayoutBinding extends StoreBinding {
    public final RadioButton themeTab;
    public final RadioButton wallpaperTab;
    public final RadioButton liveWallpaperTab;
    public final RadioButton mineTab;
    public final RadioGroup tabGroup;

    public SimpleStoreLayoutBinding(View root, DataBindingComponent component) {
        super(root, component);
        themeTab = root.findViewById(R.id.rb_theme);
        wallpaperTab = root.findViewById(R.id.rb_wallpaper);
        liveWallpaperTab = root.findViewById(R.id.rb_live_wallpaper);
        mineTab = root.findViewById(R.id.rb_mine);
        tabGroup = root.findViewById(R.id.tab_group);
    }
}
