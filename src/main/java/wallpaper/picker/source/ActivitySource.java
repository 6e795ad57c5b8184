/*
 * Wraps a resolved activity as a wallpaper source. Its label becomes the title, its icon comes
 * from the package manager, and launching the picker starts that exact component with the
 * set-wallpaper action for a result. It has no wallpaper of its own, so loadWallpaper returns
 * null.
 */
package wallpaper.picker.source;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import asset.Asset;
import launcher.theme.ThemeTintUtils;

public final class ActivitySource extends WallpaperSource {
    public final ResolveInfo resolveInfo;

    public ActivitySource(Context context, ResolveInfo resolveInfo, String id) {
        // The label is loaded once and stored in the final title, so a later label change in the
        // target package is not picked up. 400 goes in as the sort order.
        super(resolveInfo.loadLabel(context.getPackageManager()).toString(), id, 400);
        this.resolveInfo = resolveInfo;
    }

    @Override
    public final boolean matchesPackage(String packageName) {
        return this.resolveInfo.activityInfo.packageName.equals(packageName);
    }

    @Override
    public final Drawable getIcon(Context context) {
        return this.resolveInfo.loadIcon(context.getPackageManager());
    }

    @Override
    public final int getIconSize() {
        return 48;
    }

    @Override
    public final void launchPicker(Activity activity) {
        ComponentName object = new ComponentName(this.resolveInfo.activityInfo.packageName, this.resolveInfo.activityInfo.name);
        Intent intent = new Intent("android.intent.action.SET_WALLPAPER");
        intent.setComponent(object);
        ThemeTintUtils.startActivityForResult(activity, intent, 0);
    }

    @Override
    public final Asset loadWallpaper(Context context) {
        return null;
    }
}
