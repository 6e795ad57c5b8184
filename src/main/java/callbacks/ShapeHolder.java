package callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.videoclip.VideoClipActivity;

import composer.ComposeListener;

/**
 * Kind 13: the end of a clip's export on VideoClipActivity. The progress hides; a finished clip
 * closes the screen with RESULT_OK, a failure shows a toast.
 */
public final class ShapeHolder implements ComposeListener {
    public final Object target;
    public final int kind;

    public ShapeHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
        VideoClipActivity activity = (VideoClipActivity) target;
        activity.runOnUiThread(() -> {
            hideProgress(activity);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }

    @Override
    public void onFailed(Exception e) {
        VideoClipActivity activity = (VideoClipActivity) target;
        activity.runOnUiThread(() -> {
            hideProgress(activity);
            Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        });
    }

    private static void hideProgress(VideoClipActivity activity) {
        activity.getBinding().progressBar.setVisibility(View.GONE);
        activity.getBinding().overlay.setVisibility(View.GONE);
    }
}
