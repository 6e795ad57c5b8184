package app.listener;

import android.app.AlarmManager;
import android.content.Context;

import java.util.ArrayList;

import picker.WallpaperGridFragment;

/**
 * Stand-in for the first-commit DelegatingHolder.kt while the multi-role classes stay out of the
 * build: only the kinds that the picker creates (7 holds the alarm service, 21 fills a wallpaper
 * grid). Delete it when DelegatingHolder.kt builds.
 */
public final class DelegatingHolder {
    public final int kind;
    public Object target;

    public DelegatingHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public DelegatingHolder(Context context) {
        this.kind = 7;
        this.target = context.getSystemService("alarm");
    }

    public void loadWallpapers(ArrayList wallpapers) {
        WallpaperGridFragment wallpaperGridFragment = (WallpaperGridFragment) target;
        wallpaperGridFragment.isLoaded = true;
        if (wallpaperGridFragment.progressBar != null) {
            wallpaperGridFragment.progressBar.hide();
        }
        wallpaperGridFragment.wallpaperList.addAll(wallpapers);
        wallpaperGridFragment.refreshState();
        if (wallpaperGridFragment.adapter != null) {
            wallpaperGridFragment.adapter.notifyDataSetChanged();
        }
        if (wallpapers.isEmpty() && wallpaperGridFragment.getActivity() != null) {
            wallpaperGridFragment.getActivity().finish();
        }
    }
}
