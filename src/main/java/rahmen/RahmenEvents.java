package rahmen;

/** The version of the frame widgets' update broadcast. */
public final class RahmenEvents {
    public static int eventVersion = 1;

    private RahmenEvents() {
    }
}
