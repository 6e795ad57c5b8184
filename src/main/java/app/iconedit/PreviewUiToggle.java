package app.iconedit;

import android.view.View;

/** Shows or hides the controls over a wallpaper preview, so the wallpaper can be seen whole. */
public final class PreviewUiToggle {
    public boolean enabled = true;
    public View controls;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (controls != null) {
            controls.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
