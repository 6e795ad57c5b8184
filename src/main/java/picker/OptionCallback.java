package picker;

/**
 * Told how applying a chosen option ended.
 */
public interface OptionCallback {
    void onSuccess();

    void onError(Throwable throwable);
}
