/*
 * Recycler view holder that looks up its thumbnail image and title text once, at construction, so
 * binding reuses those views.
 */
package wallpaper.picker.source;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView title;

    public ThumbnailViewHolder(final View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(2131364602);
        this.title = (TextView) view.findViewById(2131362197);
    }
}
