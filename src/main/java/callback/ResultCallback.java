package callback;

/**
 * Receives the result of a load, or the error that stopped it.
 */
public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable throwable);
}
