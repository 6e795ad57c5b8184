package scheduling;

import android.os.Handler;

/** Posts its runnable on its handler whenever its receiver gets a broadcast. */
public final class DelayedPoster {
    /** Read (and left unused) when the search widget's style is chosen (ClickDispatcher2 kind 18). */
    public static int widgetCount;
    public final Handler handler;
    public final Runnable runnable;

    public DelayedPoster(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }
}
