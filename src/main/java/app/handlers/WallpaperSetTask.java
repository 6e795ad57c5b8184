package app.handlers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.WallpaperSetActivity;

/**
 * Sets the screen's image as the wallpaper: which 1 for the home screen, 2 for the lock screen,
 * 3 for both. Done, the screen's bottom bar goes and a toast tells the result.
 */
public final class WallpaperSetTask extends AsyncTask<Void, Void, Boolean> {
    public final WallpaperSetActivity activity;
    public final WallpaperSetActivity context;
    public final int which;

    public WallpaperSetTask(WallpaperSetActivity activity, WallpaperSetActivity context, int which) {
        this.activity = activity;
        this.context = context;
        this.which = which;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            Bitmap bitmap = Glide.with(context).asBitmap().load(activity.image).submit().get();
            int flags = which == 1 ? WallpaperManager.FLAG_SYSTEM
                    : which == 2 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
            WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, flags);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        activity.wallpaperSet = done;
        // 1001 hides the bottom bar with the success toast, 1002 shows the failure toast.
        activity.handler.sendEmptyMessage(done ? 1001 : 1002);
    }
}
