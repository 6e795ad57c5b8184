package motionmodel;

/** A motion's length and how far (0 to 1) it has played. */
public final class MotionParams {
    public int length;
    public float progress;
}
