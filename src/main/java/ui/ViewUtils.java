package ui;

import android.view.View;

/**
 * Makes a small control of a dialog reachable: it takes focus and clicks, and reads as a button.
 */
public final class ViewUtils {
    public static void setupView(View view) {
        view.setFocusable(true);
        view.setClickable(true);
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(android.widget.Button.class.getName());
            }
        });
    }
}
