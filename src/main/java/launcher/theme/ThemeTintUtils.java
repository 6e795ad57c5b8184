package launcher.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

import com.welrovan.theme.ThemeUtils;

/**
 * Wallpaper crop maths of the picker, and its checks of the launcher's theme.
 */
public final class ThemeTintUtils {
    /**
     * The scale at which the raw wallpaper just covers the display.
     */
    /** The colour that an attribute of the context's theme gives. */
    public static int getAttrColor(Context context, int attr) {
        android.content.res.TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }

    public static float getScale(Point rawSize, Point displaySize) {
        return Math.max((float) displaySize.x / rawSize.x, (float) displaySize.y / rawSize.y);
    }

    /**
     * The part of the raw wallpaper that the display shows when it is centred at that scale.
     */
    public static Rect getVisibleRect(Point rawSize, Point displaySize) {
        float scale = getScale(rawSize, displaySize);
        int width = Math.min(rawSize.x, Math.round(displaySize.x / scale));
        int height = Math.min(rawSize.y, Math.round(displaySize.y / scale));
        int left = (rawSize.x - width) / 2;
        int top = (rawSize.y - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * The crop, in the scaled wallpaper's pixels, of the display's size at the given offsets,
     * kept inside the scaled wallpaper.
     */
    public static Rect computeCropRect(Context context, float scale, Point rawSize, Point screenSize, Point displaySize, int offsetX, int offsetY) {
        int scaledWidth = (int) (rawSize.x * scale);
        int scaledHeight = (int) (rawSize.y * scale);
        int width = Math.min(displaySize.x, scaledWidth);
        int height = Math.min(displaySize.y, scaledHeight);
        int left = Math.max(0, Math.min(offsetX, scaledWidth - width));
        int top = Math.max(0, Math.min(offsetY, scaledHeight - height));
        return new Rect(left, top, left + width, top + height);
    }

    public static Point getScreenSize(Resources resources, Display display) {
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    /**
     * Whether a theme other than the launcher's own is applied.
     */
    public static boolean isThemeApplied(Context context) {
        return !"com.oro.launcher.Native".equals(ThemeUtils.getThemePackageName(context));
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
