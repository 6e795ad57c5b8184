package app.math;

public final class MathUtils {
    private MathUtils() {
    }

    /** span * num / den + offset: the point num/den of the way along a span that starts at offset. */
    public static float scaleAndOffset(int span, float num, float den, int offset) {
        return span * num / den + offset;
    }
}
