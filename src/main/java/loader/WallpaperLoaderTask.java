package loader;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.picker.SectionView;
import com.welrovan.os14.launcher.R;

import wallpaper.picker.source.SectionController;

/**
 * The icon preview section of the picker, shown where the icon settings are enabled (bool 2131034134).
 */
public final class WallpaperLoaderTask implements SectionController {
    public final FragmentActivity activity;

    public WallpaperLoaderTask(FragmentActivity activity, loader.WallpaperLoaderRepository repository, wallpaper.picker.source.PickerViewModel pickerViewModel, wallpaper.picker.source.ColorViewModel colorViewModel, androidx.lifecycle.LifecycleOwner owner) {
        this.activity = activity;
    }

    @Override
    public SectionView createSectionView(Context context) {
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.title_section_view, null);
        ((TextView) view.findViewById(R.id.section_title)).setText(R.string.icon_preview_title);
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
