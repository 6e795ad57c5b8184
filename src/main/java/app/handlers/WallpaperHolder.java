package app.handlers;

import com.welrovan.theme.store.MineWallpaperView;

/** The mine screen's wallpaper grid: its columns and the space between them. */
public class WallpaperHolder {
    public int spacing;
    public int spanCount;
    public MineWallpaperView wallpaperView;
}
