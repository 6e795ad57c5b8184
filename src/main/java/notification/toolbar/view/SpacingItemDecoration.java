/*
 * Pads every list item by spacing on all sides, with larger bottom gaps after the first and last
 * items.
 */
package notification.toolbar.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The first item gets no top gap and five times the spacing below; the last gets 14 times
        // below. Spacing 10 gives 50 and 140 pixels. A single item gets only the first-item rule.
        if(parent.getChildAdapterPosition(view)== 0){
            outRect.set(spacing,0,spacing,spacing * 5);
        }else{
            if(parent.getChildAdapterPosition(view)== state.getItemCount() - 1){
                outRect.set(spacing, spacing, spacing, spacing * 14);
            }else{
                outRect.set(spacing, spacing, spacing, spacing);
            }
        }

    }
}
