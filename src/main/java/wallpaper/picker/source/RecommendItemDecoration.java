/*
 * Item decoration for the recommend section's horizontal list that adds right-hand spacing after
 * every item except the last.
 */
package wallpaper.picker.source;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecommendItemDecoration extends RecyclerView.ItemDecoration {
    public final RecommendSection section;

    public RecommendItemDecoration(RecommendSection section) {
        this.section = section;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // getChildAdapterPosition returns RecyclerView.NO_POSITION, which is -1, for views no
        // longer bound. That is below the limit, so those views also get the spacing.
        int position = recyclerView.getChildAdapterPosition(view);
        // Add space between items except the last one
        if (position < this.section.adapter.getItemCount() - 1) {
            int space = (int) this.section.appContext.getResources().getDimension(2131167227);
            rect.right = space;
        }
    }
}
