package accent;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.os14.launcher.R;

import wallpaper.picker.source.TitleSection;

/**
 * The accent colour section of the picker, shown where the icon settings are enabled (bool 2131034134).
 */
public final class AccentSectionController extends TitleSection {
    public final FragmentActivity activity;

    public AccentSectionController(FragmentActivity activity, accent.AccentColorRepository repository, wallpaper.picker.source.PickerViewModel pickerViewModel, wallpaper.picker.source.ColorViewModel colorViewModel, androidx.lifecycle.LifecycleOwner owner) {
        super(R.string.accent_color_title);
        this.activity = activity;
    }
}
