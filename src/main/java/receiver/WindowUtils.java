package receiver;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Window set-up shared by the app's full-screen pages. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Draws the page under a transparent status bar. */
    public static void setupWindow(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
