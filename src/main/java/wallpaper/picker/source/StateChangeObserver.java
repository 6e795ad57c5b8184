/*
 * Live-data observer whose behavior is chosen by kind, with target cast to the type that kind
 * expects. Kind 0 treats target as a WallpaperSectionController: it detaches view d, refreshes the
 * color updater e from the latest thumbnail color wrap, and reattaches the view. Any other kind
 * treats the value as a LoadState and target as a ThemeDetailHolder. It builds an error dialog on
 * ERROR and posts delayed work on SUCCESS.
 */
package wallpaper.picker.source;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.android.wallpaper.model.WallpaperSectionController;
import com.android.wallpaper.picker.BasePreviewActivity;
import com.android.wallpaper.util.WallpaperColorWrap;

import app.iconedit.PreviewColorUpdater;
import app.iconedit.SetWallpaperErrorDialogFragment;
import app.iconedit.ThemeDetailHolder;

public final class StateChangeObserver implements Observer {
    public final Object target;
    public final int kind;
    public StateChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object localObject = this.target;
        switch (this.kind) {
            default:
                LoadState localLoadState = (LoadState) obj;
                ThemeDetailHolder localThemeDetailHolder = (ThemeDetailHolder) localObject;
                // Ordinal 3 is ERROR and 2 is SUCCESS. UNKNOWN and PENDING fall to the default and
                // do nothing.
                switch (localLoadState.ordinal()) {
                    default:
                        break;
                    case 3:
                        int i = localThemeDetailHolder.viewModel.selectedIndex;
                        SetWallpaperErrorDialogFragment localDialog = new SetWallpaperErrorDialogFragment();
                        Bundle localBundle = new Bundle();
                        localBundle.putInt("message", 2131953551);
                        localBundle.putInt("destination", i);
                        localDialog.setArguments(localBundle);
                        localDialog.setTargetFragment(localThemeDetailHolder, 1);
                        // When the activity's a field is false, the dialog is stored in
                        // pendingErrorDialog instead of being shown now.
                        if (((BasePreviewActivity) localThemeDetailHolder.requireActivity()).a) {
                            localDialog.show(localThemeDetailHolder.requireFragmentManager(), "set_wallpaper_error_dialog");
                        } else {
                            localThemeDetailHolder.pendingErrorDialog = localDialog;
                        }
                        break;
                    case 2:
                        // The work is posted to run 300 ms later on the main looper.
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.a_2(localThemeDetailHolder, 23), 300L);
                        break;
                }
                break;
            case 0:
                WallpaperSectionController localController = (WallpaperSectionController) localObject;
                View localView = localController.d;
                PreviewColorUpdater localUpdater = localController.e;
                WallpaperColorWrap localWallpaperColorWrap = (WallpaperColorWrap) localController.s.getThumbnails().getValue();
                // The view's index is saved so it can be re-added at the same position after the
                // color update, which keeps sibling order.
                ViewGroup localViewGroup = (ViewGroup) localView.getParent();
                int index = localViewGroup.indexOfChild(localView);
                localViewGroup.removeView(localView);
                if (localUpdater != null) {
                    // Cached colors are cleared even when the updater is not attached. New colors
                    // are applied only while it is attached.
                    localUpdater.cachedColors = null;
                    if (localUpdater.attached) {
                        localUpdater.wallpaperColors = localWallpaperColorWrap.a;
                        localUpdater.colorsChanged = true;
                        localUpdater.applyColors();
                    }
                }
                localViewGroup.addView(localView, index);
        }
    }
}
