package com.welrovan.os14.launcher;

import android.content.Context;
import android.view.View;

/** A folder's grid that pages through its items; items are addressed by rank (reading order). */
public class FolderPagedView extends CellLayout {
    public FolderPagedView(Context context) {
        super(context);
    }

    /** Moves the items between the empty rank and the target rank one step toward the empty rank. */
    public void realTimeReorder(int empty, int target) {
        int step = target > empty ? 1 : -1;
        for (int rank = empty + step; step > 0 ? rank <= target : rank >= target; rank += step) {
            View child = mShortcutsAndWidgets.getChildAt(rank % mCountX, rank / mCountX);
            int to = rank - step;
            animateChildToPosition(child, to % mCountX, to / mCountX, 230, 0, true, true);
        }
    }
}
