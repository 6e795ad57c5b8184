package clicks;

import android.view.View;

import searchui.CardAdapter;
import searchui.CardItem;
import searchui.CardViewHolder;

/** A tap on a card's switch in the card manager (kind 2, the only kind made): the card is turned on or off. */
public final class ClickHandler implements View.OnClickListener {
    public final CardAdapter adapter;
    public final CardItem card;
    public final CardViewHolder holder;
    public final int kind;

    public ClickHandler(CardAdapter adapter, CardItem card, CardViewHolder holder, int kind) {
        this.adapter = adapter;
        this.card = card;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        card.enabled = !card.enabled;
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
