package app.handlers;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.WallpaperCropperActivity;

/**
 * Sets the cropper's crop as the wallpaper of the chosen target (1 home screen, 2 lock screen,
 * 3 both), then closes the cropper with a notice.
 */
public final class CropWallpaperTask extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final WallpaperCropperActivity activity;
    public final int target;

    public CropWallpaperTask(Context context, WallpaperCropperActivity activity, int target) {
        this.context = context;
        this.activity = activity;
        this.target = target;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Bitmap bitmap = activity.cropView.cropSource(activity.wallpaperSource);
        if (bitmap == null) {
            return false;
        }
        int which = target == 2 ? WallpaperManager.FLAG_LOCK
                : target == 3 ? WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM;
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, which);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        Toast.makeText(context, done ? R.string.wallpaper_set_success : R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
        if (done) {
            activity.finish();
        }
    }
}
