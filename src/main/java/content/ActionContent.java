package content;

import android.view.View;

/**
 * What one action of the picker's bottom bar shows: its layout, the view made from it, and
 * whether it is visible.
 */
public abstract class ActionContent {
    public View view;
    public boolean visible;

    public abstract int getLayoutId();

    public void onViewCreated(View view) {
    }

    /**
     * Forgets the view that was made before.
     */
    public void reset() {
        view = null;
    }
}
