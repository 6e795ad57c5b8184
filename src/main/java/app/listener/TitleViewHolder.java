/*
 * Holds a titled list row's check mark, icon, clickable area and title text, found by id in the
 * inflated view. Clicks on that area go to the ItemClickListener passed in, so one listener can
 * serve every row, and the id lookups run once per holder rather than on each bind.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final ImageView check;
    public final ImageView icon;
    public final View clickArea;
    public final TextView titleText;

    public TitleViewHolder(ItemClickListener itemClickListener, View view) {
        super(view);
        this.check = (ImageView) view.findViewById(2131363044);
        this.icon = (ImageView) view.findViewById(2131363035);
        this.clickArea = view.findViewById(2131363015);
        this.titleText = (TextView) view.findViewById(2131364489);
        this.clickArea.setOnClickListener(itemClickListener);
    }
}
