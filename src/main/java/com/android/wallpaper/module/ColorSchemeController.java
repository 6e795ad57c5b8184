package com.android.wallpaper.module;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.wallpaper.model.WallpaperInfo;
import com.welrovan.os14.launcher.R;

import java.util.Optional;

import app.iconedit.ColorDialogListener;
import app.iconedit.ConfirmDialogFragment;
import asset.ImageAsset;

/**
 * Sets a wallpaper for an activity: asks where it goes, crops it to what the screen shows, and
 * keeps the screen's orientation while that runs.
 */
public final class ColorSchemeController {
    /**
     * The destination dialog while it is shown; DialogDismissObserver dismisses it with the
     * activity.
     */
    public Dialog dialog;
    /**
     * The orientation to restore once the destination dialog is closed without a choice.
     */
    public Optional<Integer> pendingOrientation = Optional.empty();

    /**
     * Shows the home / lock / both dialog; the listener hears the chosen destination (1 home, 2
     * lock, 3 both) and whether one was chosen.
     */
    public void requestDestination(FragmentActivity activity, FragmentManager manager, ColorDialogListener listener) {
        pendingOrientation = Optional.of(activity.getRequestedOrientation());
        activity.getLifecycle().addObserver(new DialogDismissObserver(this));
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.messageRes = R.string.set_wallpaper_dialog_title;
        fragment.listener = new DailyLoggingListener(this, listener, activity);
        fragment.show(manager, "set_wallpaper_dialog");
    }

    /** The set button of a preview: the destination dialog, whose choice goes to the preview. */
    public void setWallpaper(FragmentActivity activity, FragmentManager manager, ColorDialogListener listener, boolean isLiveWallpaper) {
        requestDestination(activity, manager, listener);
    }

    /**
     * Sets the image of the wallpaper as the destination's wallpaper, cropped like the screen
     * shows it.
     */
    public void setWallpaper(FragmentActivity activity, WallpaperInfo wallpaper, ImageAsset asset, int destination, WallpaperSetCallback callback) {
        asset.decodeRawDimensions(new WallpaperSetterTask(this, activity, wallpaper, asset, destination, callback));
    }

    /**
     * Decodes the crop at the given scale and sets the result; the callback hears the outcome
     * after this controller has.
     */
    public void setCroppedWallpaper(FragmentActivity activity, WallpaperInfo wallpaper, ImageAsset asset, int destination, float scale, Rect crop, WallpaperSetCallback callback) {
        AbstractComponentProvider provider = (AbstractComponentProvider) PrimeHelper.getComponentProvider();
        SlidingActivityWallpaperHelper done = new SlidingActivityWallpaperHelper(this, wallpaper, activity, callback);
        provider.getRegistry().decodeRegion(asset, scale, crop, true, new LongPressTouchHandler(destination, wallpaper, done, provider.getWallpaperStore(activity)));
    }

    public void onWallpaperSet(WallpaperInfo wallpaper, Activity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public void onWallpaperError(Throwable error, Activity activity) {
        Log.e("WallpaperSetter", "Unable to set wallpaper", error);
    }
}
