package app.iconedit;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.module.ColorSchemeController;
import com.android.wallpaper.module.WallpaperSetCallback;

import asset.ImageAsset;

/**
 * The preview of a wallpaper with its own settings screen: the set button asks where the
 * wallpaper goes and sets it there; the settings button opens launchIntent.
 */
public class ThemeScreenHolder extends Fragment implements ColorDialogListener {
    public WallpaperInfo wallpaperInfo;
    public Intent launchIntent;
    public View container;
    public final ColorSchemeController wallpaperSetter = new ColorSchemeController();

    @Override
    public void onToggled(boolean checked) {
    }

    @Override
    public void onValueChanged(int destination) {
        wallpaperSetter.setWallpaper(requireActivity(), wallpaperInfo, (ImageAsset) wallpaperInfo.j(requireContext()), destination, new WallpaperSetCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Throwable throwable) {
                wallpaperSetter.onWallpaperError(throwable, requireActivity());
            }
        });
    }
}
