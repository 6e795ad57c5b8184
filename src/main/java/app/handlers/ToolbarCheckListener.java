/*
 * Handles radio-group changes for two activities, chosen by index. With 0 it switches a
 * KKStoreTabHostActivity's tab page and saves the tab name as pref_last_display_tab in
 * store_pref_file. Any other index sets a WallpaperCropperActivity's crop aspect ratio from the
 * screen size held in g_2.
 */
package app.handlers;

import android.widget.RadioGroup;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.midelor.ToolbarActivity;

import prefs.PrefsHelper;

public final class ToolbarCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final ToolbarActivity activity;
    /**
     * Must match the activity's real class, because the switch casts activity according to this
     * value.
     */
    public final int index;

    public ToolbarCheckListener(ToolbarActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (index) {
            case 0: {
                KKStoreTabHostActivity storeActivity = (KKStoreTabHostActivity) activity;
                // THEME is kept only when tab_theme is checked; an unknown id returns before
                // anything is saved.
                String name = "THEME";
                if (checkedId == R.id.tab_theme) {
                    // Only the theme and wallpaper tabs set a toolbar title; the live wallpaper
                    // and mine tabs keep the current one.
                    storeActivity.toolbar.setTitle(R.string.title_theme);
                    // Passing false switches pages without a scroll animation.
                    storeActivity.viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.tab_wallpaper) {
                    storeActivity.toolbar.setTitle(R.string.title_wallpaper);
                    storeActivity.viewPager.setCurrentItem(1, false);
                    name = "WALLPAPER";
                } else if (checkedId == R.id.tab_live_wallpaper) {
                    storeActivity.viewPager.setCurrentItem(2, false);
                    name = "LIVE_WALLPAPER";
                } else if (checkedId == R.id.tab_mine) {
                    storeActivity.viewPager.setCurrentItem(3, false);
                    name = "MINE";
                } else {
                    return;
                }
                // The saved name is one of THEME, WALLPAPER, LIVE_WALLPAPER or MINE.
                PrefsHelper.getInstance(storeActivity).putString("store_pref_file", "pref_last_display_tab", name);
                break;
            }
            default: {
                int width = com.bumptech.glide.g_2.screenWidth;
                WallpaperCropperActivity cropperActivity = (WallpaperCropperActivity) activity;
                // Non-positive dimensions trigger one call to g_2.measureScreen and a re-read. If they are
                // still non-positive, no ratio is set.
                if (width <= 0 || com.bumptech.glide.g_2.screenHeight <= 0) {
                    com.bumptech.glide.g_2.measureScreen(cropperActivity);
                    width = com.bumptech.glide.g_2.screenWidth;
                    if (width <= 0 || com.bumptech.glide.g_2.screenHeight <= 0) {
                        return;
                    }
                }
                if (checkedId == R.id.x1) {
                    // x1 matches the screen ratio, for example 1080 by 2400; x2 doubles the width
                    // to 2160 by 2400, a crop twice as wide as the screen; any other id leaves the
                    // ratio unchanged.
                    cropperActivity.cropImageView.setAspectRatio(width, com.bumptech.glide.g_2.screenHeight);
                } else if (checkedId == R.id.x2) {
                    cropperActivity.cropImageView.setAspectRatio(width * 2, com.bumptech.glide.g_2.screenHeight);
                }
                break;
            }
        }
    }
}
