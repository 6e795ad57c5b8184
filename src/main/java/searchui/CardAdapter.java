/*
 * Binds the cards held in a CardManager into RecyclerView rows. Row count and row contents are
 * both read live from cardManager.cards, so the list must change only together with an adapter
 * notification, as CardDragCallback does when it swaps entries. Each row shows the card title,
 * plus an icon and text colour that depend on whether the card is enabled. A click on the icon is
 * passed to a ClickHandler along with the adapter, the card and the holder.
 */
package searchui;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clicks.ClickHandler;

import com.example.search.CardManager;

public final class CardAdapter extends RecyclerView.Adapter {
    public final CardManager cardManager;

    public CardAdapter(CardManager cm) {
        this.cardManager = cm;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Reads the size straight from the shared list, so any change to cards without a matching
        // notify call leaves the view out of step.
        return this.cardManager.cards.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str;
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        // Position i indexes cardManager.cards directly, so the order shown is the list order,
        // including any order set by a drag swap.
        CardItem card = (CardItem) this.cardManager.cards.get(i);
        TextView textView = cardViewHolder.titleView;
        textView.setText(card.title);
        ImageView imageView = cardViewHolder.iconView;
        boolean enabled = card.enabled;
        // Enabled and disabled cards get different icon resources and different text colours, so a
        // toggled card must be rebound to show its new state.
        if (enabled) {
            imageView.setImageResource(2131232444);
            str = "#ff666666";
        } else {
            imageView.setImageResource(2131232445);
            str = "#ffcccccc";
        }
        textView.setTextColor(Color.parseColor(str));
        // A new listener is set on every bind, so a recycled holder never keeps the card from its
        // earlier position.
        imageView.setOnClickListener(new ClickHandler(this, card, cardViewHolder, 2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view built from the layout resource is wrapped in a CardViewHolder, which finds the
        // title and icon views once so onBindViewHolder does not search for them again.
        return new CardViewHolder(androidx.coordinatorlayout.widget.a_2.g(parent, 2131558551, parent, false));
    }
}
