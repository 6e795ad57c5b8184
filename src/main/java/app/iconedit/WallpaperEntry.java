package app.iconedit;

import android.view.View;
import android.view.WindowInsets;

/**
 * In the two-pane layout the collapsing toolbar draws under the status bar and takes no insets.
 */
public final class WallpaperEntry implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets;
    }
}
