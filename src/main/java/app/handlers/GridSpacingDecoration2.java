/*
 * Spaces items in a RecyclerView grid. Column-0 items get edgeSpacing on the left and spacing on
 * the right, and other items get the reverse. Every item gets spacing below, and only items past
 * the first row get spacing above.
 */
package app.handlers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final int spanCount;

    public final int edgeSpacing;

    public GridSpacingDecoration2(int spanCount, int edgeSpacing, int spacing) {
        this.spanCount = spanCount;
        this.edgeSpacing = edgeSpacing;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);

        int position = recyclerView.getChildAdapterPosition(view);
        // Example with spanCount 3: positions 0, 3 and 6 take this branch, and position 3 also
        // gets top spacing because 3 >= 3.
        if (position % this.spanCount == 0) {
            int left = this.edgeSpacing;
            int top = (position >= this.spanCount ? this.spacing : 0);
            rect.set(left, top, this.spacing, this.spacing);
        } else {
            int left = this.spacing;
            int top = (position >= this.spanCount ? this.spacing : 0);
            rect.set(left, top, this.edgeSpacing, this.spacing);
        }
    }
}
