package androidx.activity;

import android.view.View;

import com.android.wallpaper.module.LongPressTouchHandler;

import app.iconedit.ThemeDetailHolder;

/**
 * One of the app's merged runnables, kept under the name its callers use (not an androidx
 * class): kind 17 fires a pending long press, kind 23 shows a wallpaper preview that has loaded.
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
        } else if (kind == 23) {
            ThemeDetailHolder holder = (ThemeDetailHolder) target;
            if (holder.loadingView != null) {
                holder.loadingView.setVisibility(View.GONE);
            }
        }
    }
}
