package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

/** The views of layout theme_feed_view. */
public class ThemeFeedViewBinding extends StoreBinding {
    public final RecyclerView recyclerView;

    public ThemeFeedViewBinding(View root, DataBindingComponent component) {
        super(root, component);
        recyclerView = (RecyclerView) root;
    }
}
