package selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The selection of a wallpaper list: whether the footer row, the last item, is shown.
 */
public final class SelectionController {
    public final RecyclerView.Adapter<?> adapter;
    public boolean footerShown;

    public SelectionController(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
