package clock.listeners;

/** A clock widget told of the time broadcasts by ClockReceiverRegistry. */
public interface ClockListener {
    void onDateChange();

    /** The time or time zone was set, or the screen came back on. */
    void onTimeChange();

    /** A minute has passed. */
    void onTimeTick();

    /** The screen went off: the second hand stops until the next time change. */
    void removeSecondUpdate();
}
