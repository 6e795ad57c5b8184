/*
 * Adds item offsets for a two-column grid. The outer edges get the full spacing and the inner
 * sides get half, so neighbouring items add up to one full gap. Only rows after the first get top
 * spacing.
 */
package app.handlers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration3 extends RecyclerView.ItemDecoration {
    public final WallpaperHolder gridConfig;

    public GridSpacingDecoration3(WallpaperHolder holder) {
        gridConfig = holder;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        WallpaperHolder wallpaperHolder = gridConfig;
        int spacing = wallpaperHolder.spacing;
        int halfSpacing = spacing / 2;
        // The column comes from position % 2 whatever spanCount is, while spanCount only decides
        // which positions count as the first row.
        int column = childAdapterPosition % 2;
        int top = 0;
        int spanCount = wallpaperHolder.spanCount;
        if (column == 0) {
            if (childAdapterPosition >= spanCount) {
                top = halfSpacing;
            }
            // With spacing 20, position 0 gets left 20, top 0, right 10, bottom 10. Position 3
            // with spanCount 2 gets left 10, top 10, right 20, bottom 10.
            rect.set(spacing, top, halfSpacing, halfSpacing);
            return;
        }
        if (childAdapterPosition >= spanCount) {
            top = halfSpacing;
        }
        rect.set(halfSpacing, top, spacing, halfSpacing);
    }
}
