package app.handlers;

import android.content.DialogInterface;

import com.welrovan.theme.store.WallpaperCropperActivity;

import app.clicks.SwitchClickListener;

/** The cropper's "set to" choice: row 0 home screen, 1 lock screen, 2 both. */
public final class TargetChoiceListener implements DialogInterface.OnClickListener {
    public final SwitchClickListener listener;
    public final int kind;

    public TargetChoiceListener(SwitchClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WallpaperCropperActivity activity = (WallpaperCropperActivity) listener.target;
        new CropWallpaperTask(activity, activity, which + 1).execute();
    }
}
