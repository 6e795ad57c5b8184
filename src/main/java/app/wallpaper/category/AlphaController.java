package app.wallpaper.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder for view type 8: the category list's search row. */
public final class AlphaController extends RecyclerView.ViewHolder {

    public AlphaController(View view) {
        super(view);
    }
}
