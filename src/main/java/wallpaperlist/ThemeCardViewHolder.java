package wallpaperlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view of a card of the theme list. */
public class ThemeCardViewHolder extends RecyclerView.ViewHolder {
    public ThemeCardViewHolder(View itemView) {
        super(itemView);
    }
}
