package androidx.activity;

import clock.listeners.ClockListener;

/**
 * One of the app's merged runnables, kept under the name its callers use (not an androidx class).
 * Kind 20 is posted two seconds after the 4x4 clock widget is attached, once it has its place on
 * the screen: it refreshes the clocks and starts their second hands if it is on screen.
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
        if (kind == 20) {
            ((ClockListener) target).onTimeChange();
        }
    }
}
