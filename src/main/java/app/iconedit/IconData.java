package app.iconedit;

import android.view.View;
import android.view.WindowInsets;

/**
 * In the two-pane layout the scrolling content keeps clear of the navigation bar: the view takes
 * the bottom inset as padding.
 */
public final class IconData implements View.OnApplyWindowInsetsListener {
    public final IconSettingsFragment fragment;

    public IconData(IconSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
