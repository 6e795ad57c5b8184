package h0;

import app.clicks.ViewClickListener;

/** Kind 1 runs a click's work (the listener's target, a Runnable) off the main thread. */
public final class TaskThread extends Thread {
    public final Object target;
    public final int kind;

    public TaskThread(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Runnable) ((ViewClickListener) target).target).run();
    }
}
