package callbacks;

/**
 * Told whether applying a picker choice worked.
 */
public interface ApplyCallback {
    void onSuccess();

    void onError();
}
