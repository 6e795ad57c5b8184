/*
 * Holds one thumbnail row's views, the clickable container, the icon and the selection mark, found
 * by id in the inflated item. Clicks on the container go to the owning ResourceAdapter, which
 * reads the position tag set during binding.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView icon;
    public final ImageView selectedMark;

    public ThumbViewHolder(ResourceAdapter resourceAdapter, View view) {
        super(view);
        this.container = view.findViewById(2131362718);
        this.icon = (ImageView) view.findViewById(2131363035);
        this.selectedMark = (ImageView) view.findViewById(2131363044);
        this.container.setOnClickListener(resourceAdapter);
    }
}
