package livewallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The panel of live wallpapers; its list is redrawn when the set of live wallpapers changes. */
public class LiveWallpaperPanel extends FrameLayout {
    public RecyclerView.Adapter adapter;

    public LiveWallpaperPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reloadItems() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
