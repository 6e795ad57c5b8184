package motion;

/** The time within one motion cycle. */
public final class MotionClock {
    public int duration;
    public int elapsedTime;
}
