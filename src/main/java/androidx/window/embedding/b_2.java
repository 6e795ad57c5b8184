package androidx.window.embedding;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import app.guide.animation.DispatchRunnable2;

import com.midelor.wallpaperwall.WallpaperWallPreviewActivity;

/**
 * Activity-result callbacks by kind. Kind 3: the images picked for the Wallpaper Wall (a list of
 * Uris) are imported into the app's files off the main thread while the loading view shows.
 */
public final class b_2 implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 3) {
            WallpaperWallPreviewActivity activity = (WallpaperWallPreviewActivity) target;
            activity.binding.loadingView.setVisibility(View.VISIBLE);
            new Thread(new DispatchRunnable2(3, result, activity)).start();
        }
    }
}
