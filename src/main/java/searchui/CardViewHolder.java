/*
 * Holds the title text view and icon view for one card row, found once when the holder is built so
 * that binding can reuse them.
 */
package searchui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.R;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView iconView;

    /**
     * findViewById returns null when an id is missing from the inflated layout, so the row layout
     * must contain card_title and card_icon.
     */
    public CardViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.card_title);
        this.iconView = (ImageView) view.findViewById(R.id.card_icon);
        ImageView view2 = (ImageView) view.findViewById(R.id.card_drag);
    }
}
