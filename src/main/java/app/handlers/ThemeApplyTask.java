/*
 * Runs one of two jobs chosen by constructor. Mode 0 applies a theme in two passes: the first sets
 * the theme package's wallpaper when it declares one, marks wallpaperApplied and reposts this same
 * task after 500 ms; the second finds the flag set, clears it, broadcasts the apply request to the
 * app's own package once per theme and calls finishApply. A theme without a wallpaper goes
 * straight to the second pass. Mode 1 shows the first image of an ImageCycleHelper.
 */
package app.handlers;

import android.content.Intent;
import android.content.res.Resources;

import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.ThemeApplyActivity;

import imagecycle.ImageCycleHelper;
import common.DisplayUtils;

// Mode 0 applies the theme of a ThemeApplyActivity, mode 1 shows an image of an ImageCycleHelper.
public final class ThemeApplyTask implements Runnable {

    public final int mode;
    public final Object target;
    public final int position;

    public ThemeApplyTask(ThemeApplyActivity activity, int position) {
        this.mode = 0;
        this.target = activity;
        this.position = position;
    }
    
    public ThemeApplyTask(ImageCycleHelper holder) {
        this.mode = 1;
        this.target = holder;
        this.position = 0;
    }


    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ThemeApplyActivity activity = (ThemeApplyActivity) target;
                String str = activity.theme.packageName;
                boolean wallpaperSet = false;
                try {
                    // Flag 2 is Context.CONTEXT_IGNORE_SECURITY; if the package cannot be opened
                    // the exception is printed and only the wallpaper step is skipped.
                    Resources resources = activity.createPackageContext(str, 2).getResources();
                    // The string resource theme_wallpaper holds a drawable name, which is looked
                    // up next; getIdentifier returns 0 when missing, so either lookup failing
                    // skips the wallpaper.
                    int identifier = resources.getIdentifier("theme_wallpaper", "string", str);
                    if (identifier > 0) {
                        int identifier2 = resources.getIdentifier(resources.getString(identifier), "drawable", str);
                        if (identifier2 > 0) {
                            // This flag stops the reposted run from setting the wallpaper again
                            // and reposting without end.
                            if (!activity.wallpaperApplied) {
                                DisplayUtils.setWallpaper(activity, resources, identifier2);
                                wallpaperSet = true;
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if (wallpaperSet) {
                    // Run again shortly to apply the theme after the wallpaper
                    activity.wallpaperApplied = true;
                    activity.getWindow().getDecorView().getHandler().postDelayed(this, 500L);
                    return;
                }
                activity.wallpaperApplied = false;
                try {
                    // theme.applied is set even when the broadcast is skipped, and a failure here
                    // only logs an event; finishApply runs either way.
                    if (!activity.theme.applied) {
                        Intent intent = new Intent(activity.getPackageName() + ".ACTION_APPLY_THEME");
                        intent.putExtra("EXTRA_THEME_PKG", activity.theme.packageName);
                        intent.putExtra("EXTRA_THEME_NAME", activity.theme.name);
                        intent.setPackage(activity.getPackageName());
                        intent.putExtra("theme_data", activity.theme);
                        intent.putExtra("position", this.position);
                        activity.sendBroadcast(intent);
                    }
                    activity.theme.applied = true;
                } catch (Exception e3) {
                    MobclickThemeReceiver.onEvent(activity, "applyTheme_run_ex");
                }
                activity.finishApply();
                return;
            case 1:
                ImageCycleHelper holder = (ImageCycleHelper) target;
                // position is always 0 in mode 1, so this shows imageResIds[0]; an empty array
                // throws.
                holder.imageView.setImageResource(holder.imageResIds[this.position]);
                return;
            default:
                return;
        }
    }
}
