package callbacks;

/** The outcome of an operation that a view waits for. */
public interface ViewParentCallback {
    void onSuccess();

    void onError(Throwable error);
}
