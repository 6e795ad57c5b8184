package iconedit;

import app.iconedit.IconSettingsFragment;

import com.welrovan.os14.launcher.R;

/**
 * The picker page when the launcher asks for the wallpaper only: the same sections, titled for
 * the wallpaper.
 */
public final class WallpaperOnlyFragment extends IconSettingsFragment {
    @Override
    public CharSequence getTitle() {
        return getString(R.string.wallpaper);
    }
}
