package handlers;

import android.os.Message;

import com.welrovan.theme.store.NewThemeTabActivity;

/**
 * Dims (dim true) or brightens the store's window around the tag popup in small steps from a
 * worker thread; step is where a brightening starts (0 from fully dimmed).
 */
public final class TagLoadTask implements Runnable {
    public final NewThemeTabActivity activity;
    public final boolean dim;
    public final int step;

    public TagLoadTask(NewThemeTabActivity activity, boolean dim, int step) {
        this.activity = activity;
        this.dim = dim;
        this.step = step;
    }

    @Override
    public void run() {
        for (int i = step; i <= 5; i++) {
            float alpha = dim ? 1f - i * 0.1f : 0.5f + i * 0.1f;
            Message message = activity.handler.obtainMessage(1, alpha);
            activity.handler.sendMessage(message);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
