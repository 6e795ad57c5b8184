package app.wallpaper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

/** A row of the toolbox's wallpaper list with the wallpaper it shows. */
public class WallpaperItemHolder extends RecyclerView.ViewHolder {
    public Serializable wallpaperItem;

    public WallpaperItemHolder(View itemView) {
        super(itemView);
    }
}
