package presenter;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.module.ByteBufferBitmapTransformer;
import com.android.wallpaper.module.ComponentProvider;
import com.android.wallpaper.module.WallpaperSession;
import com.android.wallpaper.module.WallpaperSetCallback;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import app.iconedit.PreviewOptions;

/**
 * The picker activity's state and helpers: its wallpaper session, the sources, the callbacks
 * waiting for a permission result, and the options of the next preview.
 */
public final class PickerPresenter {
    public final Object activity;
    public final Object session;
    public final Object colorSchemeItem;
    public final Object permissionCallbacks = new ArrayList();
    public final Object options = new PreviewOptions();
    /**
     * Told when a wallpaper from another app's result is set; the setter has closed the picker on
     * success, so only a failure is shown.
     */
    public final Object wallpaperCallback;

    public PickerPresenter(FragmentActivity activity, FragmentActivity host, ComponentProvider provider) {
        this.activity = activity;
        this.session = new WallpaperSession(activity);
        this.colorSchemeItem = provider.createPreferenceStore(activity);
        this.wallpaperCallback = new WallpaperSetCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Throwable throwable) {
                Toast.makeText(activity, R.string.set_wallpaper_error_message, Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Fetches the wallpaper sources again when reload is set, for example after a live wallpaper
     * was applied.
     */
    public void refresh(boolean reload) {
        ((com.android.wallpaper.module.ColorSchemeItem) colorSchemeItem).load(new ByteBufferBitmapTransformer(), reload);
    }
}
