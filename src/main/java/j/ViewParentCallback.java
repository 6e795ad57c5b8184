package j;

/**
 * The outcome of a background apply (colours, a wallpaper load).
 */
public interface ViewParentCallback {
    void onSuccess();

    void onError(Throwable throwable);
}
