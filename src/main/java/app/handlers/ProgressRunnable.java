/*
 * Applies one integer on the UI thread in one of two ways chosen by type. With 0 it is a
 * percentage for a WallpaperSetActivity's progress bar, reached through a
 * WallpaperProgressListener. Any other type passes it to SideSheetBehavior.setState.
 */
package app.handlers;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.progress.MyProgressBar;

public final class ProgressRunnable implements Runnable {

    public final int type;
    public final Object owner;
    public final int progress;

    /**
     * The argument order is progress, type, owner, which differs from the field order.
     */
    public ProgressRunnable(int progress, int type, Object owner) {
        this.type = type;
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                WallpaperProgressListener listener = (WallpaperProgressListener) owner;
                WallpaperSetActivity activity = listener.activity;
                MyProgressBar progressBar = activity.progressBar;
                progressBar.setProgress(progress);
                // Only exactly 100 hides the bar; any other value, including one above 100, leaves
                // it visible.
                if (progress == 100) {
                    activity.progressBar.setVisibility(View.GONE);
                }
                break;
            default:
                // Any other type needs owner to be a SideSheetBehavior, which settles to the state
                // that progress holds.
                ((SideSheetBehavior) owner).setState(progress);
                break;
        }
    }
}
