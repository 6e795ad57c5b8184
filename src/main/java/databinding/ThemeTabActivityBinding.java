package databinding;

import android.view.View;
import android.view.View;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.ThemeTab;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

/** The views of layout theme_tab_activity. */
public class ThemeTabActivityBinding extends StoreBinding {
    public final ThemeTab tabStrip;
    public final View searchButton;
    public final View sortButton;
    public final TabView latestView;

    public ThemeTabActivityBinding(View root, DataBindingComponent component) {
        super(root, component);
        tabStrip = root.findViewById(R.id.tab_strip);
        searchButton = root.findViewById(R.id.search_button);
        sortButton = root.findViewById(R.id.sort_button);
        latestView = root.findViewById(R.id.latest_view);
    }
}
