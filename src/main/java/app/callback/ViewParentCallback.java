package app.callback;

/**
 * The outcome of a wallpaper load that a view waits for.
 */
public interface ViewParentCallback {
    void onSuccess();

    void onError();
}
