package flags;

/** A flag that a posted TaskRunnable (kind 28) sets once its delay has passed. */
public class DelayedFlag {
    public boolean value;
}
