package com.welrovan.os14.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A content view with a menu that slides out behind it, kept under the short member names its
 * callers use: a() whether the menu shows, d() shows the content, b(View) sets the content, the
 * field a whether it lays out over the action bar, and b the menu behind with its mode.
 */
public class SlidingMenu extends FrameLayout {
    public boolean a;
    public final Behind b = new Behind();
    /** The content's layer and the menu's layer behind it. */
    public final Layer viewAbove = new Layer();
    public final Layer viewBehind = new Layer();
    public boolean menuShowing;
    /** The touch mode of the menu, shared by every menu. */
    public static int touchMode;
    /** Runs a task 200 ms after the last reset (ActionDispatcher.resetState). */
    public android.os.Handler handler;
    public Runnable delayedRunnable;
    public com.welrovan.os14.slidingmenu.OnOpenListener openListener;

    public SlidingMenu(Context context) {
        super(context);
    }

    public boolean a() {
        return menuShowing;
    }

    public void d(boolean animate) {
        menuShowing = false;
    }

    public void showMenu(boolean secondary) {
        menuShowing = true;
    }

    public void b(View content) {
        removeAllViews();
        addView(content);
        viewAbove.content = content;
    }

    /**
     * The menu behind the content; mode 2 has a menu on both sides.
     */
    public static final class Behind {
        public int b;
    }

    /** One layer of the menu: the view it shows. */
    public static final class Layer {
        public View content;
    }
}
