package blur;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.callbacks.IconTaskRunnable;
import executor.BackgroundExecutor;

/** The launcher's wallpaper, blurred by drawing it at an eighth of its size, for the cards that show it. */
public class BlurWallpaperProvider {
    private final Context mContext;
    private Bitmap mWallpaper;

    public BlurWallpaperProvider(Context context) {
        mContext = context;
    }

    /** The blurred wallpaper, made once; null when the wallpaper can't be read. */
    public Bitmap getWallpaper() {
        if (mWallpaper == null) {
            Drawable drawable = WallpaperManager.getInstance(mContext).getDrawable();
            if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                return null;
            }
            mWallpaper = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth() / 8),
                    Math.max(1, drawable.getIntrinsicHeight() / 8), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, mWallpaper.getWidth(), mWallpaper.getHeight());
            drawable.draw(new Canvas(mWallpaper));
            // A copy is kept in the app's image folder (IconTaskRunnable kind 14), on the app's worker thread.
            BackgroundExecutor.execute(new IconTaskRunnable(14, mContext, mWallpaper));
        }
        return mWallpaper;
    }
}
