package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;

import androidx.core.graphics.drawable.DrawableCompat;

import com.welrovan.os14.launcher.util.AppUtil;


/** Screen sizes, the network state, the wallpaper and package removal for the store's screens. */
public class DisplayUtils {
    /** The theme download screen fits its preview pager to the images before it draws. */
    public static boolean adjustPagerOnPreDraw = false;
    /** The theme preview offers to customise the icon shape. */
    public static boolean customizeEnabled = true;
    /** The wallpaper detail's header follows its list's scrolling. */
    public static boolean HEAD_SCROLL_ENABLED = true;
    /** The wallpaper detail's list settles along a path curve. */
    public static final boolean PATH_INTERPOLATOR_SUPPORTED = Build.VERSION.SDK_INT >= 21;
    /** Animation steps go to the next frame rather than the message queue. */
    public static final boolean POST_ON_ANIMATION_SUPPORTED = Build.VERSION.SDK_INT >= 16;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getStatusBarHeight(Context context) {
        return getStatusBarHeight(context.getResources());
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** A drawable that can be tinted on its own. */
    public static Drawable wrapDrawable(Activity activity, Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void setWallpaper(Context context, Resources resources, int resId) {
        AppUtil.setWallpaperByResId(context, resources, resId);
    }

    public static void uninstallPackage(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }
}
