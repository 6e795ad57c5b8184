package asset;

/**
 * Told when an image has finished loading into its view.
 */
public interface LoadCallback {
    void onSuc();
}
