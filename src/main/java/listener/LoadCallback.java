package listener;

import java.util.ArrayList;

/** Hands the wallpapers that a source fetched to the picker screen (kind 21: the grid). */
public class LoadCallback {
    public final Object target;
    public final int kind;

    public LoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onWallpapersLoaded(ArrayList wallpapers) {
        picker.WallpaperGridFragment fragment = (picker.WallpaperGridFragment) target;
        fragment.wallpaperList.clear();
        fragment.wallpaperList.addAll(wallpapers);
        fragment.isLoaded = true;
        if (fragment.progressBar != null) {
            fragment.progressBar.hide();
        }
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
