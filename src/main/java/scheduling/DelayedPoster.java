package scheduling;

import android.os.Handler;

/** Posts its runnable on its handler whenever its receiver gets a broadcast. */
public final class DelayedPoster {
    public final Handler handler;
    public final Runnable runnable;

    public DelayedPoster(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }
}
