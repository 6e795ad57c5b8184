package androidx.activity;

import android.view.View;

import com.android.wallpaper.module.LongPressTouchHandler;

import app.iconedit.ThemeDetailHolder;
import clock.listeners.ClockListener;

/**
 * One of the app's merged runnables, kept under the name its callers use (not an androidx class).
 * Kind 17 fires a pending long press; kind 20 is posted two seconds after the 4x4 clock widget is
 * attached, once it has its place on the screen: it refreshes the clocks and starts their second
 * hands if it is on screen; kind 23 shows a wallpaper preview that has loaded.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((LongPressTouchHandler) target).triggerLongClick();
        } else if (kind == 20) {
            ((ClockListener) target).onTimeChange();
        } else if (kind == 23) {
            ThemeDetailHolder holder = (ThemeDetailHolder) target;
            if (holder.loadingView != null) {
                holder.loadingView.setVisibility(View.GONE);
            }
        }
    }
}
