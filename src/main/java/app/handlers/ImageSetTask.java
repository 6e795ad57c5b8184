/*
 * Decodes an image file off the main thread, crops it to the suggested wallpaper size, applies it
 * as the wallpaper and saves the suggested dimension. It then refreshes the owning view's adapter
 * on the main thread. The mode chosen at construction decides how target is cast: 0 treats it as a
 * MineThemeTabView and any other value as a MineThemeView, so the caller must pass a matching
 * TabView. The file path is the first execute argument.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.view.WindowManager;

import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.util.WallpaperUtils;

public final class ImageSetTask extends AsyncTask {

    public final int mode;
    public final TabView target;

    public ImageSetTask(TabView target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Bitmap bitmap;
        int mode = this.mode;

        // Only the first execute argument is read, and it must be a String path.
        String imageFilePath = (String) objArr[0];

        switch (mode) {
            case 0:
                bitmap = null;
                // A file that cannot be decoded leaves the bitmap null
                try
                {
                    // OutOfMemoryError is caught as well as ordinary exceptions, so a very large
                    // image also leaves bitmap null instead of ending the task.
                    bitmap = BitmapFactory.decodeFile(imageFilePath);
                }
                catch (OutOfMemoryError outOfMemoryError)
                {
                }
                catch (Exception exception)
                {
                }

                MineThemeTabView mineThemeTabView = (MineThemeTabView)target;
                Resources resources = mineThemeTabView.context.getResources();
                Context context = mineThemeTabView.context;
                WindowManager windowManager = ((WindowManager) context.getSystemService("window"));
                // The suggested size is computed once and passed to both the crop and the set
                // call, so both use the same dimensions.
                PointF suggest = WallpaperUtils.getWallpaperSuggest(resources, windowManager);
                WallpaperUtils.realSetWallpaper(context, WallpaperUtils.cropWallpaperBitmap(bitmap, suggest, null), suggest);
                WallpaperUtils.saveSuggestWallpaperDimension(context);

                return null;
            default:
                Bitmap bitmap2 = null;
                try
                {
                    bitmap2 = BitmapFactory.decodeFile(imageFilePath);
                }
                catch (OutOfMemoryError outOfMemoryError)
                {
                }
                catch (Exception exception)
                {
                }
                // A null bitmap skips the whole wallpaper update here. The task still returns
                // null, so onPostExecute refreshes the adapter either way.
                if (bitmap2 != null) {
                    MineThemeView mineThemeView = (MineThemeView)this.target;
                    Resources res = mineThemeView.context.getResources();
                    Context context2 = mineThemeView.context;
                    WindowManager windowManager2 = (WindowManager) context2.getSystemService("window");
                    PointF suggest2 = WallpaperUtils.getWallpaperSuggest(res, windowManager2);
                    WallpaperUtils.realSetWallpaper(context2, WallpaperUtils.cropWallpaperBitmap(bitmap2, suggest2, null), suggest2);
                    WallpaperUtils.saveSuggestWallpaperDimension(context2);
                }
                return null;
        }

    }

    @Override
    public final void onPostExecute(Object obj) {
        TabView tabView = this.target;
        int i = this.mode;
        // doInBackground always returns null, so this cast only passes null along to the
        // superclass.
        Void result = (Void) obj;
        // Mode selects the same view type as in doInBackground. AsyncTask runs onPostExecute on
        // the main thread, which is where refreshAdapter is called.
        switch (i) {
            case 0:
                ((MineThemeTabView) tabView).refreshAdapter();
                super.onPostExecute(result);
                return;
            default:
                MineThemeView mineThemeView = (MineThemeView) tabView;
                mineThemeView.refreshAdapter();
                super.onPostExecute(result);
                return;
        }
    }
}
