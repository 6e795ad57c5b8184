package setup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import wallpaper.picker.source.ColorViewModel;

/**
 * Prepares the picker activity before its sections are made: the colour view model that the
 * sections and the themed-icon list share exists from the start.
 */
public final class ActivitySetup {
    public static void setUp(FragmentActivity activity) {
        new ViewModelProvider(activity).get(ColorViewModel.class);
    }
}
