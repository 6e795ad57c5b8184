package callback;

/**
 * The outcome of applying a customization option.
 */
public interface ApplyCallback {
    void onSuccess();

    void onError(Throwable throwable);
}
