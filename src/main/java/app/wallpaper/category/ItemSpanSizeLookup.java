/*
 * Gives view type 2 items one grid column and every other type the full row. For example, with a
 * span count of 3, three type 2 thumbnails share a row while every other item fills a row alone.
 */
package app.wallpaper.category;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final CategoryAdapter adapter;
    public final GridLayoutManager layoutManager;

    public ItemSpanSizeLookup(CategoryAdapter adapter2, GridLayoutManager layoutManager2) {
        this.adapter = adapter2;
        this.layoutManager = layoutManager2;
    }

    @Override
    public final int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 2 ? 1 : layoutManager.getSpanCount();
    }
}
