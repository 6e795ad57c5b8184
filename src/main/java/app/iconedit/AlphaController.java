package app.iconedit;

import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps the icon settings page clear of the status bar: the view takes the top inset as padding.
 */
public final class AlphaController implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public AlphaController(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(), view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
