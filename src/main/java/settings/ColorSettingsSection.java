package settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.picker.SectionView;
import com.welrovan.os14.launcher.R;

import wallpaper.picker.source.SectionController;

/**
 * The colour settings section of the picker, shown where the icon settings are enabled (bool 2131034134).
 */
public final class ColorSettingsSection implements SectionController {
    public final FragmentActivity activity;

    public ColorSettingsSection(FragmentActivity activity, accent.AccentColorRepository repository, settings.ColorSettingsStore store, wallpaper.picker.source.PickerViewModel pickerViewModel) {
        this.activity = activity;
    }

    @Override
    public SectionView createSectionView(Context context) {
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.title_section_view, null);
        ((TextView) view.findViewById(R.id.section_title)).setText(R.string.color_settings_title);
        return view;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void release() {
    }
}
