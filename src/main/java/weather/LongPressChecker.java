package weather;

import android.view.View;

/** Fires a view's long click once, when TaskRunnable kind 13 runs after the long-press delay. */
public class LongPressChecker {
    public final View view;
    public boolean performed;

    public LongPressChecker(View view) {
        this.view = view;
    }
}
