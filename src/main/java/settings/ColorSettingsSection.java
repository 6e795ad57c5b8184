package settings;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.os14.launcher.R;

import wallpaper.picker.source.TitleSection;

/**
 * The colour settings section of the picker, shown where the icon settings are enabled (bool 2131034134).
 */
public final class ColorSettingsSection extends TitleSection {
    public final FragmentActivity activity;

    public ColorSettingsSection(FragmentActivity activity, accent.AccentColorRepository repository, settings.ColorSettingsStore store, wallpaper.picker.source.PickerViewModel pickerViewModel) {
        super(R.string.color_settings_title);
        this.activity = activity;
    }
}
