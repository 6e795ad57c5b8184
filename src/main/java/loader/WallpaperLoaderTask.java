package loader;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.os14.launcher.R;

import wallpaper.picker.source.TitleSection;

/**
 * The icon preview section of the picker, shown where the icon settings are enabled (bool 2131034134).
 */
public final class WallpaperLoaderTask extends TitleSection {
    public final FragmentActivity activity;

    public WallpaperLoaderTask(FragmentActivity activity, loader.WallpaperLoaderRepository repository, wallpaper.picker.source.PickerViewModel pickerViewModel, wallpaper.picker.source.ColorViewModel colorViewModel, androidx.lifecycle.LifecycleOwner owner) {
        super(R.string.icon_preview_title);
        this.activity = activity;
    }
}
