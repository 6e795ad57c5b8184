package androidx.activity.result;

/**
 * One of the app's merged listeners, kept under the name its callers use (not an androidx class):
 * reloads the picker grid when a live-wallpaper package changes.
 */
public final class a_2 implements Runnable {
    public final picker.WallpaperGridFragment fragment;

    public a_2(picker.WallpaperGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshState();
    }
}
