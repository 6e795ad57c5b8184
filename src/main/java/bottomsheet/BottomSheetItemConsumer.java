package bottomsheet;

import android.view.View;

import java.util.function.BiConsumer;


/** Shows the sheet content of one action and hides the content of every other action. */
public final class BottomSheetItemConsumer implements BiConsumer<BottomSheetItem, View> {
    public final BottomSheetItem item;

    public BottomSheetItemConsumer(BottomSheetItem item) {
        this.item = item;
    }

    @Override
    public void accept(BottomSheetItem action, View content) {
        content.setVisibility(action == item ? View.VISIBLE : View.GONE);
    }
}
