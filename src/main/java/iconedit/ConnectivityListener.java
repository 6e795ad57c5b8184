package iconedit;

import com.android.wallpaper.module.ByteBufferBitmapTransformer;
import com.android.wallpaper.module.ColorSchemeItem;
import com.android.wallpaper.picker.CustomizationPickerActivity;

/**
 * The picker's reaction to a network change while it is visible: when the state differs from the
 * one its sources were fetched with, they are fetched again.
 */
public final class ConnectivityListener {
    public final CustomizationPickerActivity activity;

    public ConnectivityListener(CustomizationPickerActivity activity) {
        this.activity = activity;
    }

    public void onConnectivityChanged(int state) {
        ColorSchemeItem sources = (ColorSchemeItem) activity.pickerPresenter.colorSchemeItem;
        if (sources.cachedMode != state) {
            sources.load(new ByteBufferBitmapTransformer(), true);
        }
    }
}
