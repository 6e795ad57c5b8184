/*
 * Gives grid position 0 a span size of 4 and every other position a span size of 1; each call
 * first dereferences the activity's gridAdapter.
 */
package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welrovan.editlib.EditInfoActivity;

public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final EditInfoActivity activity;

    public HeaderSpanLookup(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public final int getSpanSize(int i) {
        this.activity.gridAdapter.getClass();
        return i == 0 ? 4 : 1;
    }
}
