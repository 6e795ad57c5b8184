package clock.widget;

import clock.listeners.ClockListener;

/**
 * Posted two seconds after a clock widget is attached (kind 1: AnalogClockWidget), once it has its
 * place on the screen: refreshes it and starts its second hand if it is on screen.
 */
public final class AlphaController implements Runnable {
    public final Object target;
    public final int kind;

    public AlphaController(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ClockListener) target).onTimeChange();
    }
}
