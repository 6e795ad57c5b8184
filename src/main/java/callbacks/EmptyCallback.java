package callbacks;

/**
 * A callback for an apply whose outcome nobody waits for.
 */
public final class EmptyCallback {
}
