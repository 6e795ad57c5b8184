/*
 * Lets the user reorder cards by long-pressing and dragging them vertically, with swiping turned
 * off. Each move swaps the two entries in the shared CardManager list and then notifies the
 * manager's adapter, which keeps the data and the displayed rows in the same order.
 */
package searchui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.CardManager;

import java.util.Collections;

public final class CardDragCallback extends ItemTouchHelper.Callback {
    public final CardManager cardManager;

    public CardDragCallback(CardManager cm) {
        this.cardManager = cm;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder vh) {
        // Action state 2 is the drag state and direction 3 combines up (1) and down (2), so rows
        // drag only vertically.
        int dragFlags = ItemTouchHelper.Callback.makeFlag(2, 3);
        // Swipe flags are 0, so onSwiped is never reached through a swipe gesture.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean onMove(RecyclerView rv, RecyclerView.ViewHolder vh, RecyclerView.ViewHolder vh1) {
        int from = vh.getAdapterPosition();
        int to = vh1.getAdapterPosition();
        CardManager cm = this.cardManager;
        // The list is changed before the adapter is notified, so that when the adapter rebinds it
        // reads the new order. For example, dragging the row at 2 over the row at 1 swaps cards 1
        // and 2 and reports a move from 2 to 1.
        Collections.swap(cm.cards, from, to);
        cm.adapter.notifyItemMoved(from, to);
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the new position.
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean isLongPressDragEnabled() {
        return true;
    }
}
