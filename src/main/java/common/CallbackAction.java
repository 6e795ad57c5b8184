package common;

/**
 * A callback for an apply whose outcome nobody waits for (kind names the caller).
 */
public final class CallbackAction {
    public final int kind;

    public CallbackAction(int kind) {
        this.kind = kind;
    }
}
