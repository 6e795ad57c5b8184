package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class q extends r_2 {
    public q(final d drawable) {
        super(drawable);
    }

    @Override
    public final void a() {
        d drawable = this.a;
        // A negative delay takes the else branch and this task is not scheduled again.
        long delay = drawable.g.q(drawable.f_2);
        if (delay >= 0L) {
            // c is the uptime in milliseconds at which the next run is due.
            this.a.c = SystemClock.uptimeMillis() + delay;
            if (this.a.isVisible() && this.a.b) {
                d visibleDrawable = this.a;
                if (!visibleDrawable.l) {
                    visibleDrawable.a.remove(this);
                    d scheduledDrawable = this.a;
                    scheduledDrawable.p = scheduledDrawable.a.schedule(this, delay, TimeUnit.MILLISECONDS);
                }
            }
            if (!this.a.h.isEmpty() && this.a.g.b() == this.a.g.j() - 1) {
                d lastFrameDrawable = this.a;
                Handler handler = lastFrameDrawable.m;
                GifInfoHandle infoHandle = lastFrameDrawable.g;
                // Example: c() 3 with h() 3 sends 2; c() 0 always sends 0.
                int loopCount = infoHandle.c();
                // Notify with the number of the loop that has just finished
                handler.sendEmptyMessageAtTime(loopCount != 0 && loopCount >= infoHandle.h() ? loopCount - 1 : loopCount, this.a.c);
            }
        } else {
            d stoppedDrawable = this.a;
            stoppedDrawable.c = Long.MIN_VALUE;
            stoppedDrawable.b = false;
        }
        // At most one message -1 is queued, and time 0 makes it due at once.
        if (this.a.isVisible() && !this.a.m.hasMessages(-1)) {
            this.a.m.sendEmptyMessageAtTime(-1, 0L);
        }
    }
}
