package delay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Work that starts shortly after a tap, once its ripple has been seen.
 */
public final class DelayedPoster {
    public final Runnable work;
    /** The screen the work runs for (the launcher, for its panels' buttons). */
    public Context context;

    public DelayedPoster(Runnable work) {
        this.work = work;
    }

    public static void post(DelayedPoster poster, Context context) {
        poster.post();
    }

    public void post() {
        new Handler(Looper.getMainLooper()).postDelayed(work, 150L);
    }

    /** Runs the work now, when its delay (TaskRunnable kind 23) has passed. */
    public void postPending() {
        work.run();
    }
}
