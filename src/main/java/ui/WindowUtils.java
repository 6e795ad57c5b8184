package ui;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** A screen that draws behind the system bars. */
public class WindowUtils {
    public static void setStatusBarTransparent(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setNavigationBarTransparent(Window window) {
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** The view keeps clear of the navigation bar; consumed insets go no deeper. */
    public static void applyBottomInsets(View view, boolean consume) {
        int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int bar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom + bar);
            return consume ? WindowInsetsCompat.CONSUMED : insets;
        });
    }
}
