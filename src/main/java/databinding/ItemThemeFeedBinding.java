package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout item_theme_feed. */
public class ItemThemeFeedBinding extends StoreBinding {
    public final RecyclerView recyclerView;

    public ItemThemeFeedBinding(View root, DataBindingComponent component) {
        super(root, component);
        recyclerView = (RecyclerView) root;
    }
}
