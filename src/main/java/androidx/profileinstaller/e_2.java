package androidx.profileinstaller;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One of the app's merged runnables, kept under the name its callers use (not an androidx class).
 * Kind 23 shows a loaded preview on a view: the ImageView image, the top compound drawable of a
 * TextView, or otherwise the background. Kind 19 ends the frame editor's save. Kind 24 shows the icon settings page's bound sections.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public e_2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        if (kind == 19) {
            // The frame editor, once its frame is saved to the path: the progress hides and the
            // editor closes with the saved file as its result.
            com.widgetbox.lib.framewidget.FrameEditActivity activity = (com.widgetbox.lib.framewidget.FrameEditActivity) target;
            activity.binding.progressLayout.setVisibility(View.GONE);
            activity.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(new java.io.File((String) extra))));
            activity.finish();
            return;
        }
        if (kind == 24) {
            // The icon settings page, once its sections are bound: shows them and scrolls back to
            // where the saved state (if any) left the page.
            app.iconedit.IconSettingsFragment page = (app.iconedit.IconSettingsFragment) target;
            android.os.Bundle state = (android.os.Bundle) extra;
            if (page.getView() != null) {
                page.getView().findViewById(com.welrovan.os14.launcher.R.id.section_card).setVisibility(View.VISIBLE);
            }
            if (state != null) {
                page.scrollView.scrollTo(0, state.getInt("SCROLL_POSITION_Y"));
            }
            return;
        }
        View view = (View) target;
        Drawable drawable = (Drawable) extra;
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else if (view instanceof TextView) {
            Drawable[] drawables = ((TextView) view).getCompoundDrawables();
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawable, drawables[2], drawables[3]);
        } else {
            view.setBackground(drawable);
        }
    }
}
