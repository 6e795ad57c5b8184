package app.handlers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A wallpaper cell of a theme's page; a tap opens the wallpaper's set screen. */
public class ThemeItemHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public ThemeItemHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }
}
