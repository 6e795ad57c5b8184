package iconedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.iconedit.ThemeDialogHolder;

import com.welrovan.os14.launcher.R;

/**
 * The first page of the picker during device setup: the wallpaper choice alone.
 */
public final class SetupFragment extends ThemeDialogHolder {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.picker_page, container, false);
        setUpToolbar(view, false);
        return view;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.wallpaper_and_style);
    }
}
